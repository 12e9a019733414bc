// Stand-in for Firebase Remote Config's publish-rollouts runnable (compile-only): hands the state to the subscriber.
package j9;

public final class a_2 implements Runnable {
    public final com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber subscriber;
    public final com.google.firebase.remoteconfig.interop.rollouts.RolloutsState state;

    public a_2(com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber subscriber, com.google.firebase.remoteconfig.interop.rollouts.RolloutsState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
