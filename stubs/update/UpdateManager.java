// Stand-in for Play Core's AppUpdateManager implementation; compile-only.
package update;

public class UpdateManager {
}
