// Stand-in for a Play Games v2 GmsClient (short name i_2): p = getService; compile-only.
package c5;

public class i_2 {
    public Object service;

    public Object p() {
        return service;
    }
}
