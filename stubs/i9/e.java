// Stand-in for Firebase Remote Config ConfigContainer (compile-only): c = its configs.
package i9;

import org.json.JSONObject;

public class e {
    public JSONObject c = new JSONObject();
}
