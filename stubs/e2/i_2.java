// Stand-in for Play Billing (ProductDetails), read from the store's product JSON.
package e2;

import org.json.JSONException;
import org.json.JSONObject;

public final class i_2 {
    public final JSONObject b;
    public final String c;
    public final String e;
    public final String f;
    private final Offer offer;

    public i_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.getString("productId");
        e = b.optString("title");
        f = b.optString("description");
        JSONObject o = b.optJSONObject("oneTimePurchaseOfferDetails");
        offer = o == null ? null : new Offer(o);
    }

    /** The one-time purchase offer, or null. */
    public Offer a() {
        return offer;
    }

    /** OneTimePurchaseOfferDetails: formatted price, micros, currency, offer token. */
    public static final class Offer {
        public final String a;
        public final long b;
        public final String c;
        public final String d;

        Offer(JSONObject o) {
            a = o.optString("formattedPrice");
            b = o.optLong("priceAmountMicros");
            c = o.optString("priceCurrencyCode");
            d = o.optString("offerIdToken", null);
        }
    }
}
