// Stand-in for a Play services API that builds no client: the exception it throws for the given options; compile-only.
package app.errors;

public final class ExceptionFactory {
    private ExceptionFactory() {}

    public static RuntimeException create(Object options) {
        return new UnsupportedOperationException(String.valueOf(options));
    }
}
