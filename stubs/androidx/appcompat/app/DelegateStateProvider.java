// Stand-in for AppCompat's saved-state provider of its delegate (nothing saved here).
package androidx.appcompat.app;

public class DelegateStateProvider {
    public DelegateStateProvider(AppCompatActivity activity) {}
}
