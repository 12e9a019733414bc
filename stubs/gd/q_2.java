// Stand-in for Cordova CordovaWebView: lifecycle calls forwarded to Cordova.
package gd;

import android.content.Intent;

public interface q_2 {
    void handleStart();

    void handleStop();

    void handlePause(boolean keepRunning);

    void handleResume(boolean keepRunning);

    void handleDestroy();

    void onNewIntent(Intent intent);
}
