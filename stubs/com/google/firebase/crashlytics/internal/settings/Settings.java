// Stand-in for Crashlytics app settings; compile-only.
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
}
