// Stand-in for AndroidX Credential Manager Play services controller (short name): c() = its callback; compile-only.
package x0;

public class e {
    public r0.d_2 callback;

    public r0.d_2 c() {
        return callback;
    }
}
