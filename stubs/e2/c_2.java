// Stand-in for Play Billing's client (BillingClientImpl): a store that answers unpaid unless a test's own call says otherwise.
package e2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;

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

public class c_2 extends BillingClient {
    // The store as this device sees it, shared by every client. A new device: setup succeeds, no
    // products, nothing owned, and a purchase flow ends canceled (1).
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static int setupCode = 0;
    private static int nextFlowCode = 1;
    private static boolean nextFlowPending;
    private static c_2 latest;
    /** The product id and offer token of the last purchase flow launched. */
    public static volatile String lastFlowProductId, lastFlowOfferToken;

    public boolean z;
    /** The state listener handed to startConnection. */
    public com.android.billingclient.api.BillingClientStateListener B;
    public final Handler e = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private volatile int state; // 0 disconnected, 1 connecting, 2 connected, 3 closed
    private ExecutorService executor;

    public c_2(x8.b_2 pending, Context context, PurchasesUpdatedListener listener, a_2 builder) {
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
        ProductDetails details = new ProductDetails(json);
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
    public static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(owned);
    }

    /** Play reports a purchase update on its own (no flow): code 0 with a new purchase of productId, else no purchase. */
    public static void deliverPurchasesUpdated(int code, String productId) {
        c_2 client;
        List<Purchase> list = null;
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
    public void f(com.android.billingclient.api.BillingClientStateListener stateListener) {
        B = stateListener;
        if (H()) {
            e.post(() -> stateListener.onBillingSetupFinished(result(0)));
            return;
        }
        state = 1;
        e.post(() -> {
            int code;
            synchronized (c_2.class) {
                code = setupCode;
            }
            state = code == 0 ? 2 : 0;
            stateListener.onBillingSetupFinished(result(code));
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
    public void e(g9.c_2 params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        List<UnfetchedProduct> unfetched = new ArrayList<>();
        int code = H() ? 0 : -1;
        if (code == 0) {
            synchronized (c_2.class) {
                for (Object o : (List<?>) ((f4.i_2) params.m).m) {
                    ProductQueryBuilder product = (ProductQueryBuilder) o;
                    ProductDetails details = products.get(product.productId);
                    if (details != null && details.b.optString("type", "inapp").equals(product.productType)) {
                        found.add(details);
                    } else {
                        unfetched.add(new UnfetchedProduct(product.productId, 2)); // PRODUCT_NOT_FOUND
                    }
                }
            }
        }
        e.post(() -> detailsListener.onProductDetailsResponse(result(code), new QueryProductDetailsResult(found, unfetched)));
    }

    @Override
    public BillingResult d(Activity activity, BillingFlowParams params) {
        if (!H()) return b0_2.j;
        e flow = (e) params.c.get(0);
        lastFlowProductId = flow.a.c;
        lastFlowOfferToken = flow.b;
        int code;
        List<Purchase> purchases = null;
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
    public void a(androidx.emoji2.text.s_2 params, Consumer<BillingResult> ackListener) {
        int code = settle(params.m, false);
        e.post(() -> ackListener.accept(result(code)));
    }

    @Override
    public void b(BiConsumer<BillingResult, String> consumeListener, ConsumeParams params) {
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
    public BillingResult l() {
        return state == 2 ? result(6) : b0_2.j;
    }

    /** Logs the outcome of an operation. */
    public void u(int event, int operation, BillingResult outcome) {
        Log.w("BillingClient", "event=" + event + " operation=" + operation + " code=" + outcome.a + " " + outcome.c);
    }

    // ---- internals ----

    void deliverOwned(String type, PurchasesResponseListener purchasesListener) {
        List<Purchase> list = new ArrayList<>();
        if (H() && "inapp".equals(type)) list = ownedPurchases();
        List<Purchase> answer = list;
        e.post(() -> purchasesListener.e(result(H() ? 0 : -1), answer));
    }

    private void postPurchasesUpdated(int code, List<Purchase> purchases) {
        e.post(() -> {
            if (listener != null) listener.onPurchasesUpdated(result(code), purchases);
        });
    }

    /** Acknowledges or consumes a purchased (not pending) purchase this device owns; 8 ITEM_NOT_OWNED otherwise. */
    private int settle(String token, boolean consume) {
        if (!H()) return -1;
        synchronized (c_2.class) {
            for (Purchase p : owned) {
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

    private Purchase newPurchase(String productId, boolean pending) {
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
            Purchase purchase = new Purchase(json.toString(), "");
            owned.add(purchase);
            return purchase;
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    private static BillingResult result(int code) {
        switch (code) {
            case 0: return new BillingResult(0, "");
            case -1: return b0_2.j;
            case 1: return new BillingResult(1, "User canceled.");
            case 3: return new BillingResult(3, "Billing service unavailable on device.");
            case 7: return new BillingResult(7, "Item is already owned.");
            case 8: return new BillingResult(8, "Item is not owned by the user.");
            default: return new BillingResult(code, "Error (" + code + ").");
        }
    }
}
