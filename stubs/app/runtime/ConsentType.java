// Stand-in for Firebase Analytics' consent types; compile-only.
package app.runtime;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
