// Stand-in for AppCompat's context-available listener (nothing to set up here).
package androidx.appcompat.app;

public class DelegateContextListener {
    public DelegateContextListener(AppCompatActivity activity) {}
}
