// Stand-in for Firebase Messaging's app metadata (metadata.AppMetadata); compile-only.
package metadata;

public class AppMetadata {
}
