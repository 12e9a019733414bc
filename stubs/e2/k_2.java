// Stand-in for Play Billing (Purchase): the purchase JSON and its signature.
package e2;

import org.json.JSONException;
import org.json.JSONObject;

public final class k_2 {
    public final String a;
    public final String b;
    public final JSONObject c;

    public k_2(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }
}
