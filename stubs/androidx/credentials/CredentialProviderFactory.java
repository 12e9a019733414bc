// Stand-in for AndroidX Credential Manager (CredentialProviderFactory): getBestAvailableProvider gives the Play services provider when Play services are available, else null.
package androidx.credentials;

import android.content.Context;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CredentialProviderFactory {
    public final Context context;

    public CredentialProviderFactory(Context context) {
        this.context = context;
    }

    public static CredentialProvider getBestAvailableProvider(CredentialProviderFactory factory, Object request) {
        CredentialProviderPlayServicesImpl provider = new CredentialProviderPlayServicesImpl(factory.context);
        return provider.isAvailableOnDevice() ? provider : null;
    }
}
