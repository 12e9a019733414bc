// Stand-in for Google ID (GetGoogleIdOption, short name): server client id, filter-by-authorized-accounts, auto-select.
package b6;

public final class a_2 {
    public final String serverClientId;
    public final boolean filterByAuthorizedAccounts;
    public final boolean autoSelectEnabled;

    public a_2(String serverClientId, boolean filterByAuthorizedAccounts, boolean autoSelectEnabled) {
        this.serverClientId = serverClientId;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.autoSelectEnabled = autoSelectEnabled;
    }
}
