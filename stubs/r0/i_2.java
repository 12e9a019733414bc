// Stand-in for AndroidX Credential Manager (CustomCredential, short name): a = type, b = data.
package r0;

import android.os.Bundle;

public final class i_2 extends c_2 {
    public final String a;
    public final Bundle b;

    public i_2(String a, Bundle b) {
        this.a = a;
        this.b = b;
    }
}
