// Stand-in for AndroidX Credential Manager (CredentialProviderFactory, short name): c = getBestAvailableProvider, the Play services provider when Play services are available, else null.
package com.bumptech.glide.manager;

import android.content.Context;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class m_2 {
    public final Context a;

    public m_2(Context a) {
        this.a = a;
    }

    public static r0.e c(m_2 factory, Object request) {
        CredentialProviderPlayServicesImpl provider = new CredentialProviderPlayServicesImpl(factory.a);
        return provider.isAvailableOnDevice() ? provider : null;
    }
}
