// Stand-in for Crashlytics app settings; compile-only.
package settings;

public class Settings {
}
