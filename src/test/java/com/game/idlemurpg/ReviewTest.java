/*
 * Tests ReviewBridge requestReview: success launches the flow once, and a failing request rejects
 * while launches stays at 1.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.review.ReviewManager;
import org.json.JSONObject;
import org.junit.Test;

public class ReviewTest extends BridgeTestBase {
    @Test
    public void reviewResolvesOnNewDeviceAndRejectsWhenRequestFails() throws Exception {
        JSONObject ok = call("ReviewBridge", "requestReview", "{}");
        assertTrue(ok.toString(), ok.getBoolean("success"));
        assertEquals(1, ReviewManager.launches);

        // failRequests(-1) makes the request fail, so the call rejects with the code prefixed to
        // the message and no second flow is launched.
        ReviewManager.failRequests(-1);
        JSONObject failed = call("ReviewBridge", "requestReview", "{}");
        assertFalse(failed.toString(), failed.getBoolean("success"));
        assertEquals("-1: Review Error(-1): The Play Store app is either not installed or not the official version.",
                failed.getJSONObject("error").getString("message"));
        assertEquals(1, ReviewManager.launches);
    }
}
