/*
 * Tests PlayGamesBridge: Play Games silent sign-in and player lookup, Google account sign-in,
 * lookup and sign-out, a timeout that settles a sign-in call left without an answer, and refusal
 * while MainActivity.updateInProgress is set. The error and data helpers assert the reply's
 * outcome and return its message or data.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import com.google.android.gms.games.GamesSignInClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import java.time.Duration;

/** Play Games and Google sign-in through the PlayGamesBridge plugin. */
public class PlayGamesTest extends BridgeTestBase {
    private static final String PGB = "PlayGamesBridge";

    /**
     * updateInProgress is static, so it outlives the activity and would refuse sign-ins in later
     * tests; it is cleared after every test, passed or not.
     */
    @After
    public void clearFlag() {
        MainActivity.updateInProgress = false;
    }

    private static String error(JSONObject reply) throws Exception {
        assertFalse(reply.toString(), reply.getBoolean("success"));
        return reply.getJSONObject("error").getString("message");
    }

    private static JSONObject data(JSONObject reply) throws Exception {
        assertTrue(reply.toString(), reply.getBoolean("success"));
        return reply.getJSONObject("data");
    }

    @Test
    public void newDeviceSignedOutThenTestPlayerReturned() throws Exception {
        // On a new device signInSilent rejects, while getGoogleAccount still resolves with an
        // empty googleId rather than an error.
        assertEquals("Not signed in to Play Games", error(call(PGB, "signInSilent", "{}")));
        assertEquals("", data(call(PGB, "getGoogleAccount", "{}")).getString("googleId"));

        // Once a player is set, both signInSilent and getPlayer return its id and display name.
        GamesSignInClient.setPlayer("p-17", "Ayla");
        JSONObject signedIn = data(call(PGB, "signInSilent", "{}"));
        assertEquals("p-17", signedIn.getString("playerId"));
        assertEquals("Ayla", signedIn.getString("displayName"));
        JSONObject player = data(call(PGB, "getPlayer", "{}"));
        assertEquals("p-17", player.getString("playerId"));
        assertEquals("Ayla", player.getString("displayName"));
    }

    @Test
    public void googleAccountSignInThenSignOutClearsIt() throws Exception {
        CredentialProviderPlayServicesImpl.setAccount("g-42", "ayla@example.com", "Ayla G");
        // configure trims the spaces around serverClientId and returns the trimmed value.
        assertEquals("web-client.test", data(call(PGB, "configure", "{\"serverClientId\":\" web-client.test \"}"))
                .getString("serverClientId"));
        JSONObject account = data(call(PGB, "silentGoogleSignIn", "{}"));
        assertEquals("g-42", account.getString("googleId"));
        assertEquals("ayla@example.com", account.getString("email"));
        assertEquals("Ayla G", account.getString("displayName"));
        assertEquals("g-42", data(call(PGB, "getGoogleAccount", "{}")).getString("googleId"));

        // signOutGoogle clears the credential state once, so clearCount is 1, and getGoogleAccount
        // goes back to an empty googleId.
        assertTrue(call(PGB, "signOutGoogle", "{}").getBoolean("success"));
        assertEquals(1, CredentialProviderPlayServicesImpl.clearCount);
        assertEquals("", data(call(PGB, "getGoogleAccount", "{}")).getString("googleId"));
    }

    @Test
    public void unansweredSignInSettledOnceByTimeout() throws Exception {
        // With the sign-in answer held, the call is posted with a fixed id and left open;
        // advancing the main looper by 5 seconds fires the timeout, which rejects it.
        GamesSignInClient.hold(true);
        String id = post(activity, PGB, "signInSilent", "{}", 100);
        idle(activity);
        assertNull(lastReplyFor(id));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Play Games timeout", error(lastReplyFor(id)));

        // The late answer ("Not signed in") must not settle the call a second time.
        GamesSignInClient.release();
        idle(activity);
        // Counts replies whose raw text holds the quoted id t100; exactly one means the timeout
        // was the only settlement.
        int replies = 0;
        synchronized (activity.bridge.msgHandler.replies) {
            for (String r : activity.bridge.msgHandler.replies) if (r.contains("\"" + id + "\"")) replies++;
        }
        assertEquals(1, replies);
    }

    @Test
    public void signInRefusedWhileUpdateFlowRuns() throws Exception {
        // While the flag is set, signInSilent rejects with the update message.
        MainActivity.updateInProgress = true;
        assertEquals("Force update in progress", error(call(PGB, "signInSilent", "{}")));
    }
}
