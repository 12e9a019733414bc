/*
 * Runnable posted to recover after the WebView's render process dies, or, in its second form, to
 * pass a stored target and flag on to a call on a stored object. The constructor that is chosen
 * sets kind, and run switches on it. Both forms fill the same three fields, so target and view
 * hold different types for each kind.
 */
package app.cache;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import w9.i1_2;
import w9.m1_2;

public final class RecoverTask implements Runnable {
    public final Object target;
    public final boolean recreate;
    public final Object view;
    public final int kind;

    /**
     * Sets kind 1; the flag is passed on unchanged in run.
     */
    public RecoverTask(m1_2 dialogFragment, i1_2 dialogInterface,
            boolean flag) {
        this.kind = 1;
        this.view = dialogFragment;
        this.target = dialogInterface;
        this.recreate = flag;
    }

    /**
     * Sets kind 0; activity may be null when the view's context is not an Activity.
     */
    public RecoverTask(Activity activity, boolean doRecreate, WebView webView) {
        this.kind = 0;
        this.target = activity;
        this.recreate = doRecreate;
        this.view = webView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebView webView = (WebView) this.view;
                Activity activity = (Activity) this.target;
                try {
                    // If this check fails, no recovery runs and the death is only logged.
                    if (!com.bumptech.glide.f_2.a(activity)) {
                        Log.w("CdnCache", "render-gone: activity not usable, skip recover");
                        break;
                    } else if (this.recreate) {
                        Log.w("CdnCache", "render-gone: activity.recreate()");
                        try {
                            FirebaseCrashlytics.getInstance().log("webview:recover recreate");
                        } catch (Throwable ignored) {

                        }
                        activity.recreate();
                        break;
                    } else if (webView != null) {
                        Log.w("CdnCache", "render-gone: webView.reload() (backoff)");
                        try {
                            FirebaseCrashlytics.getInstance().log("webview:recover reload");
                        } catch (Throwable ignored) {

                        }
                        webView.reload();
                        break;
                    }
                } catch (Throwable e) {
                    Log.w("CdnCache", "render-gone recover failed", e);
                }
                break;
            // Any kind other than 0 takes this path.
            default:
                m1_2 dialogFragment = (m1_2) this.view;
                dialogFragment.t.m((i1_2) this.target, this.recreate);
                break;
        }
    }
}
