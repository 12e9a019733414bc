// Stand-in for AppCompat's saved-state provider of its delegate (nothing saved here).
package g;

public class h {
    public h(j_2 activity) {}
}
