// Stand-in for AndroidX Credential Manager (GetCredentialRequest, short name): a = the credential options.
package r0;

import java.util.List;

public final class k_2 {
    public final List a;

    public k_2(List a) {
        this.a = a;
    }
}
