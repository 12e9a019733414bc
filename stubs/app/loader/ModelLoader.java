// Stand-in for Glide's ModelLoader interface; compile-only.
package app.loader;

public interface ModelLoader {
}
