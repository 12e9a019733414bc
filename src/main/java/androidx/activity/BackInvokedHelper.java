/*
 * Thin static wrappers over Android platform calls: two AccessibilityNodeInfo getters, lookup of
 * an Activity's back-invoked dispatcher, adding and removing a back callback on that dispatcher,
 * and a typed Bundle parcelable read. The register and unregister methods take Object parameters
 * and cast them inside, so a wrong runtime type fails with ClassCastException only when the call
 * runs.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class BackInvokedHelper {
    public static String getUniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    /**
     * The dispatcher is checked through Intrinsics.checkNotNullExpressionValue before it is
     * returned, so callers never get a null.
     */
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "getOnBackInvokedDispatcher(...)");
        return dispatcher;
    }

    /**
     * Registers at PRIORITY_DEFAULT; the dispatcher and callback null checks run before the casts,
     * so a null argument fails there rather than in the platform call.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(
                (OnBackInvokedCallback) callback);
    }
    /**
     * Uses the class-typed Bundle lookup, so the stored value must match clazz to be returned.
     */
    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
