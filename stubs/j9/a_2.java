// Stand-in for Firebase Remote Config's publish-rollouts runnable (compile-only): hands the state to the subscriber.
package j9;

public final class a_2 implements Runnable {
    public final a7.d_2 subscriber;
    public final l9.d_2 state;

    public a_2(a7.d_2 subscriber, l9.d_2 state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public void run() {
        subscriber.a(state);
    }
}
