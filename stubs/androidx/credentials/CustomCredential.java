// Stand-in for AndroidX Credential Manager (CustomCredential): its type and data.
package androidx.credentials;

import android.os.Bundle;

public final class CustomCredential extends Credential {
    public final String type;
    public final Bundle data;

    public CustomCredential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
