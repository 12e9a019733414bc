// Stand-in for Play Games' current-activity listener; compile-only.
package app.gamesclient;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(Activity activity);
}
