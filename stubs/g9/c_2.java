// Stand-in for a merged short name: Play Billing's QueryProductDetailsParams (m = the f4.i_2 builder it was built from), also a holder with field m for other roles.
package g9;

public final class c_2 {
    public final Object m;

    public c_2(Object value, byte unused) {
        m = value;
    }
}
