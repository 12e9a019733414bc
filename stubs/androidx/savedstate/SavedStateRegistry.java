// Stand-in for AndroidX SavedStateRegistry: keeps the registered providers by key.
package androidx.savedstate;

import java.util.HashMap;
import java.util.Map;

public class SavedStateRegistry {
    public final Map<String, Object> providers = new HashMap<>();

    /**
     * A repeated key replaces the old provider; AndroidX throws.
     */
    public void registerSavedStateProvider(String key, Object provider) { providers.put(key, provider); }
}
