package app.cache;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.getcapacitor.BridgeWebViewClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Capacitor's WebViewClient: serves requests from the CDN cache and handles the render process dying. */
public final class CachingWebViewClient extends BridgeWebViewClient {
    public CachingWebViewClient(com.getcapacitor.Bridge bridge) { super(bridge); }

    /** How often the render process died within the 60 s window. */
    public static final AtomicInteger renderGoneCount = new AtomicInteger(0);
    /** Start of the current window (elapsedRealtime). */
    public static final AtomicLong lastRenderGoneMillis = new AtomicLong(0);

    /** Tries the CDN cache first; with no result or an error, super handles the request. */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // A null result means the cache did not handle the request; errors fall through to the
            // default handling too.
            WebResourceResponse resp = AssetCacheManager.intercept(request);
            if (resp != null) return resp;
        } catch (Throwable t) {
            Log.w("CdnCache", "intercept error", t);
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // didCrash exists only from API 26; older devices and a null detail count as not crashed.
        boolean didCrash = (detail != null) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && detail.didCrash();
        Log.e("CdnCache", "WebView render process gone crashed=" + didCrash);
        try {
            FirebaseCrashlytics.getInstance().log("webview:render_process_gone crashed=" + didCrash);
            if (didCrash) FirebaseCrashlytics.getInstance().recordException(new RuntimeException("WebView render process gone"));
        } catch (Throwable ignored) { }
        if (view != null) {
            try {
                // The activity comes from the view.
                Activity act = view.getContext() instanceof Activity ? (Activity) view.getContext() : null;
                // The first 2 deaths in a 60 s window recreate the Activity; later ones only reload the WebView.
                final long now = SystemClock.elapsedRealtime();
                final long lastAt = lastRenderGoneMillis.get();
                final boolean doRecreate;
                // The window starts at the first event and lasts 60s. Events at 0s, 10s and 20s
                // give recreate, recreate, reload; an event more than 60s after the window start
                // opens a new window.
                if (lastAt == 0 || now - lastAt > 60000L) {
                    lastRenderGoneMillis.set(now); renderGoneCount.set(1); doRecreate = true;
                } else {
                    int n = renderGoneCount.incrementAndGet(); doRecreate = n <= 2;
                }
                // Posted to the view so recovery runs after this callback returns; act may be null
                // when the context is not an Activity.
                view.post(new RecoverTask(act, doRecreate, view));
            } catch (Throwable t) {
                Log.w("CdnCache", "onRenderProcessGone handler", t);
            }
        }
        // Returning true tells the WebView the app handled the loss, which keeps the app process
        // alive.
        return true; // Handled, so the system does not kill the process.
    }

    /** Wraps a CacheEntry in a 200 response with CORS, long cache headers and the X-Cdn-Cache hit mark. */
    public static WebResourceResponse toResponse(final CacheEntry entry) {
        String mime = entry.mime;
        String type = mime;
        int semi = mime.indexOf(';');
        // Strips parameters, e.g. "text/javascript; charset=x" becomes "text/javascript"; a
        // leading ';' (index 0) is left as is.
        if (semi > 0) type = mime.substring(0, semi).trim();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Access-Control-Expose-Headers", "X-Cdn-Cache, Content-Length");
        headers.put("Cache-Control", "public, max-age=31536000");
        headers.put("X-Cdn-Cache", entry.hit ? "HIT" : "MISS");
        // A negative length omits Content-Length.
        if (entry.length >= 0) headers.put("Content-Length", String.valueOf(entry.length));
        String encoding = null;
        // The encoding is set only for textual types; everything else gets null.
        if (type.startsWith("text/") || type.contains("json") || type.contains("javascript")) encoding = "UTF-8";
        return new WebResourceResponse(type, encoding, 200, "OK", headers, entry.stream);
    }
}
