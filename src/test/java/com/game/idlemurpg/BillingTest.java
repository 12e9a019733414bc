/*
 * Drives BillingBridge through the bridge's JSON call path and checks each reply: setup failure
 * and retry, product queries that split found and missing ids, argument checks, the purchase flow
 * with its result codes, acknowledge and consume, and purchase updates that arrive with no call
 * waiting and reach listeners as events. The data and refused helpers wrap call from
 * BridgeTestBase and assert success or an exact error message. Each test arranges its billing
 * results by calls on e2.c_2 before the bridge calls that read them, and startApp in the base
 * class resets it before every test.
 */
package com.game.idlemurpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class BillingTest extends BridgeTestBase {
    /**
     * One in-app product with a one-time offer; queryProducts is expected to return it as title,
     * description, price (from formattedPrice), priceAmountMicros and currencyCode (from
     * priceCurrencyCode), and launchBillingFlow is expected to pass offerIdToken on as the flow's
     * offer token.
     */
    private static final String GEMS = "{\"productId\":\"gems\",\"type\":\"inapp\",\"title\":\"Gems\",\"description\":\"100 gems\","
            + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$0.99\",\"priceAmountMicros\":990000,"
            + "\"priceCurrencyCode\":\"USD\",\"offerIdToken\":\"offer-1\"}}";

    /**
     * Calls a BillingBridge method, fails with the whole reply as message unless success is true,
     * and returns the data object; getJSONObject throws if a successful reply has no data.
     */
    private JSONObject data(String method, String options) throws Exception {
        JSONObject r = call("BillingBridge", method, options);
        assertTrue(r.toString(), r.getBoolean("success"));
        return r.getJSONObject("data");
    }

    /**
     * Asserts the call was rejected with exactly this message, so the strings in these tests must
     * match the plugin's text character for character.
     */
    private void refused(String message, String method, String options) throws Exception {
        JSONObject r = call("BillingBridge", method, options);
        assertFalse(r.toString(), r.getBoolean("success"));
        assertEquals(message, r.getJSONObject("error").getString("message"));
    }

    @Test
    public void connectsAndAnswersOnlyRegisteredProducts() throws Exception {
        // With setup code 3 initBilling must reject with the setup message; setting the code to 0
        // and calling again expects a fresh attempt that reports ready.
        e2.c_2.setSetupCode(3);
        refused("Billing setup failed: Billing service unavailable on device.", "initBilling", "{}");
        e2.c_2.setSetupCode(0); // a failed setup must not leave the plugin "still connecting"
        assertTrue(data("initBilling", "{}").getBoolean("ready"));

        // Before any product is registered a query still resolves: products is empty and every
        // requested id is listed under missingProductIds.
        JSONObject none = data("queryProducts", "{\"productIds\":[\"gems\"]}");
        assertEquals(0, none.getJSONArray("products").length());
        assertEquals("[\"gems\"]", none.getJSONArray("missingProductIds").toString());

        e2.c_2.registerProduct(GEMS);
        // With gems registered, a mixed query returns gems as the only product and lists just nope
        // as missing, so found and missing ids are split per id.
        JSONObject found = data("queryProducts", "{\"productIds\":[\"gems\",\"nope\"]}");
        assertEquals("[\"nope\"]", found.getJSONArray("missingProductIds").toString());
        JSONObject p = found.getJSONArray("products").getJSONObject(0);
        assertEquals("Gems|100 gems|$0.99|990000|USD", p.getString("title") + "|" + p.getString("description") + "|"
                + p.getString("price") + "|" + p.getLong("priceAmountMicros") + "|" + p.getString("currencyCode"));

        // A missing productIds array and one holding only an empty string are told apart by
        // message, and each of the other three methods needs its id or token.
        refused("productIds required", "queryProducts", "{}");
        refused("No valid productIds", "queryProducts", "{\"productIds\":[\"\"]}");
        refused("productId required", "launchBillingFlow", "{}");
        refused("purchaseToken required", "acknowledgePurchase", "{}");
        refused("purchaseToken required", "consumePurchase", "{}");
    }

    @Test
    public void purchaseFlowAcknowledgeAndConsume() throws Exception {
        String launch = "{\"productId\":\"gems\"}";
        // An unregistered product is refused as not available; once registered, with nothing armed
        // the flow is expected to end as canceled, and lastFlowProductId and lastFlowOfferToken
        // show it received gems with offer-1 from GEMS.
        refused("Product not available — please report to the Development Team.", "launchBillingFlow", launch);
        e2.c_2.registerProduct(GEMS);
        refused("Purchase canceled by user", "launchBillingFlow", launch);
        assertEquals("gems offer-1", e2.c_2.lastFlowProductId + " " + e2.c_2.lastFlowOfferToken);
        assertEquals(0, data("queryPurchases", "{}").getJSONArray("purchases").length());

        // After armPurchase(false) the flow resolves with one product, purchaseState 1 and not
        // acknowledged; its token must equal the first owned purchase's token, so later
        // acknowledge and consume calls use a token the owned list knows.
        e2.c_2.armPurchase(false);
        JSONObject bought = data("launchBillingFlow", launch).getJSONObject("purchase");
        assertEquals("[\"gems\"]", bought.getJSONArray("products").toString());
        assertEquals(1, bought.getInt("purchaseState"));
        assertFalse(bought.getBoolean("isAcknowledged"));
        String token = bought.getString("purchaseToken");
        assertEquals(e2.c_2.ownedPurchases().get(0).c.getString("purchaseToken"), token);

        e2.c_2.armResult(7); // already owned: the flow recovers the owned purchase
        assertEquals(token, data("launchBillingFlow", launch).getJSONObject("purchase").getString("purchaseToken"));
        // Code 6 rejects with the code in the message, yet the purchase bought above is still
        // returned by queryPurchases under purchase, the single-purchase field beside the
        // purchases array.
        e2.c_2.armResult(6);
        refused("Purchase failed: Error (6).", "launchBillingFlow", launch);
        assertEquals(token, data("queryPurchases", "{}").getJSONObject("purchase").getString("purchaseToken"));

        // Acknowledge and consume each refuse an unknown token with the same not-owned text
        // prefixed by the step name; on the real token acknowledge sets isAcknowledged, and
        // consume returns the token and leaves purchases empty with no purchase field at all.
        refused("acknowledge failed: Item is not owned by the user.", "acknowledgePurchase", "{\"purchaseToken\":\"made-up\"}");
        assertTrue(data("acknowledgePurchase", "{\"purchaseToken\":\"" + token + "\"}").getBoolean("ok"));
        assertTrue(data("queryPurchases", "{}").getJSONObject("purchase").getBoolean("isAcknowledged"));
        refused("consume failed: Item is not owned by the user.", "consumePurchase", "{\"purchaseToken\":\"made-up\"}");
        assertEquals(token, data("consumePurchase", "{\"purchaseToken\":\"" + token + "\"}").getString("purchaseToken"));
        JSONObject after = data("queryPurchases", "{}");
        assertEquals(0, after.getJSONArray("purchases").length());
        assertFalse(after.has("purchase"));

        e2.c_2.armResult(7); // nothing owned any more
        // Code 7 with nothing owned can no longer recover a purchase, so the flow rejects;
        // armPurchase(true) then yields purchaseState 2 instead of 1.
        refused("ITEM_ALREADY_OWNED: no pending purchase found", "launchBillingFlow", launch);
        e2.c_2.armPurchase(true);
        assertEquals(2, data("launchBillingFlow", launch).getJSONObject("purchase").getInt("purchaseState"));
    }

    @Test
    public void updatesWithoutPendingCallBecomeEvents() throws Exception {
        // Listeners are posted with fixed ids 90 and 91, which the call counter does not reach
        // here, and idle runs both loopers so the registrations are in place before any update is
        // delivered.
        assertTrue(data("initBilling", "{}").getBoolean("ready"));
        String updated = post(activity, "BillingBridge", "addListener", "{\"eventName\":\"purchaseUpdated\"}", 90);
        String failed = post(activity, "BillingBridge", "addListener", "{\"eventName\":\"purchaseFailed\"}", 91);
        idle(activity);

        e2.c_2.deliverPurchasesUpdated(1, null); // canceled: no event
        assertNull(lastReplyFor(updated));
        assertNull(lastReplyFor(failed));

        // A successful update with a gems purchase reaches purchaseUpdated carrying both a single
        // purchase and a purchases array of length 1.
        e2.c_2.deliverPurchasesUpdated(0, "gems");
        JSONObject event = lastReplyFor(updated).getJSONObject("data");
        assertEquals("[\"gems\"]", event.getJSONObject("purchase").getJSONArray("products").toString());
        assertEquals(1, event.getJSONArray("purchases").length());

        // Codes 6 and 7 with no call waiting go to purchaseFailed; the first event has an empty
        // data object, and the count of 2 shows each delivery adds its own reply on that callback
        // id.
        e2.c_2.deliverPurchasesUpdated(6, null);
        assertEquals(0, lastReplyFor(failed).getJSONObject("data").length());
        e2.c_2.deliverPurchasesUpdated(7, null);
        assertEquals(2, repliesFor(failed));
    }

    /**
     * Counts every reply stored for callbackId after running both loopers, reading the list under
     * the same lock the base class helpers take.
     */
    private int repliesFor(String callbackId) throws Exception {
        idle(activity);
        int n = 0;
        synchronized (activity.bridge.msgHandler.replies) {
            for (String r : activity.bridge.msgHandler.replies) if (new JSONObject(r).optString("callbackId").equals(callbackId)) n++;
        }
        return n;
    }
}
