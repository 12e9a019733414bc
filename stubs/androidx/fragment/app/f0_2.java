// Stand-in for an AndroidX activity-result contract chosen by kind (3: start an IntentSender for a result).
package androidx.fragment.app;

public class f0_2 {
    public final int a;

    public f0_2(int kind) { this.a = kind; }
}
