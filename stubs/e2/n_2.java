// Stand-in for Play Billing (QueryProductDetailsResult): the details found and the products not fetched.
package e2;

import java.util.List;

public final class n_2 {
    public final List<i_2> a;
    public final List<o_2> b;

    public n_2(List<i_2> details, List<o_2> unfetched) {
        a = details;
        b = unfetched;
    }
}
