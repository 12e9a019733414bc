package com.game.idlemurpg;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.games.PlayGamesSdk;

/**
 * Process-wide bootstrap for MURPG.
 *
 * Every step is independently guarded and logged so one failing step does not
 * stop the others or crash the process.
 */
public class MurpgApplication extends Application {

    @Override
    public final void onCreate() {
        // Must run first; the steps below depend on the Application being initialised.
        super.onCreate();

        // 1) Idempotent notification channels (both: default push + retention).
        try {
            // Also called from MessagingBridgePlugin.load and before each notification; repeated
            // calls only create missing channels.
            NotificationChannels.ensureAll(this);
        } catch (Throwable t) {
            logReason("NotificationChannels", t);
        }

        // 2) Initialize the Play Games SDK at process start; a failure is only logged.
        try {
            // Separate try block so a Play Games failure does not stop, or get masked by, channel
            // setup.
            PlayGamesSdk.initialize(this);
        } catch (Throwable t) {
            logReason("PlayGamesSdk.initialize", t);
        }
    }

    private static void logReason(String reason, Throwable t) {
        Log.w("MurpgApplication", reason, t);
    }
}
