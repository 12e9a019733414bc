// Stand-in for Firebase platform info (LibraryVersion); compile-only.
package platform;

public class VersionInfo {
}
