/*
 * Tests for the task classes: a task completes once, its listeners run on the right thread at the
 * right time, only the listeners for its outcome fire, continuations hand outcomes on, and
 * TaskUtils.whenAll waits for every task. Listeners added with DIRECT run on the calling thread,
 * so their entries appear in log at once. Listeners added without an executor are expected to be
 * posted to the main looper, and they show only after idle() runs it. log keeps entries in call
 * order, so tests compare exact sequences.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import taskutil.TaskUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskTest {
    private static final Executor DIRECT = TaskExecutors.directExecutor;
    private final List<String> log = new ArrayList<>();

    private void listenAll(Task<?> t) {
        t.addOnSuccessListener(DIRECT, r -> log.add("success " + r));
        t.addOnFailureListener(DIRECT, e -> log.add("failure " + e.getMessage()));
        t.addOnCanceledListener(DIRECT, () -> log.add("canceled"));
        t.addOnCompleteListener(DIRECT, x -> log.add("complete"));
    }

    /**
     * Runs everything posted to the main looper so far.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void completesOnlyOnce() {
        TaskCompletionSource tcs = new TaskCompletionSource();
        tcs.setResult("a");
        // Once a result is set, the throwing setters fail, and the try variants and cancel return
        // false.
        assertThrows(IllegalStateException.class, () -> tcs.setResult("b"));
        assertThrows(IllegalStateException.class, () -> tcs.setException(new Exception("x")));
        assertFalse(tcs.trySetResult("b"));
        assertFalse(tcs.trySetException(new Exception("x")));
        assertFalse(tcs.task.trySetCanceled());
        // The first result is still the one kept.
        assertTrue(tcs.task.isSuccessful());
        assertEquals("a", tcs.task.getResult());
        TaskImpl<String> open = new TaskImpl<>();
        // A null exception is refused outright, and the task stays incomplete.
        assertThrows(NullPointerException.class, () -> open.setException(null));
        assertFalse(open.isComplete());
        assertThrows(IllegalStateException.class, open::getResult);
    }

    @Test
    public void listenersRunOnceOnMainLooperAndLateOnesAtOnce() {
        TaskImpl<String> t = new TaskImpl<>();
        // The entry records whether the listener ran on the main looper.
        t.addOnCompleteListener(x -> log.add("complete " + (Looper.myLooper() == Looper.getMainLooper())));
        t.addOnSuccessListener(r -> log.add("success " + r));
        t.addOnFailureListener(e -> log.add("failure"));
        t.trySetResult("v");
        // Nothing is logged before the looper runs, so completion posts these listeners instead of
        // running them inline.
        assertTrue(log.isEmpty());
        idle();
        // Listeners fire in the order they were added, and the failure listener is skipped.
        assertEquals(List.of("complete true", "success v"), log);
        // A second result is ignored and adds no entries.
        t.trySetResult("w");
        idle();
        assertEquals(2, log.size());
        // A listener added after completion with DIRECT runs at once with the stored result.
        t.addOnSuccessListener(DIRECT, r -> log.add("late " + r));
        assertEquals("late v", log.get(2));
        // Without an executor, a late listener is still posted and shows only after idle.
        t.addOnSuccessListener(r -> log.add("late main"));
        assertEquals(3, log.size());
        idle();
        assertEquals("late main", log.get(3));
    }

    @Test
    public void listenersFireOnlyForTheirOutcome() {
        TaskImpl<String> failed = new TaskImpl<>();
        listenAll(failed);
        Exception boom = new Exception("boom");
        failed.setException(boom);
        // Of the four listeners, only failure and complete fire, in the order listenAll added
        // them.
        assertEquals(List.of("failure boom", "complete"), log);
        assertFalse(failed.isSuccessful());
        // getResult wraps the stored exception, and the cause is that same instance.
        RuntimeException wrapped = assertThrows(RuntimeException.class, failed::getResult);
        assertSame(boom, wrapped.getCause());

        log.clear();
        TaskImpl<String> canceled = new TaskImpl<>();
        listenAll(canceled);
        assertTrue(canceled.trySetCanceled());
        assertEquals(List.of("canceled", "complete"), log);
        // A canceled task carries no exception, and getResult throws CancellationException.
        assertNull(canceled.getException());
        assertThrows(CancellationException.class, canceled::getResult);
    }

    @Test
    public void continuationsHandOnOutcomes() {
        Exception boom = new Exception("boom");
        TaskImpl ok = TaskUtils.forResult(2);
        TaskImpl bad = TaskUtils.forException(boom);
        // The continuation gets the finished task itself: 2 + 1 = 3.
        assertEquals(3, ok.continueWith(DIRECT, t -> (Integer) t.getResult() + 1).getResult());
        // continueWith runs on failure too and can turn the failure into a result.
        assertEquals("seen boom", bad.continueWith(DIRECT, t -> "seen " + t.getException().getMessage()).getResult());
        // Rethrowing through getResult passes on the original exception, not the wrapper.
        assertSame(boom, bad.continueWith(DIRECT, Task::getResult).getException());
        assertTrue(bad.continueWith(DIRECT, t -> { throw new IllegalStateException("own"); })
                .getException() instanceof IllegalStateException);

        // A continuation that returns no task makes the result fail with NullPointerException.
        assertTrue(ok.continueWithTask(DIRECT, t -> null).getException() instanceof NullPointerException);
        assertEquals("c", ok.continueWithTask(DIRECT, t -> TaskUtils.forResult("c")).getResult());

        // onSuccessTask chains a task on success: 2 * 2 = 4.
        assertEquals(4, ok.onSuccessTask(DIRECT, r -> TaskUtils.forResult((Integer) r * 2)).getResult());
        // On failure the function is skipped and the same exception is passed on.
        assertSame(boom, bad.onSuccessTask(DIRECT, r -> { fail("ran on failure"); return null; }).getException());
        TaskImpl canceled = new TaskImpl();
        canceled.trySetCanceled();
        // Cancellation is passed on as cancellation, not as failure.
        assertTrue(canceled.onSuccessTask(DIRECT, r -> TaskUtils.forResult(1)).isCanceled());
    }

    @Test
    public void whenAllWaitsForEveryTaskAndReportsFailure() throws Exception {
        // With no tasks, whenAll succeeds at once with a null result.
        TaskImpl none = TaskUtils.whenAll();
        assertTrue(none.isSuccessful());
        assertNull(none.getResult());

        Exception boom = new Exception("boom");
        TaskImpl<String> pending = new TaskImpl<>();
        TaskImpl all = TaskUtils.whenAll(TaskUtils.forException(boom), TaskUtils.forResult("x"), pending);
        // A failure that has already happened does not complete the combined task while another
        // task is still pending.
        assertFalse(all.isComplete());
        pending.trySetResult("y");
        assertTrue(all.getException() instanceof ExecutionException);
        // The message counts failed tasks against all tasks, and the cause is the failing task's
        // exception.
        assertEquals("1 out of 3 underlying tasks failed", all.getException().getMessage());
        assertSame(boom, all.getException().getCause());
    }
}
