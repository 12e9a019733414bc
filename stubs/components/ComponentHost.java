// Stand-in for a Firebase components container; compile-only.
package components;

public class ComponentHost {
}
