// Stand-in for Play services Api.ApiOptions.NoOptions (compile-only).
package clients;

import app.api.ApiOptions;

public final class Options implements ApiOptions {
    public static final Options NONE = new Options();
}
