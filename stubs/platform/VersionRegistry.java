// Stand-in for Firebase platform info (GlobalLibraryVersionRegistrar): the one lazily made instance; compile-only.
package platform;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
