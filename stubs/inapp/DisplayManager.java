// Stand-in for the In-App Messaging display: compile-only.
package inapp;

import android.app.Application;

public class DisplayManager {
    public display.WindowTracker windowTracker;
    public Application application;
}
