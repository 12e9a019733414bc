// Stand-in for a Play Billing value that the billing flow params keep, built from an int; callers only pass it along.
package v7;

public class d_2 {
    public final int a;

    public d_2(int value) { this.a = value; }
}
