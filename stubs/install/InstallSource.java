// Stand-in for a Play install-source marker; compile-only.
package install;

public class InstallSource {
}
