// Stand-in for Cordova CordovaWebView: lifecycle calls forwarded to Cordova.
package org.apache.cordova;

import android.content.Intent;

public interface CordovaWebView {
    void handleStart();

    void handleStop();

    void handlePause(boolean keepRunning);

    void handleResume(boolean keepRunning);

    void handleDestroy();

    void onNewIntent(Intent intent);
}
