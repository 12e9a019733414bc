/*
 * Checks the update check the activity runs on resume, using a pause and resume cycle and then
 * draining the main looper so the check finishes before asserting. The static
 * MainActivity.updateInProgress flag records that an update flow was started, and the launched
 * IntentSender request shows the path it took. Because the flag is static it outlives the
 * activity, so the @After hook clears it to keep one test from leaking into the next.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The update check on resume, the launch through updateLauncher, and its result. */
public class UpdateTest extends BridgeTestBase {
    @After
    public void clearFlag() {
        MainActivity.updateInProgress = false;
    }

    @Test
    public void noUpdateLeavesFlagClearAndLaunchesNothing() {
        MainActivity.updateInProgress = false;
        controller.pause().resume();
        // The check's callbacks are posted to the main looper, so they run only once it is idled
        // here.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.updateInProgress);
        // No IntentSender request at all means no update flow was started by any path.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void updateFlowLaunchedThroughLauncherAndCancelClearsFlag() {
        PendingIntent flow = PendingIntent.getActivity(activity, 0, new Intent("update.flow"), PendingIntent.FLAG_IMMUTABLE);
        // Makes the next update check report an update whose flow is this PendingIntent, so
        // resuming has something to launch.
        com.google.android.play.core.appupdate.AppUpdateManager.setUpdateAvailable(42, flow);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.updateInProgress);
        ShadowActivity.IntentSenderRequest launched = shadowOf(activity).getLastIntentSenderRequest();
        // A matching request code shows the flow went through the launcher registered for results,
        // so its callback receives the outcome.
        assertEquals(activity.updateLauncher.requestCode, launched.requestCode);

        // The registered callback clears the flag whatever the result; unlike AppUpdateListener it does not finish.
        activity.onActivityResult(launched.requestCode, Activity.RESULT_CANCELED, null);
        assertFalse(MainActivity.updateInProgress);
        assertFalse(activity.isFinishing());
    }
}
