// Stand-in for Kotlin's Result.Failure (createFailure): a failure value holding its exception.
package result;

public final class Failures {
    public final Throwable exception;

    private Failures(Throwable exception) {
        this.exception = exception;
    }

    public static Object wrap(Throwable exception) {
        return new Failures(exception);
    }
}
