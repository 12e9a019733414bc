/*
 * Tests the bridge shell rather than one plugin: how an unknown method is refused, how a listener
 * receives an event, that each activity lifecycle step is forwarded to plugins, and that a call
 * waiting on the system dialog is saved and restored when MainActivity is recreated. Probe is a
 * plugin added through extraPluginClasses before setup that only records the lifecycle steps it is
 * handed.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.annotation.CapacitorPlugin;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Unknown methods, events, lifecycle forwarding and the pending call across recreation. */
public class ShellTest extends BridgeTestBase {
    /** Records the lifecycle steps it is given. */
    @CapacitorPlugin(name = "Probe")
    public static class Probe extends Plugin {
        /**
         * Lifecycle callbacks append here in arrival order, so the test compares it with the exact
         * expected sequence.
         */
        final List<String> steps = new ArrayList<>();

        @Override public void handleOnStart() { steps.add("start"); }
        @Override public void handleOnResume() { steps.add("resume"); }
        @Override public void handleOnPause() { steps.add("pause"); }
        @Override public void handleOnStop() { steps.add("stop"); }
        @Override public void handleOnRestart() { steps.add("restart"); }
        @Override public void handleOnDestroy() { steps.add("destroy"); }
        @Override public void handleOnNewIntent(Intent intent) { steps.add("newIntent"); }
        @Override public void handleOnConfigurationChanged(Configuration c) { steps.add("config"); }
    }

    /**
     * Adds Probe to extraPluginClasses of an activity that is built but not yet set up, so the
     * caller runs setup with Probe included.
     */
    private static ActivityController<MainActivity> withProbe() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        c.get().extraPluginClasses.add(Probe.class);
        return c;
    }

    /**
     * Looks Probe up by the name in its annotation and casts the registered instance.
     */
    private static Probe probe(MainActivity a) { return (Probe) a.bridge.plugins.get("Probe").instance; }

    @Test
    public void unknownMethodIsRefusedAndListenerGetsEvent() throws Exception {
        // AssetCache has no noSuchMethod, so the call rejects with a message naming both method
        // and plugin.
        JSONObject missing = call("AssetCache", "noSuchMethod", "{}");
        assertFalse(missing.getBoolean("success"));
        assertEquals("No method noSuchMethod found for plugin AssetCache",
                missing.getJSONObject("error").getString("message"));

        // The listener call stays open (no reply of its own); purgeDone reaches it, here with the not-started error.
        String listener = post(activity, "AssetCache", "addListener", "{\"eventName\":\"purgeDone\"}", 100);
        // purge runs before AssetCache is started, so the purgeDone event carries an error field,
        // and the reply has save set to true.
        call("AssetCache", "purge", "{}");
        JSONObject event = awaitReply(activity, listener, 10_000);
        assertEquals(Boolean.TRUE, event.get("save"));
        assertEquals("AssetCache not started", event.getJSONObject("data").getString("error"));
    }

    @Test
    public void everyLifecycleStepReachesThePlugins() {
        ActivityController<MainActivity> c = withProbe().setup();
        // Copies the current configuration and swaps portrait and landscape so configurationChange
        // passes a real change.
        Configuration turned = new Configuration(c.get().getResources().getConfiguration());
        turned.orientation = turned.orientation == Configuration.ORIENTATION_PORTRAIT
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        Probe p = probe(c.get());
        c.pause().stop().restart().newIntent(new Intent()).configurationChange(turned).resume().pause().stop().destroy();
        // setup yields newIntent, start and resume; restart is followed by start, and newIntent
        // and config arrive in the order driven, ahead of resume.
        assertEquals(Arrays.asList("newIntent", "start", "resume", "pause", "stop", "restart", "start", "newIntent",
                "config", "resume", "pause", "stop", "destroy"), p.steps);
    }

    @Test
    public void pendingCallSurvivesRecreation() {
        // With no call waiting, the saved state has no capacitorLastActivityPluginId.
        Bundle nothingPending = new Bundle();
        controller.saveInstanceState(nothingPending);
        assertNull(nothingPending.getString("capacitorLastActivityPluginId"));

        // requestPermissions waits on the system dialog while the activity is recreated.
        post(activity, "MessagingBridge", "requestPermissions", "{\"why\":\"reminders\"}", 1);
        idle(activity);
        Bundle saved = new Bundle();
        // The activity is paused, stopped, saved and destroyed while the request is open; a new
        // activity built from that bundle holds the call again with its plugin, method, why option
        // and callbackId -1.
        controller.pause().stop().saveInstanceState(saved).destroy();

        PluginCall restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get().bridge.pluginCallForLastActivity;
        assertEquals(Arrays.asList("MessagingBridge", "requestPermissions", "-1", "reminders"),
                Arrays.asList(restored.pluginId, restored.methodName, restored.callbackId, restored.getString("why", null)));
    }
}
