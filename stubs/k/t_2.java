// Stand-in for AndroidX SavedStateRegistry: keeps the registered providers by key.
package k;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    public final Map<String, Object> providers = new HashMap<>();

    /** registerSavedStateProvider(key, provider). */
    public void e(String key, Object provider) { providers.put(key, provider); }
}
