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

/** Capacitor 的 WebViewClient：拦截请求走 CDN 缓存，并处理渲染进程死亡 */
public final class CachingWebViewClient extends BridgeWebViewClient {
    public CachingWebViewClient(com.getcapacitor.Bridge bridge) { super(bridge); }

    /** 60s 窗口内渲染进程死亡的次数 */
    public static final AtomicInteger renderGoneCount = new AtomicInteger(0);
    /** 当前窗口起点（elapsedRealtime） */
    public static final AtomicLong lastRenderGoneMillis = new AtomicLong(0);

    /** 先尝试走 CDN 缓存；无结果或出错交给 super */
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
                // 通过 view 拿 activity
                Activity act = view.getContext() instanceof Activity ? (Activity) view.getContext() : null;
                // 60s 窗口内前 2 次重建 Activity，之后只 reload WebView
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
        return true; // 消费事件，不让进程被系统直接 kill
    }

    /** 把 CacheEntry 包成 200 响应：带 CORS、长缓存头和 X-Cdn-Cache 命中标记 */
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
