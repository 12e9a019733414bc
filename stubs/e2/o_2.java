// Stand-in for Play Billing (UnfetchedProduct): a product id and its status code.
package e2;

public final class o_2 {
    public final String b;
    public final int d;

    public o_2(String productId, int statusCode) {
        b = productId;
        d = statusCode;
    }
}
