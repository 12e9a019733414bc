package com.game.idlemurpg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.play.core.review.ReviewManager;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Starts the app as Android does and talks to its bridge the way the web game does. */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    private int nextId;

    @Before
    public void startApp() {
        // Reset before the activity is built, so start-up sees a fresh state.
        resetStandIns();
        // setup() runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Stand-ins keep their state in statics, which outlive one test: each test starts from a new device. */
    static void resetStandIns() {
        com.google.firebase.analytics.FirebaseAnalytics.reset();
        com.google.firebase.crashlytics.FirebaseCrashlytics.reset();
        com.google.firebase.perf.FirebasePerformance.reset();
        com.google.firebase.inappmessaging.FirebaseInAppMessaging.reset();
        com.google.firebase.messaging.FirebaseMessaging.reset();
        e2.c_2.reset();
        ReviewManager.reset();
        com.google.android.play.core.appupdate.AppUpdateManager.reset();
        GamesSignInClient.reset();
        androidx.credentials.playservices.CredentialProviderPlayServicesImpl.reset();
    }

    /** Posts a plugin call and returns its reply. */
    protected JSONObject call(String pluginId, String method, String options) throws Exception {
        // Ids count up from 1 within each test. Tests that post their own ids pick numbers outside
        // that range.
        String id = post(activity, pluginId, method, options, ++nextId);
        return awaitReply(activity, id, 10_000);
    }

    static String post(MainActivity activity, String pluginId, String method, String options, int id) {
        String callbackId = "t" + id;
        activity.bridge.msgHandler.postMessage("{\"callbackId\":\"" + callbackId + "\",\"pluginId\":\"" + pluginId
                + "\",\"methodName\":\"" + method + "\",\"options\":" + (options == null ? "{}" : options) + "}");
        return callbackId;
    }

    /** Runs the plugin thread and the main looper until a reply for callbackId comes, or timeoutMs passes. */
    static JSONObject awaitReply(MainActivity activity, String callbackId, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        // Scanning starts at 0, so a matching reply that arrived before this call is found too.
        int seen = 0;
        // The loop body always runs at least once, so even a timeout of 0 idles and scans one
        // time.
        do {
            idle(activity);
            List<String> replies = activity.bridge.msgHandler.replies;
            // Locked while reading, since the list is appended to from other threads.
            synchronized (replies) {
                for (; seen < replies.size(); seen++) {
                    JSONObject reply = new JSONObject(replies.get(seen));
                    if (callbackId.equals(reply.optString("callbackId"))) return reply;
                }
            }
            Thread.sleep(5);
        } while (System.currentTimeMillis() < end);
        // Null on timeout. Callers that read the reply directly then fail with a
        // NullPointerException.
        return null;
    }

    static void idle(MainActivity activity) {
        // The plugin thread runs first, so work it hands to the main looper runs in the same pass.
        shadowOf(activity.bridge.handlerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All replies so far for callbackId (a listener gets one per event). */
    protected JSONObject lastReplyFor(String callbackId) throws Exception {
        // Returns only the last matching reply, or null if there is none.
        idle(activity);
        JSONObject last = null;
        synchronized (activity.bridge.msgHandler.replies) {
            for (String r : activity.bridge.msgHandler.replies) {
                JSONObject reply = new JSONObject(r);
                if (callbackId.equals(reply.optString("callbackId"))) last = reply;
            }
        }
        return last;
    }
}
