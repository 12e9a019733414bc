// Stand-in for Firebase Installations' API interface (installations.InstallationsApi); compile-only.
package installations;

public interface InstallationsApi {
}
