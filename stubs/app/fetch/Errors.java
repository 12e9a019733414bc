// Stand-in for a Firebase error reporter (app.fetch.Errors); compile-only.
package app.fetch;

public final class Errors {
    private Errors() {}

    public static void report(Exception e) {
    }
}
