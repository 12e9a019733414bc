// Stand-in for a gRPC deadline task: compile-only.
package channel;

public class DeadlineTask {
    public Timer timer;

    public static class Timer {
        public void expire() { }
    }
}
