// Stand-in for Firebase In-App Messaging (InstallationIdResult): installation id and auth token; compile-only.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.InstallationTokenResult;

public class InstallationIdResult {
    public String installationId;
    public InstallationTokenResult installationTokenResult;
}
