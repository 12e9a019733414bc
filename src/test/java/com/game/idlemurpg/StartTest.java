/*
 * Checks the plugin bridge on the activity that BridgeTestBase sets up. The registry holds eight
 * named plugins in a fixed order. A call reaches the plugin it names and returns a success
 * envelope. An unknown plugin name is refused with an error message.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class StartTest extends BridgeTestBase {
    @Test
    public void bridgeHoldsTheEightPlugins() {
        // Comparing as lists checks order as well as names, so the keys must come back in exactly
        // this sequence.
        assertEquals(Arrays.asList("AssetCache", "CrashBridge", "AnalyticsBridge", "MessagingBridge", "PerfBridge",
                "PlayGamesBridge", "BillingBridge", "ReviewBridge"), new ArrayList<>(activity.bridge.plugins.keySet()));
    }

    @Test
    public void callReachesPluginAndUnknownPluginIsRefused() throws Exception {
        JSONObject ok = call("AssetCache", "getStatus", "{}");
        // The whole response is the failure message, so a refused call shows its error payload.
        assertTrue(ok.toString(), ok.getBoolean("success"));
        assertFalse(ok.getJSONObject("data").getBoolean("started"));
        JSONObject missing = call("Missing", "anything", "{}");
        assertFalse(missing.getBoolean("success"));
        assertEquals("unable to find plugin : Missing", missing.getJSONObject("error").getString("message"));
    }
}
