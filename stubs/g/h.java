// Stand-in for AppCompat's saved-state provider of its delegate (nothing saved here).
package g;

public class h {
    public h(androidx.appcompat.app.AppCompatActivity activity) {}
}
