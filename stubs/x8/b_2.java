// Stand-in for a merged short name: Play Billing's PendingPurchasesParams (8) and the billing log transformer (9).
package x8;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
