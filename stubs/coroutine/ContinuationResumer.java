// Stand-in for Kotlin's Continuation: resumed with a value or a wrapped failure.
package coroutine;

public interface ContinuationResumer {
    void resume(Object result);
}
