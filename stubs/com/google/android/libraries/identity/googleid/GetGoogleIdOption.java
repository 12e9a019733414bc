// Stand-in for Google ID (GetGoogleIdOption): server client id, filter-by-authorized-accounts, auto-select.
package com.google.android.libraries.identity.googleid;

/**
 * Built directly here, while the library builds this option through GetGoogleIdOption.Builder.
 */
public final class GetGoogleIdOption {
    public final String serverClientId;
    public final boolean filterByAuthorizedAccounts;
    public final boolean autoSelectEnabled;

    public GetGoogleIdOption(String serverClientId, boolean filterByAuthorizedAccounts, boolean autoSelectEnabled) {
        this.serverClientId = serverClientId;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.autoSelectEnabled = autoSelectEnabled;
    }
}
