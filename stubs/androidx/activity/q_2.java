// Stand-in for AndroidX ComponentActivity (compile-only): the queue kind 0 posts the back-dispatcher setup to.
package androidx.activity;

public class q_2 {
    public final Queue l = new Queue();

    public static class Queue {
        public void a(Runnable task) {
            task.run();
        }
    }
}
