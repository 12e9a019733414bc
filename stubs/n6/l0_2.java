// Stand-in for Guava Futures.getDone (compile-only).
package n6;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class l0_2 {
    public static Object b(Future future) throws ExecutionException {
        try {
            // Blocks if unfinished; Guava's getDone throws instead.
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
