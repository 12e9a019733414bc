// Stand-in for Play Billing's client (BillingClientImpl, also named billing.BillingConnection): a store that answers unpaid unless a test's own call says otherwise.
package e2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.dispatch.ProductQueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 extends b_2 {
    // The store as this device sees it, shared by every client. A new device: setup succeeds, no
    // products, nothing owned, and a purchase flow ends canceled (1).
    private static final Map<String, i_2> products = new LinkedHashMap<>();
    private static final List<k_2> owned = new ArrayList<>();
    private static int setupCode = 0;
    private static int nextFlowCode = 1;
    private static boolean nextFlowPending;
    private static c_2 latest;
    /** The product id and offer token of the last purchase flow launched. */
    public static volatile String lastFlowProductId, lastFlowOfferToken;

    public boolean z;
    /** The state listener handed to startConnection. */
    public d_2 B;
    public final Handler e = new Handler(Looper.getMainLooper());
    private final Context context;
    private final billing.PurchasesUpdatedListener listener;
    private volatile int state; // 0 disconnected, 1 connecting, 2 connected, 3 closed
    private ExecutorService executor;

    public c_2(x8.b_2 pending, Context context, billing.PurchasesUpdatedListener listener, a_2 builder) {
        this.context = context;
        this.listener = listener;
        synchronized (c_2.class) {
            latest = this;
        }
    }

    public c_2(x8.b_2 pending, Context context, a_2 builder) {
        this(pending, context, null, builder);
    }

    // ---- calls a test makes ----

    /** Forgets every product, purchase and armed outcome. */
    public static synchronized void reset() {
        products.clear();
        owned.clear();
        setupCode = 0;
        nextFlowCode = 1;
        nextFlowPending = false;
        lastFlowProductId = lastFlowOfferToken = null;
    }

    /** Makes startConnection answer this code (0 = OK, 3 = BILLING_UNAVAILABLE, ...). */
    public static synchronized void setSetupCode(int code) {
        setupCode = code;
    }

    /** Adds a product from ProductDetails JSON (productId, type, title, description, oneTimePurchaseOfferDetails). */
    public static synchronized void registerProduct(String json) throws JSONException {
        i_2 details = new i_2(json);
        products.put(details.c, details);
    }

    /** The next purchase flow ends in a purchase of its product, purchased or pending. */
    public static synchronized void armPurchase(boolean pending) {
        nextFlowCode = 0;
        nextFlowPending = pending;
    }

    /** The next purchase flow ends with this response code and no purchase (e.g. 7 ITEM_ALREADY_OWNED, 6 ERROR). */
    public static synchronized void armResult(int code) {
        nextFlowCode = code;
    }

    /** Purchases owned now (purchased or pending). */
    public static synchronized List<k_2> ownedPurchases() {
        return new ArrayList<>(owned);
    }

    /** Play reports a purchase update on its own (no flow): code 0 with a new purchase of productId, else no purchase. */
    public static void deliverPurchasesUpdated(int code, String productId) {
        c_2 client;
        List<k_2> list = null;
        synchronized (c_2.class) {
            client = latest;
            if (code == 0 && productId != null) list = Collections.singletonList(client.newPurchase(productId, false));
        }
        client.postPurchasesUpdated(code, list);
    }

    // ---- the client ----

    public boolean H() {
        return state == 2;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void f(d_2 stateListener) {
        B = stateListener;
        if (H()) {
            e.post(() -> stateListener.b(result(0)));
            return;
        }
        state = 1;
        e.post(() -> {
            int code;
            synchronized (c_2.class) {
                code = setupCode;
            }
            state = code == 0 ? 2 : 0;
            stateListener.b(result(code));
        });
    }

    @Override
    public void c() {
        state = 3;
        synchronized (this) {
            if (executor != null) executor.shutdownNow();
        }
    }

    @Override
    public void e(g9.c_2 params, j_2 detailsListener) {
        List<i_2> found = new ArrayList<>();
        List<o_2> unfetched = new ArrayList<>();
        int code = H() ? 0 : -1;
        if (code == 0) {
            synchronized (c_2.class) {
                for (Object o : (List<?>) ((f4.i_2) params.m).m) {
                    ProductQueryBuilder product = (ProductQueryBuilder) o;
                    i_2 details = products.get(product.productId);
                    if (details != null && details.b.optString("type", "inapp").equals(product.productType)) {
                        found.add(details);
                    } else {
                        unfetched.add(new o_2(product.productId, 2)); // PRODUCT_NOT_FOUND
                    }
                }
            }
        }
        e.post(() -> detailsListener.d(result(code), new n_2(found, unfetched)));
    }

    @Override
    public g_2 d(Activity activity, f_2 params) {
        if (!H()) return b0_2.j;
        e flow = (e) params.c.get(0);
        lastFlowProductId = flow.a.c;
        lastFlowOfferToken = flow.b;
        int code;
        List<k_2> purchases = null;
        synchronized (c_2.class) {
            code = nextFlowCode;
            if (code == 0) purchases = Collections.singletonList(newPurchase(flow.a.c, nextFlowPending));
            nextFlowCode = 1;
            nextFlowPending = false;
        }
        postPurchasesUpdated(code, purchases);
        return result(0);
    }

    @Override
    public void a(androidx.emoji2.text.s_2 params, Consumer<g_2> ackListener) {
        int code = settle(params.m, false);
        e.post(() -> ackListener.accept(result(code)));
    }

    @Override
    public void b(BiConsumer<g_2, String> consumeListener, d6.i_2 params) {
        int code = settle(params.a, true);
        e.post(() -> consumeListener.accept(result(code), params.a));
    }

    /** Runs task on the executor; the timeout runnable runs on the handler if it has not finished in time. Null when refused. */
    public static Future<?> h(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RuntimeException refused) {
            return null;
        }
        if (future.isDone()) return future;
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public Handler i() {
        return e;
    }

    /** The client's executor; here it runs each task at once on the calling thread (results still reach listeners on the main thread). */
    public synchronized ExecutorService g() {
        if (executor == null || executor.isShutdown()) {
            executor = new AbstractExecutorService() {
                private volatile boolean shut;

                @Override public void execute(Runnable command) {
                    if (shut) throw new RejectedExecutionException("client closed");
                    command.run();
                }

                @Override public void shutdown() { shut = true; }

                @Override public List<Runnable> shutdownNow() { shut = true; return new ArrayList<>(); }

                @Override public boolean isShutdown() { return shut; }

                @Override public boolean isTerminated() { return shut; }

                @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
            };
        }
        return executor;
    }

    /** The result given when a call cannot be run. */
    public g_2 l() {
        return state == 2 ? result(6) : b0_2.j;
    }

    /** Logs the outcome of an operation. */
    public void u(int event, int operation, g_2 outcome) {
        Log.w("BillingClient", "event=" + event + " operation=" + operation + " code=" + outcome.a + " " + outcome.c);
    }

    // ---- internals ----

    void deliverOwned(String type, l_2 purchasesListener) {
        List<k_2> list = new ArrayList<>();
        if (H() && "inapp".equals(type)) list = ownedPurchases();
        List<k_2> answer = list;
        e.post(() -> purchasesListener.e(result(H() ? 0 : -1), answer));
    }

    private void postPurchasesUpdated(int code, List<k_2> purchases) {
        e.post(() -> {
            if (listener != null) listener.onPurchasesUpdated(result(code), purchases);
        });
    }

    /** Acknowledges or consumes a purchased (not pending) purchase this device owns; 8 ITEM_NOT_OWNED otherwise. */
    private int settle(String token, boolean consume) {
        if (!H()) return -1;
        synchronized (c_2.class) {
            for (k_2 p : owned) {
                if (p.c.optString("purchaseToken").equals(token) && p.c.optInt("purchaseState") == 0) {
                    if (consume) {
                        owned.remove(p);
                    } else {
                        try {
                            p.c.put("acknowledged", true);
                        } catch (JSONException impossible) {
                            throw new IllegalStateException(impossible);
                        }
                    }
                    return 0;
                }
            }
        }
        return 8;
    }

    private k_2 newPurchase(String productId, boolean pending) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", pending ? 4 : 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("quantity", 1)
                    .put("acknowledged", false);
            k_2 purchase = new k_2(json.toString(), "");
            owned.add(purchase);
            return purchase;
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    private static g_2 result(int code) {
        switch (code) {
            case 0: return new g_2(0, "");
            case -1: return b0_2.j;
            case 1: return new g_2(1, "User canceled.");
            case 3: return new g_2(3, "Billing service unavailable on device.");
            case 7: return new g_2(7, "Item is already owned.");
            case 8: return new g_2(8, "Item is not owned by the user.");
            default: return new g_2(code, "Error (" + code + ").");
        }
    }
}
