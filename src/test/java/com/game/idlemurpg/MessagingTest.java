/*
 * Tests MessagingBridge and MurpgFirebaseMessagingService through the bridge: the push token and
 * its copy in the murpg_fcm preferences, topic subscriptions that are saved and subscribed again,
 * the notification permission request that waits for the system answer, and a delivered message
 * shown as a notification and handed to a listener added later. Failed token and topic calls are
 * checked through Crashlytics log lines.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Push through MessagingBridge and MurpgFirebaseMessagingService. */
public class MessagingTest extends BridgeTestBase {

    /**
     * Returns the token from a getToken reply; getJSONObject and getString throw if the call
     * failed or carried no token.
     */
    private String token() throws Exception {
        return call("MessagingBridge", "getToken", "{}").getJSONObject("data").getString("token");
    }

    @Test
    public void tokenIsKeptAndFailedFetchGivesCachedOne() throws Exception {
        // Two calls give the same token, stored under token in murpg_fcm; when the next fetch
        // fails with an IOException the call still resolves with that stored token and logs the
        // method name to Crashlytics.
        String token = token();
        assertFalse(token.isEmpty());
        assertEquals(token, token());
        assertEquals(token, activity.getSharedPreferences("murpg_fcm", Context.MODE_PRIVATE).getString("token", null));

        FirebaseMessaging.nextTokenFailure = new IOException("SERVICE_NOT_AVAILABLE");
        assertEquals(token, token());
        assertTrue(FirebaseCrashlytics.getInstance().getLogs().contains("MessagingBridge:getToken"));
    }

    @Test
    public void savedTopicIsSubscribedAgainAndBadNamesAreNotKept() throws Exception {
        // A topic subscribed through the bridge is both live and saved; after deleteToken clears
        // the live subscriptions, resubscribeSavedTopics restores news from the saved set.
        FirebaseMessaging fcm = FirebaseMessaging.getInstance();
        assertTrue(call("MessagingBridge", "subscribeTopic", "{\"topic\":\"news\"}").getBoolean("success"));
        assertEquals(Collections.singleton("news"), fcm.getSubscribedTopics());

        fcm.deleteToken(); // FCM drops the subscriptions with the token
        idle(activity);
        assertTrue(fcm.getSubscribedTopics().isEmpty());
        assertTrue(call("MessagingBridge", "resubscribeSavedTopics", "{}").getBoolean("success"));
        assertEquals(Collections.singleton("news"), fcm.getSubscribedTopics());

        // An empty topic resolves at once; a name FCM refuses resolves too, but is not saved.
        assertTrue(call("MessagingBridge", "subscribeTopic", "{\"topic\":\"\"}").getBoolean("success"));
        // bad topic contains a space; the call resolves but neither the live nor the saved set
        // gains it, and the log line names method and topic.
        assertTrue(call("MessagingBridge", "subscribeTopic", "{\"topic\":\"bad topic\"}").getBoolean("success"));
        assertEquals(Collections.singleton("news"), fcm.getSubscribedTopics());
        assertEquals(Collections.singleton("news"), activity.getSharedPreferences("murpg_fcm", Context.MODE_PRIVATE)
                .getStringSet("topics", null));
        assertTrue(FirebaseCrashlytics.getInstance().getLogs().contains("MessagingBridge:subscribeTopic:bad topic"));
    }

    /**
     * Reads the permission state from a requestPermissions reply, such as denied or granted.
     */
    private static String receive(JSONObject reply) throws Exception {
        return reply.getJSONObject("data").getString("receive");
    }

    @Test
    public void requestPermissionsSettlesDeniedAndGranted() throws Exception {
        // Posted with id 901 instead of through call, since call would wait for a reply that only
        // comes after the permission result is fed in by hand below.
        String callbackId = post(activity, "MessagingBridge", "requestPermissions", "{}", 901);
        idle(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertNull(lastReplyFor(callbackId)); // waits for the system dialog
        // A denied result settles the waiting call with denied; once the permission is granted to
        // the application, a new request answers granted at once through call, with no dialog
        // step.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("denied", receive(awaitReply(activity, callbackId, 10_000)));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals("granted", receive(call("MessagingBridge", "requestPermissions", "{}")));
    }

    @Test
    public void deliveredMessageIsPostedAndReachesLaterListener() throws Exception {
        // gcm.n.title and gcm.n.body become the notification title and text, and the extra k=v is
        // a data field that must reach both the tap intent and the later listener event.
        Intent fcmIntent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "1234").putExtra("gcm.n.title", "Hi").putExtra("gcm.n.body", "Come back")
                .putExtra("k", "v");
        // Runs the service on this intent outside the bridge, before any listener exists; idle
        // then runs whatever it posted to the loopers.
        Robolectric.buildService(MurpgFirebaseMessagingService.class, fcmIntent).create().startCommand(0, 1);
        idle(activity);

        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals(activity.getString(R.string.default_notification_channel_id), n.getChannelId());
        assertEquals("Hi", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("v", tap.getStringExtra("k"));

        // addListener for message is answered at once with the message that arrived earlier, so
        // the event is read from the listener call's own reply, with the extras as a JSON object.
        JSONObject event = call("MessagingBridge", "addListener", "{\"eventName\":\"message\"}").getJSONObject("data");
        assertEquals("Hi", event.getString("title"));
        assertEquals("Come back", event.getString("body"));
        assertEquals("{\"k\":\"v\"}", event.getJSONObject("data").toString());
    }
}
