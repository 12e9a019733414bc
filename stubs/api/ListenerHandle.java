// Stand-in for a Firebase Measurement listener handle; compile-only.
package api;

public class ListenerHandle {
}
