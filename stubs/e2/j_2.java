// Stand-in for Play Billing (ProductDetailsResponseListener).
package e2;

public interface j_2 {
    void d(g_2 billingResult, n_2 result);
}
