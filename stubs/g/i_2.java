// Stand-in for AppCompat's context-available listener (nothing to set up here).
package g;

public class i_2 {
    public i_2(androidx.appcompat.app.AppCompatActivity activity) {}
}
