/*
 * Exposes one-time "inapp" product billing to the web layer as a Capacitor plugin. Each plugin
 * method checks its arguments, then goes through ensureReady, which builds one shared client on
 * first use and, if that client is not connected, starts a single connection and runs the
 * remaining work from a callback. Product details returned by queries are kept in detailsCache, so
 * a later launch can skip a fresh lookup. A purchase flow parks its call in pendingPurchaseCall
 * until onPurchasesUpdated settles it, or emits purchaseUpdated or purchaseFailed events when no
 * call is waiting. The destroyed flag, set during teardown, stops client rebuilding and makes late
 * callbacks drop their work.
 */
package com.game.idlemurpg;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.dispatch.ProductQueryBuilder;
import app.dispatch.TaggedHandler;

import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.google.android.gms.internal.measurement.ic_2;
import com.google.android.gms.internal.play_billing.w0_2;

import e2.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Capacitor plugin bridging Google Play Billing to the web layer.
 */
@com.getcapacitor.annotation.CapacitorPlugin(name = "BillingBridge")
public class BillingBridgePlugin extends Plugin implements billing.PurchasesUpdatedListener {

    private static final String TAG = "BillingBridge";

    /**
     * Created on first use by getOrCreateClient and reused for every later call; handleOnDestroy
     * nulls it, and getOrCreateClient checks destroyed first, so no client is rebuilt after
     * teardown.
     */
    private e2.b_2 billingClient;
    /**
     * The single call waiting for a purchase outcome. While it is non-null, startBillingFlow
     * rejects any new launch. Each path that finishes it reads and clears it, so the call is
     * settled once.
     */
    private PluginCall pendingPurchaseCall;
    /**
     * Keyed by product id. Filled by queryProducts and by the launch lookup, read by
     * launchWithClient and by the missing-id check, and emptied only in handleOnDestroy.
     */
    private final Map<String, e2.i_2> detailsCache = new HashMap<>();
    /**
     * True from the start of a connection attempt until onBillingSetupFinished or
     * onBillingServiceDisconnected clears it. While it is true, ensureReady rejects new calls
     * instead of queuing them.
     */
    private boolean connecting = false;
    /**
     * Declared volatile so the write in handleOnDestroy is visible to callbacks that run on other
     * threads, such as the UI-thread step that starts the flow.
     */
    private volatile boolean destroyed = false;

    /**
     * Runs onReady at once when impl.z or impl.H() is true. Otherwise it starts one connection
     * through client.f with a listener that holds this plugin, onReady, the client and the call. A
     * second caller that arrives during the attempt is rejected with a retry message and does not
     * wait. Any exception rejects the call.
     */
    private void ensureReady(PluginCall call, BillingResultCallback onReady) {
        try {
            e2.b_2 client = getOrCreateClient();
            // Null means the plugin is destroyed or no context is available.
            if (client == null) {
                call.reject("No activity", null, null);
                return;
            }
            e2.c_2 impl = (e2.c_2) client;
            if (impl.z || impl.H()) {
                onReady.onBillingResult(client);
                return;
            }
            if (connecting) {
                call.reject("Billing is still connecting, please retry", null, null);
                return;
            }
            // Set before client.f, so a request arriving during the attempt takes the branch
            // above.
            connecting = true;

            com.google.firebase.messaging.t_2 listener = new com.google.firebase.messaging.t_2();
            listener.o = this;
            listener.l = onReady;
            listener.m = client;
            listener.n = call;

            client.f(listener);
        } catch (Exception e) {
            Log.w(TAG, "ensureReady", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "Billing not ready");
        }
    }

    /**
     * Returns the cached client, or builds it once from the application context. It returns null
     * when the plugin is destroyed or either context is null, and callers treat null as "No
     * activity".
     */
    private e2.b_2 getOrCreateClient() {
        if (destroyed) return null;
        if (billingClient != null) return billingClient;
        Context ctx = getContext();
        if (ctx == null) return null;
        Context app = ctx.getApplicationContext();
        if (app == null) return null;

        // Client with this plugin as purchases listener and pending one-time purchases enabled
        x8.b_2 pendingPurchases = new x8.b_2(8);
        e2.a_2 builder = new e2.a_2(app);
        builder.c = this;
        builder.a = pendingPurchases;
        builder.d = true;
        // Both fields are assigned just above, so these checks throw only if those assignments are
        // changed.
        if (builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        e2.c_2 client;
        // builder.a() picks the class: y_2 when it returns true, c_2 otherwise. Either way the
        // client is held as c_2, which ensureReady and the purchase queries cast it to.
        if (builder.c != null) {
            if (builder.a()) {
                client = new y_2(builder.a, app, builder.c, builder);
            } else {
                client = new e2.c_2(builder.a, app, builder.c, builder);
            }
        } else {
            if (builder.a()) {
                client = new y_2(builder.a, app, builder);
            } else {
                client = new e2.c_2(builder.a, app, builder);
            }
        }
        // Cached before returning, so later calls skip construction until handleOnDestroy clears
        // the field.
        billingClient = client;
        return billingClient;
    }

    /**
     * Linear scan using equals; entries read back as null never match. Used to keep the missing
     * array free of duplicates.
     */
    private static boolean jsArrayContains(JSArray arr, String id) {
        if (arr == null || id == null) return false;
        for (int i = 0; i < arr.length(); i++) {
            if (id.equals(arr.optString(i, null))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns result.a as the list of product details, or null when there is no response.
     */
    private static List<e2.i_2> productDetailsListOf(
        e2.n_2 result
    ) {
        return result == null ? null : result.a;
    }

    /**
     * Used only for the log line; zero when the response or result.b is null.
     */
    private static int unfetchedCount(e2.n_2 result) {
        return result == null || result.b == null ? 0 : result.b.size();
    }


    /**
     * Adds each non-empty id from result.b to missing once. It logs every such entry with its
     * up.d, even when the id was already present. Null entries and blank ids are skipped without
     * logging.
     */
    private static void appendUnfetchedMissing(
        JSArray missing,
        e2.n_2 result
    ) {
        if (missing == null || result == null || result.b == null) return;
        for (e2.o_2 up : (List<e2.o_2>) result.b) {
            if (up == null) continue;
            String id = up.b;
            if (id == null || id.isEmpty()) continue;
            if (!jsArrayContains(missing, id)) {
                missing.put(id);
            }
            Log.w(
                TAG,
                "unfetched productId=" + id + " status=" + up.d
            );
        }
    }

    /**
     * Builds the JS shape of a purchase from the raw JSON in purchase.c; a null purchase yields an
     * empty object. Absent keys fall back to defaults: empty strings, true for isAcknowledged and
     * 0 for purchaseTime.
     */
    private JSObject purchaseToJs(e2.k_2 purchase) {
        JSObject obj = new JSObject();
        if (purchase == null) return obj;
        JSONObject raw = purchase.c;
        obj.put("orderId", raw.optString("orderId", "") != null ? raw.optString("orderId", "") : "");
        // Prefers the token key, then purchaseToken, then an empty string. For example, raw JSON
        // holding only purchaseToken set to x gives x.
        obj.put("purchaseToken", raw.optString("token", raw.optString("purchaseToken", "")) != null ? raw.optString("token", raw.optString("purchaseToken", "")) : "");
        obj.put("packageName", raw.optString("packageName", "") != null ? raw.optString("packageName", "") : "");
        // Collapses the state to two values. A raw 4 becomes 2, and any other value, including a
        // missing one (default 1), becomes 1.
        obj.c(raw.optInt("purchaseState", 1) == 4 ? 2 : 1, "purchaseState");
        obj.put("isAcknowledged", raw.optBoolean("acknowledged", true));
        obj.put("purchaseTime", raw.optLong("purchaseTime", 0));

        JSArray ids = new JSArray();
        ArrayList<String> productIds = new ArrayList<>();
        // A productIds array wins over a single productId key; with neither key present, products
        // is an empty array.
        if (raw.has("productIds")) {
            JSONArray arr = raw.optJSONArray("productIds");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    productIds.add(arr.optString(i));
                }
            }
        } else if (raw.has("productId")) {
            productIds.add(raw.optString("productId", ""));
        }
        for (String pid : productIds) {
            if (pid != null) {
                ids.put(pid);
            }
        }
        obj.put("products", ids);
        return obj;
    }

    /**
     * Converts every purchase and also exposes the first one under purchase. With a call, it
     * resolves that call. Without one, it emits purchaseUpdated unless the plugin is destroyed. A
     * null list gives an empty purchases array and no purchase key.
     */
    private void resolvePurchasesList(PluginCall call, List<e2.k_2> purchases) {
        try {
            JSArray out = new JSArray();
            if (purchases != null) {
                for (e2.k_2 p : purchases) {
                    out.put(purchaseToJs(p));
                }
            }
            JSObject obj = new JSObject();
            obj.put("purchases", out);
            if (purchases != null && !purchases.isEmpty()) {
                obj.put("purchase", purchaseToJs(purchases.get(0)));
            }
            if (call != null) {
                call.resolve(obj);
            } else if (!destroyed) {
                notifyListeners("purchaseUpdated", obj);
            }
        } catch (Exception e) {
            Log.w(TAG, "resolvePurchasesList", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "purchase resolve failed");
        }
    }

    /**
     * Resolves ready: true once ensureReady has a connected client; connection failures reject
     * inside ensureReady.
     */
    @PluginMethod
    public void initBilling(PluginCall call) {
        try {
            ensureReady(call, client -> handleInitBilling(call, client));
        } catch (Exception e) {
            Log.w(TAG, "initBilling", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "initBilling failed");
        }
    }

    private void handleInitBilling(PluginCall call, e2.b_2 client) {
        try {
            JSObject obj = new JSObject();
            obj.put("ready", true);
            call.resolve(obj);
        } catch (Exception e) {
            safeReject(call, e.getMessage());
        }
    }

    /**
     * Rejects a missing or empty productIds array before any connection is attempted.
     */
    @PluginMethod
    public void queryProducts(PluginCall call) {
        try {
            JSArray ids = call.getArray("productIds");
            if (ids == null || ids.length() == 0) {
                call.reject("productIds required", null, null);
                return;
            }
            ensureReady(call, client -> queryProductsWithClient(ids, call, client));
        } catch (Exception e) {
            Log.w(TAG, "queryProducts entry", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "queryProducts failed");
        }
    }

    /**
     * Builds one inapp entry per non-empty id and drops blank ones. If none remain, it rejects
     * without contacting the client. The reply reaches onProductDetailsResult together with the
     * original ids, so ids that were not returned can be reported.
     */
    private void queryProductsWithClient(JSArray ids, PluginCall call, e2.b_2 client) {
        try {
            ArrayList details = new ArrayList<>();
            for (int i = 0; i < ids.length(); i++) {
                String id = ids.optString(i, "");
                if (id == null || id.isEmpty()) continue;
                ProductQueryBuilder product = new ProductQueryBuilder();
                product.productId = id;
                product.productType = "inapp";
                details.add(product.build());
            }
            if (details.isEmpty()) {
                call.reject("No valid productIds", null, null);
                return;
            }
            f4.i_2 params = new f4.i_2(16, false);
            params.p(details);
            // Throws when params.m is still null after p(details); the catch below turns that into
            // a rejection.
            if ((com.google.android.gms.internal.play_billing.t_2) params.m == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }

            client.e(new g9.c_2(params, (byte) 0),
                    (result, response) -> onProductDetailsResult(call, ids, result, response));
        } catch (Exception e) {
            Log.w(TAG, "queryProducts", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "queryProducts failed");
        }
    }

    /**
     * Any nonzero result.a rejects with result.c. Otherwise each returned detail is cached by pd.c
     * and mapped to productId, title and description, plus price fields when pd.a() is non-null. A
     * product without pd.a() is still listed, only without prices.
     */
    private void onProductDetailsResult(PluginCall call, JSArray ids, e2.g_2 result, e2.n_2 response) {
        try {
            List<e2.i_2> details = productDetailsListOf(response);
            int code = result.a;
            Log.i(TAG, "queryProducts responseCode=" + code + " msg=" + result.c
                    + " returned=" + (details != null ? details.size() : -1)
                    + " unfetched=" + unfetchedCount(response));
            if (code != 0) {
                call.reject("queryProducts failed: " + result.c, null, null);
                return;
            }
            JSArray products = new JSArray();
            JSArray missing = new JSArray();
            if (details != null) {
                for (e2.i_2 pd : details) {
                    String productId = pd.c;
                    detailsCache.put(productId, pd);
                    JSObject obj = new JSObject();
                    obj.put("productId", productId);
                    obj.put("title", pd.e);
                    obj.put("description", pd.f);
                    if (pd.a() != null) {
                        obj.put("price", pd.a().a);
                        obj.put("priceAmountMicros", pd.a().b);
                        obj.put("currencyCode", pd.a().c);
                    } else {
                        Log.w(TAG, "product has no OneTimePurchaseOfferDetails: " + productId);
                    }
                    products.put(obj);
                }
            }
            // Missing ids come from two sources: the response's unfetched list and every requested
            // id absent from detailsCache. Because the cache persists across queries, an id cached
            // earlier is not reported even if this response omits it. Example: request [a, b],
            // only a returned, nothing unfetched, b never cached, so missing is [b].
            appendUnfetchedMissing(missing, response);
            for (int i = 0; i < ids.length(); i++) {
                String id = ids.optString(i, "");
                if (id != null && !id.isEmpty() && !detailsCache.containsKey(id) && !jsArrayContains(missing, id)) {
                    missing.put(id);
                }
            }
            JSObject obj = new JSObject();
            obj.put("products", products);
            obj.put("missingProductIds", missing);
            call.resolve(obj);
        } catch (Exception e) {
            Log.w(TAG, "queryProducts callback", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "queryProducts failed");
        }
    }

    /**
     * Requires a non-empty productId, then launches once the client is ready.
     */
    @PluginMethod
    public void launchBillingFlow(PluginCall call) {
        try {
            String productId = call.getString("productId", "");
            if (productId == null || productId.isEmpty()) {
                call.reject("productId required", null, null);
                return;
            }
            ensureReady(call, client -> launchWithClient(productId, call, client));
        } catch (Exception e) {
            Log.w(TAG, "launchBillingFlow entry", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "launchBillingFlow failed");
        }
    }

    /**
     * Uses cached details when present. Otherwise it fetches that single product first and
     * continues in handleLaunchFlowResult, so a launch works without an earlier queryProducts.
     */
    private void launchWithClient(String productId, PluginCall call, e2.b_2 client) {
        try {
            e2.i_2 pd = detailsCache.get(productId);
            if (pd == null) {
                ArrayList details = new ArrayList<>();
                ProductQueryBuilder builder = new ProductQueryBuilder();
                builder.productId = productId;
                builder.productType = "inapp";
                details.add(builder.build());
                f4.i_2 params = new f4.i_2(16, false);
                params.p(details);
                if ((com.google.android.gms.internal.play_billing.t_2) params.m == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                client.e(new g9.c_2(params, (byte) 0),
                        (result, response) -> handleLaunchFlowResult(call, client, result, response));
            } else {
                startBillingFlow(call, client, pd);
            }
        } catch (Exception e) {
            Log.w(TAG, "launchBillingFlow", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "launchBillingFlow failed");
        }
    }

    /**
     * Sets destroyed first, so callbacks that arrive during or after teardown see it. Errors from
     * client.c are swallowed so the remaining cleanup and the super call still run. A pending
     * purchase call is dropped without being settled.
     */
    @Override
    public void handleOnDestroy() {
        destroyed = true;
        try {
            if (billingClient != null) {
                billingClient.c();
            }
        } catch (Throwable ignored) {}
        billingClient = null;
        pendingPurchaseCall = null;
        detailsCache.clear();
        super.handleOnDestroy();
    }

    /**
     * Reads and clears pendingPurchaseCall before branching, so one outcome is applied and a new
     * launch can start. Code 1 rejects as canceled. Code 7 tries to recover the owned purchase.
     * Code 0 resolves the purchases, or rejects if none came. Any other code rejects with
     * result.c.
     */
    public void onPurchasesUpdated(e2.g_2 billingResult, List<e2.k_2> purchases) {
        try {
            // After destroy, the update is ignored and the pending call is cleared without being
            // settled.
            if (destroyed) {
                pendingPurchaseCall = null;
                return;
            }
            int code = billingResult.a;
            PluginCall call = pendingPurchaseCall;
            pendingPurchaseCall = null;

            if (code == 1) {
                if (call != null) call.reject("Purchase canceled by user", null, null);
            } else if (code == 7) {
                if (call != null) {
                    recoverOwnedPurchases(call);
                } else if (!destroyed) {
                    notifyListeners("purchaseFailed", new JSObject());
                }
            } else if (code == 0) {
                if (purchases == null || purchases.isEmpty()) {
                    if (call != null) call.reject("No purchase returned", null, null);
                } else {
                    // With a null call, this emits purchaseUpdated instead of resolving, which
                    // covers updates not started by launchBillingFlow.
                    resolvePurchasesList(call, purchases);
                }
            } else {
                String msg = "Purchase failed: " + billingResult.c;
                if (call != null) call.reject(msg, null, null);
                else if (!destroyed) notifyListeners("purchaseFailed", new JSObject());
            }
        } catch (Exception e) {
            // Rejects whatever call is still pending; if the try block already cleared it,
            // safeReject receives null and returns.
            Log.w(TAG, "onPurchasesUpdated", e);
            PluginCall call = pendingPurchaseCall;
            pendingPurchaseCall = null;
            if (!destroyed) {
                safeReject(call, e.getMessage() != null ? e.getMessage() : "Purchase update failed");
            }
        }
    }

    /**
     * Allows one purchase in flight and requires pd.a() to be non-null. It copies pd.a().d into
     * the details params when present, wraps that single entry in the flow params and posts the
     * launch to the UI thread.
     */
    private void startBillingFlow(PluginCall call, e2.b_2 client, e2.i_2 productDetails) {
        try {
            if (pendingPurchaseCall != null) {
                call.reject("Another purchase is in progress", null, null);
                return;
            }
            if (productDetails == null || productDetails.a() == null) {
                call.reject("Product offer details unavailable", null, null);
                return;
            }

            TaggedHandler detailsParamsBuilder = new TaggedHandler(24, false);
            detailsParamsBuilder.primary = productDetails;
            String token = null;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                token = productDetails.a().d;
            }
            if (token != null) {
                detailsParamsBuilder.secondary = token;
            }
            // Cannot be null here because primary was set from the checked productDetails above;
            // kept as the builder's required-field guard.
            if ((e2.i_2) detailsParamsBuilder.primary == null) {
                throw new NullPointerException(
                    "ProductDetails is required" +
                    " for constructing ProductDetailsParams."
                );
            }
            e2.e detailsParams = new e2.e(detailsParamsBuilder);

            TaggedHandler flowParamsBuilder = new TaggedHandler(23, false);
            ic_2 subscriptionUpdate = new ic_2();
            subscriptionUpdate.l = true;
            flowParamsBuilder.secondary = subscriptionUpdate;

            List detailsParamsList = Collections.singletonList(detailsParams);
            flowParamsBuilder.primary = new ArrayList<>(detailsParamsList);
            e2.f_2 flow = flowParamsBuilder.buildBillingFlowParams();

            // The UI-thread step repeats this check with a fresh getActivity, because the activity
            // can change between posting and running.
            Activity activity = getActivity();
            if (!com.bumptech.glide.f_2.a(activity)) {
                call.reject("No activity", null, null);
                return;
            }
            // Set before posting, so a second launch in the meantime is rejected. The UI step
            // clears it on each failure path, while a zero result leaves it for
            // onPurchasesUpdated.
            pendingPurchaseCall = call;
            activity.runOnUiThread(() -> doStartBillingFlowOnUi(call, client, flow));
        } catch (Exception e) {
            Log.w(TAG, "startBillingFlow", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "launchBillingFlow failed");
        }
    }


    /**
     * Looks up owned inapp purchases once the client is ready; doQueryPurchases passes this plugin
     * and the call to the handler it builds.
     */
    @PluginMethod
    public void queryPurchases(PluginCall call) {
        try {
            ensureReady(call, client -> doQueryPurchases(call, client));
        } catch (Exception e) {
            Log.w(TAG, "queryPurchases entry", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "queryPurchases failed");
        }
    }

    /**
     * Requires a non-empty purchaseToken; resolves ok: true when the client reports a result.a of
     * 0.
     */
    @PluginMethod
    public void acknowledgePurchase(PluginCall call) {
        try {
            String token = call.getString("purchaseToken", "");
            if (token == null || token.isEmpty()) {
                call.reject("purchaseToken required", null, null);
                return;
            }
            ensureReady(call, client -> acknowledgeWithClient(token, call, client));
        } catch (Exception e) {
            Log.w(TAG, "acknowledgePurchase entry", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "acknowledge failed");
        }
    }

    /**
     * The token travels in params.m, and the outcome arrives in onAcknowledgeResult.
     */
    private void acknowledgeWithClient(String token, PluginCall call, e2.b_2 client) {
        try {
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            androidx.emoji2.text.s_2 params = new androidx.emoji2.text.s_2();
            params.m = token;
            client.a(params, result -> onAcknowledgeResult(call, result));
        } catch (Exception e) {
            Log.w(TAG, "acknowledgePurchase", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "acknowledge failed");
        }
    }

    /**
     * A nonzero result.a rejects with result.c as the reason.
     */
    private void onAcknowledgeResult(PluginCall call, e2.g_2 result) {
        try {
            if (result.a != 0) {
                call.reject("acknowledge failed: " + result.c, null, null);
                return;
            }
            JSObject obj = new JSObject();
            obj.put("ok", true);
            call.resolve(obj);
        } catch (Exception e) {
            safeReject(call, e.getMessage());
        }
    }

    /**
     * Requires a non-empty purchaseToken, then consumes once the client is ready.
     */
    @PluginMethod
    public void consumePurchase(PluginCall call) {
        try {
            String token = call.getString("purchaseToken", "");
            if (token == null || token.isEmpty()) {
                call.reject("purchaseToken required", null, null);
                return;
            }
            ensureReady(call, client -> consumeWithClient(token, call, client));
        } catch (Exception e) {
            Log.w(TAG, "consumePurchase entry", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "consume failed");
        }
    }

    private void consumeWithClient(String token, PluginCall call, e2.b_2 client) {
        try {
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            d6.i_2 params = new d6.i_2();
            params.a = token;
            // client.b takes the listener first and params second, the reverse of client.a above.
            client.b((result, purchaseToken) -> onConsumeResult(call, token, result, purchaseToken), params);
        } catch (Exception e) {
            Log.w(TAG, "consumePurchase", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "consume failed");
        }
    }

    /**
     * Echoes the token reported back, and falls back to the requested one when that is null.
     */
    private void onConsumeResult(PluginCall call, String token, e2.g_2 result, String purchaseToken) {
        try {
            if (result.a != 0) {
                call.reject("consume failed: " + result.c, null, null);
                return;
            }
            JSObject obj = new JSObject();
            obj.put("ok", true);
            obj.put("purchaseToken", purchaseToken != null ? purchaseToken : token);
            call.resolve(obj);
        } catch (Exception e) {
            safeReject(call, e.getMessage());
        }
    }

    /**
     * Reached from purchase callbacks rather than a plugin method, so it goes through ensureReady
     * again before looking up owned purchases for the same call.
     */
    private void recoverOwnedPurchases(PluginCall call) {
        try {
            ensureReady(call, client -> doRecoverOwnedPurchases(call, client));
        } catch (Exception e) {
            Log.w(TAG, "recoverOwnedPurchases entry", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "recover failed");
        }
    }

    /**
     * Submits the owned-purchases query through e2.c_2.h with the handler. When h returns null,
     * the handler is invoked directly with impl.l() after impl.u(25, 9, err), so the handler still
     * receives a result in that case.
     */
    private void doQueryPurchases(PluginCall call, e2.b_2 client) {
        try {
            e2.l_2 handler = new TaggedHandler(15, this, call, false);
            e2.c_2 impl = (e2.c_2) client;
            String type = "inapp";
            {
                if (e2.c_2.h(
                    new e2.q_2(impl, handler, type),
                    30000L,
                    new w0_2(14, impl, handler),
                    impl.i(),
                    impl.g()
                ) == null) {
                    e2.g_2 err = impl.l();
                    impl.u(25, 9, err);
                    com.google.android.gms.internal.play_billing.q_2 emptyList = com.google.android.gms.internal.play_billing.t_2.m;
                    handler.e(err, com.google.android.gms.internal.play_billing.y_2.p);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "queryPurchases", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "queryPurchases failed");
        }
    }

    /**
     * Same lookup as doQueryPurchases, but it routes into onOwnedPurchasesResult. It has no
     * try/catch of its own; when ensureReady calls it directly, ensureReady's catch rejects the
     * call on exceptions.
     */
    private void doRecoverOwnedPurchases(PluginCall call, e2.b_2 client) {
        e2.l_2 listener = (result, purchases) -> onOwnedPurchasesResult(call, result, purchases);
        e2.c_2 impl = (e2.c_2) client;
        String type = "inapp";
        {
            if (e2.c_2.h(
                new e2.q_2(impl, listener, type),
                30000L,
                new w0_2(14, impl, listener),
                impl.i(),
                impl.g()
            ) == null) {
                e2.g_2 err = impl.l();
                impl.u(25, 9, err);
                com.google.android.gms.internal.play_billing.q_2 emptyList = com.google.android.gms.internal.play_billing.t_2.m;
                listener.e(err, com.google.android.gms.internal.play_billing.y_2.p);
            }
        }
    }

    /**
     * Owned purchases resolve the call as if the purchase had just succeeded. Example: launch
     * returns code 7, owned list is [p], so the call resolves with purchases [p] and purchase p. A
     * nonzero result or an empty list rejects.
     */
    private void onOwnedPurchasesResult(PluginCall call, e2.g_2 result, List<e2.k_2> purchases) {
        try {
            if (result.a != 0) {
                if (call != null) {
                    call.reject("ITEM_ALREADY_OWNED: could not recover purchase", null, null);
                }
                return;
            }
            if (purchases != null && !purchases.isEmpty()) {
                resolvePurchasesList(call, purchases);
                return;
            }
            if (call != null) {
                call.reject("ITEM_ALREADY_OWNED: no pending purchase found", null, null);
            }
        } catch (Exception e) {
            Log.w(TAG, "recoverOwnedPurchases", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "recover failed");
        }
    }

    /**
     * Uses only the first returned detail, caches it under its own pd.c and starts the flow with
     * it. A nonzero result or an empty list rejects.
     */
    private void handleLaunchFlowResult(PluginCall call, e2.b_2 client, e2.g_2 result, e2.n_2 list) {
        try {
            List<e2.i_2> details = productDetailsListOf(list);
            if (result.a != 0 || details == null || details.isEmpty()) {
                call.reject("Product not available — please report to the Development Team.", null, null);
                return;
            }
            e2.i_2 pd = details.get(0);
            detailsCache.put(pd.c, pd);
            startBillingFlow(call, client, pd);
        } catch (Exception e) {
            Log.w(TAG, "launchBillingFlow retry", e);
            safeReject(call, e.getMessage() != null ? e.getMessage() : "launchBillingFlow failed");
        }
    }

    /**
     * Runs on the UI thread and rechecks destroyed and the activity, since time has passed since
     * posting. A zero code from client.d leaves pendingPurchaseCall for onPurchasesUpdated. Any
     * other code clears it and settles the saved call: 7 recovers, 1 cancels, and the rest reject
     * with res.c.
     */
    private void doStartBillingFlowOnUi(PluginCall call, e2.b_2 client, e2.f_2 flow) {
        try {
            if (destroyed) {
                pendingPurchaseCall = null;
                safeReject(call, "Billing destroyed");
                return;
            }
            Activity activity = getActivity();
            if (!com.bumptech.glide.f_2.a(activity)) {
                pendingPurchaseCall = null;
                safeReject(call, "No activity");
                return;
            }
            e2.g_2 res = client.d(activity, flow);
            int code = res.a;
            if (code == 0) {
                return;
            }
            // Reads and clears the stored call rather than using the parameter. If
            // onPurchasesUpdated already took it, saved is null and nothing is settled twice.
            PluginCall saved = pendingPurchaseCall;
            pendingPurchaseCall = null;
            if (saved != null) {
                if (code == 7) {
                    recoverOwnedPurchases(saved);
                } else if (code == 1) {
                    saved.reject("Purchase canceled by user", null, null);
                } else {
                    saved.reject("launchBillingFlow failed: " + res.c, null, null);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "launchBillingFlow ui", e);
            PluginCall saved = pendingPurchaseCall;
            pendingPurchaseCall = null;
            // Falls back to the parameter when no call is pending.
            safeReject(saved != null ? saved : call, e.getMessage() != null ? e.getMessage() : "launchBillingFlow failed");
        }
    }

    /**
     * A null call does nothing and a null message becomes "Billing error". Any throw from reject
     * is swallowed, so callers inside catch blocks cannot fail a second time.
     */
    private void safeReject(PluginCall call, String message) {
        if (call == null) return;
        try {
            call.reject(message == null ? "Billing error" : message, null, null);
        } catch (Throwable ignored) {}
    }

    // Entry points for the shared callback classes (TaggedHandler, ReviewFlowListener, the
    // startConnection listener), which live in other classes.
    public static void resolvePurchases(BillingBridgePlugin plugin, PluginCall call, List purchases) {
        plugin.resolvePurchasesList(call, purchases);
    }

    /**
     * Delegates to safeReject, so a null call or a failing reject is tolerated.
     */
    public static void rejectCall(BillingBridgePlugin plugin, PluginCall call, String message) {
        plugin.safeReject(call, message);
    }

    public static void onProductDetailsForLaunch(BillingBridgePlugin plugin, PluginCall call, e2.b_2 client,
                                                 e2.g_2 result, e2.n_2 list) {
        // Routes a product-details result into the launch path, where the first detail is cached
        // and the flow started.
        plugin.handleLaunchFlowResult(call, client, result, list);
    }

    /** startConnection finished: hands the ready client on, or rejects the call that waited. */
    public static void onBillingSetupFinished(BillingBridgePlugin plugin, PluginCall call,
                                              BillingResultCallback onReady, e2.b_2 client, e2.g_2 result) {
        // Cleared before either outcome, so after a failed setup a later ensureReady can start a
        // new attempt.
        plugin.connecting = false;
        if (result.a == 0) {
            // The deferred work now runs; for initBilling, for example, the waiting call resolves
            // ready: true.
            onReady.onBillingResult(client);
        } else {
            plugin.safeReject(call, "Billing setup failed: " + result.c);
        }
    }

    public static void onBillingServiceDisconnected(BillingBridgePlugin plugin) {
        // Only clears connecting and leaves the client cached. The next ensureReady starts a new
        // attempt unless impl.z or impl.H() is true.
        plugin.connecting = false;
    }
}
