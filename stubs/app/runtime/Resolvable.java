// Stand-in for a measurement flag value source: compile-only.
package app.runtime;

public interface Resolvable {
    Object resolve();
}
