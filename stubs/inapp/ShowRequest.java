// Stand-in for an In-App Messaging show request: compile-only.
package inapp;

import android.app.Activity;

public class ShowRequest {
    public DisplayManager manager;
    public binding.MessageBinding binding;
    public Activity activity;
}
