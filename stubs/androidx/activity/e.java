// Stand-in for AndroidX ComponentActivity back-dispatcher setup step (compile-only): keeps its two parts.
package androidx.activity;

public class e implements Runnable {
    public final OnBackPressedDispatcher dispatcher;
    public final q_2 owner;

    public e(OnBackPressedDispatcher dispatcher, q_2 owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }

    @Override
    public void run() {}
}
