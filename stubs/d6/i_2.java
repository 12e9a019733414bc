// Stand-in for Play Billing (ConsumeParams): a = purchase token.
package d6;

public final class i_2 {
    public String a;
}
