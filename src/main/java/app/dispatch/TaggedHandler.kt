/*
 * Routes many unrelated callback contracts through one small class whose constructors fill `kind`,
 * `primary` and `secondary` with the objects a later call will need. Most methods do not check
 * `kind`. They cast `primary` and `secondary` to the types they expect, so calling a method on an
 * instance built by a different constructor fails with a ClassCastException. The roles covered
 * include HTTP header editing, the in-app review flow, action-mode callbacks, and billing logging
 * and reconnection callbacks. They also include emoji span collection, flow collection chosen by
 * `kind`, Crashlytics report handling, and fragment lifecycle dispatch with performance traces.
 * The billing log methods and the fragment pause and resume pair share state: the first store an
 * updated log context back into `primary`, and the pair hands traces to each other through the
 * monitor's maps.
 */
package app.dispatch

import app.tasks.TaskImpl
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.view.ViewCompat
import androidx.emoji2.text.EmojiProcessor
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.o_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cc.w_2
import com.game.idlemurpg.BillingBridgePlugin
import com.getcapacitor.PluginCall
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.i6_2
import com.google.android.gms.internal.measurement.ic_2
import com.google.android.gms.internal.play_billing.a3_2
import com.google.android.gms.internal.play_billing.c3_2
import com.google.android.gms.internal.play_billing.d4_2
import com.google.android.gms.internal.play_billing.e3_2
import com.google.android.gms.internal.play_billing.f3_2
import com.google.android.gms.internal.play_billing.g3_2
import com.google.android.gms.internal.play_billing.i3_2
import com.google.android.gms.internal.play_billing.j3_2
import com.google.android.gms.internal.play_billing.k3
import com.google.android.gms.internal.play_billing.n3_2
import com.google.android.gms.internal.play_billing.p3_2
import com.google.android.gms.internal.play_billing.r3_2
import com.google.android.gms.internal.play_billing.v3_2
import com.google.android.gms.internal.play_billing.w0_2
import com.google.android.gms.internal.play_billing.x3_2
import com.google.android.gms.internal.play_billing.y3_2
import com.google.android.gms.internal.play_billing.y_2
import com.google.android.gms.internal.play_billing.z2_2
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.google.firebase.messaging.t_2
import com.google.firebase.perf.metrics.Trace
import d1.m_2
import e2.a0_2
import e2.c0_2
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException
import m9.b1_2
import p5.u_2
import taskutil.TaskUtils
import com.google.firebase.crashlytics.internal.common.CrashlyticsController

/**
 * Small holder shared by many callbacks; [kind] selects which behaviour applies
 * and [primary] / [secondary] carry the objects that behaviour works on.
 */
class TaggedHandler : EmojiProcessor.EmojiProcessCallback, app.tasks.TaskContinuation, RemoteCall, d6.c_2, cc.c_2, e2.l_2, app.tasks.OnCompleteListener<Any?>, app.tasks.SuccessContinuation, e2.d_2, a0_2, f6.b_2 {

    /**
     * Set once by each constructor. Only p() and toString() branch on it; every other method
     * relies on the runtime types held in primary and secondary instead.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable. handleEmoji fills it lazily on the first emoji, and logBillingEventWithDelay and
     * logBillingEventWithOptions replace it with a rebuilt log context that later log calls then
     * start from.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Holds the second collaborator, such as the log transport, the main-thread handler, the
     * fragment callback list or the header builder, depending on the constructor used.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves secondary null, so it suits only the methods that read primary alone.
     */
    constructor(kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = null
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // The first object goes to secondary, the second to primary.
    constructor(kind: Int, primary: Any?, secondary: Any?, swapped: Boolean) {
        // The value of swapped is never read; passing it only selects this overload.
        this.kind = kind
        this.secondary = primary
        this.primary = secondary
    }

    /**
     * The flag is not stored; primary and secondary stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The client argument is not kept. The request and options stored here are written into a
     * parcel later by accept().
     */
    constructor(client: c5.g_2, request: c5.h, options: c5.e) {
        kind = 8; primary = request; secondary = options
    }

    /**
     * Builds the kind-26 billing logger. The log context passed in goes to primary and the
     * transport holder goes to secondary, and every log method below builds its record from the
     * one and sends it through the other.
     */
    constructor(context: Context, logContext: k3) {
        kind = 26
        // The holder is created before runtime setup so that it exists even when the setup below
        // throws.
        val transport = c0_2(0)
        try {
            com.google.android.datatransport.runtime.TransportRuntime.initialize(context)
            transport.n = com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", com.google.android.datatransport.Encoding("proto"), x8.b_2(9))
        } catch (e: Throwable) {
            // Any failure while setting up the transport runtime is recorded on the holder instead
            // of propagating, so construction itself does not throw.
            transport.m = true
        }
        secondary = transport; primary = logContext
    }

    constructor(reviewService: f6.f_2) {
        // The main-looper handler kept in secondary is what launchConfirmationDialog binds its
        // result receiver to.
        kind = 28; secondary = Handler(Looper.getMainLooper()); primary = reviewService
    }

    constructor(owner: ea.c_2) {
        // Starts with an empty map in primary and the owner in secondary.
        kind = 14; primary = HashMap<Any?, Any?>(); secondary = owner
    }

    /**
     * Kind 22 gets a pair of AtomicLong counters; any other kind passed here gets a pair of
     * AtomicInteger counters. For example, TaggedHandler(22) holds longs and TaggedHandler(7)
     * holds ints.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> { primary = AtomicLong(); secondary = AtomicLong() }
            else -> { primary = AtomicInteger(); secondary = AtomicInteger() }
        }
    }

    /**
     * Kind-5 fragment lifecycle dispatcher. The copy-on-write list lets the callback methods below
     * iterate the holders while others are added or removed without a
     * ConcurrentModificationException.
     */
    constructor(fragmentManager: FragmentManager) {
        kind = 5; primary = fragmentManager; secondary = CopyOnWriteArrayList<Any?>()
    }

    /**
     * Copies from another instance whose primary is a Url and whose secondary is a HeadersBuilder,
     * and wraps the headers in a TaggedHolder. toString() prints the Url for this kind 2.
     */
    constructor(builder: TaggedHandler) {
        kind = 2; primary = builder.primary as http.Url
        secondary = app.bridge2.TaggedHolder(builder.secondary as app.headers.HeadersBuilder)
    }

    /**
     * Kind 4: the given animator is placed into a new AnimatorSet kept in secondary, and primary
     * stays null.
     */
    constructor(animator: Animator) {
        kind = 4; primary = null
        secondary = AnimatorSet().also { it.play(animator) }
    }

    /** Replaces any header with the same name (case-insensitive) by the given value. */
    fun setHeader(name: String, value: String?) {
        // namesAndValues is a flat list of alternating entries, with each name at an even index
        // and its value right after it.
        val headers = (secondary as app.headers.HeadersBuilder).namesAndValues
        // All checks run before the list is touched, in this order: empty name, name characters,
        // null value, value characters. Invalid input therefore leaves the existing headers
        // unchanged.
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        var index = 0
        for (i in 0 until length) {
            val ch = name[i]
            // Only printable ASCII from 0x20 to 0x7e is accepted. A tab (0x09), DEL (0x7f) and any
            // non-ASCII letter such as 'é' all throw with their code and position.
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", ch.code, i, name))
            }
        }
        // The parameter is nullable in the signature, but a null value is rejected here.
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        val valueLength = value.length
        for (i in 0 until valueLength) {
            val ch = value[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", ch.code, i, value))
            }
        }
        // Removes every existing pair whose name matches ignoring case. Example: with [Accept, a,
        // accept, b, Host, h], setHeader("ACCEPT", "x") removes both Accept pairs. Host remains,
        // and ACCEPT, x is then appended.
        while (index < headers.size) {
            if (name.equals(headers[index] as String, ignoreCase = true)) {
                headers.removeAt(index)
                headers.removeAt(index)
                // Steps back by two so the following += 2 revisits the same index, which now holds
                // the pair that shifted into place.
                index -= 2
            }
            index += 2
        }
        headers.add(name)
        // Trim runs after validation, so control characters cannot reach it; only leading and
        // trailing spaces are removed.
        headers.add(value.trim())
    }

    fun launchConfirmationDialog(activity: AppCompatActivity, reviewInfo: com.google.android.play.core.review.ReviewInfo): TaskImpl<*> {
        // When info.m is set, the returned task is already completed with null and no activity is
        // started.
        val info = reviewInfo as f6.c_2
        if (info.m) {
            return TaskUtils.forResult(null)
        }
        // Starts the wrapper activity with the confirmation intent, the caller's system UI
        // visibility flags and a result receiver. That receiver is built from the main-thread
        // handler and a fresh completion source, and the returned task is that source's task.
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", info.l)
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val completion = app.tasks.TaskCompletionSource()
        val handler = secondary as Handler
        intent.putExtra("result_receiver", d5.a_2(handler, completion))
        activity.startActivity(intent)
        return completion.task
    }

    /**
     * Tells the wrapped framework callback first, then tears down the delegate's action-mode UI.
     * It cancels the pending popup show, fades the mode view to alpha 0 and clears mActionMode.
     * Last, it requests insets and refreshes the back-invoked callback state.
     */
    fun onDestroyActionMode(actionMode: androidx.appcompat.view.ActionMode) {
        val wrapper = primary as t_2
        (wrapper.l as ActionMode.Callback).onDestroyActionMode(wrapper.i(actionMode))
        val delegate = secondary as AppCompatDelegateImpl
        if (delegate.mActionModePopup != null) {
            delegate.mWindow.decorView.removeCallbacks(delegate.mShowActionModePopup)
        }
        if (delegate.mActionModeView != null) {
            // Any running fade is cancelled before the new one is stored, so only one animator
            // drives the view's alpha.
            val previous = delegate.mFadeAnim
            previous?.cancel()
            val animator = ViewCompat.animate(delegate.mActionModeView)
            animator.alpha(0.0f)
            delegate.mFadeAnim = animator
            animator.setListener(g.s_2(2, this))
        }
        delegate.mActionMode = null
        val group = delegate.mSubDecor
        ViewCompat.requestApplyInsets(group)
        delegate.updateBackInvokedCallbackState()
    }

    /**
     * Insets are requested before the callback runs. Menu wrappers are cached in wrapper.o keyed
     * by the framework menu, so repeated prepares for the same menu reuse one MenuWrapperICS.
     */
    fun prepareActionMode(actionMode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {
        val group = (secondary as AppCompatDelegateImpl).mSubDecor
        ViewCompat.requestApplyInsets(group)
        val wrapper = primary as t_2
        val callback = wrapper.l as ActionMode.Callback
        val wrappedMode = wrapper.i(actionMode)
        val menus = wrapper.o as SimpleArrayMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(wrapper.m as Context, menu as MenuBuilder)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Logs the request, then either fails at once when no service is bound, or posts a request
     * task to the service's handler and returns a task that completes when that request settles.
     */
    fun requestReviewFlow(): TaskImpl<*> {
        val args = arrayOfNulls<Any>(1)
        val reviewService = primary as f6.f_2
        args[0] = reviewService.b
        val logger = f6.f_2.c
        logger.f("requestInAppReview (%s)", *args)
        val service = reviewService.a
        if (service == null) {
            val noArgs = arrayOfNulls<Any>(0)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        androidx.emoji2.text.s_2.h(logger.m,
                                "Play Store app is either not installed or not the official version", *noArgs))
            }
            // The error code and the lookup key are both -1. If the message map has no -1 entry,
            // the description is just "Review Error(-1): "; otherwise the message and its anchor
            // are appended.
            val locale = Locale.getDefault()
            val errorCode: Int = -1
            val messages = h6.a_2.a
            val key: Int = -1
            val description = String.format(locale, "Review Error(%d): %s", errorCode,
                    if (!messages.containsKey(key)) ""
                    else (messages.get(key) as String) +
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                            (h6.a_2.b.get(key) as String) + ")")
            val status = Status(-1, description, null, null)
            return TaskUtils.forException(ReviewException(status))
        }
        // The same completion source is given to both the callback and the posted task, and its
        // task is returned to the caller.
        val completion = app.tasks.TaskCompletionSource()
        val callback = f6.d_2(reviewService, completion, completion)
        val task = g6.g_2(service, completion, completion, callback)
        service.a().post(task)
        return completion.task
    }

    /**
     * Logs with the current context in primary. As in every log method here, any throwable is
     * caught and logged under BillingLogger, so a logging failure never reaches the caller.
     */
    fun logBillingEvent(event: a3_2?) {
        try {
            logEventWithPayload(event, primary as k3)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The context rebuilt with reason is stored back into primary, so later log calls start from
     * it. A non-zero delay is applied only to a further copy used for this one event. For example,
     * delay 0 logs with the stored context itself, while delay 250 logs with a derived copy.
     */
    fun logBillingEventWithDelay(event: a3_2?, reason: Int, delay: Long) {
        try {
            val builder = (primary as k3).l() as j3_2
            builder.c()
            k3.C(builder.m as k3, reason)
            var logContext = builder.a() as k3
            primary = logContext
            if (delay != 0L) {
                val delayed = logContext.l() as j3_2
                delayed.f(delay)
                logContext = delayed.a() as k3
            }
            logEventWithPayload(event, logContext)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The flag is written into the event's nested details, not into the context, so primary is
     * left unchanged.
     */
    fun logBillingEventWithFlag(event: a3_2?, delay: Long, flag: Boolean) {
        try {
            // A null event fails here with a NullPointerException, which the catch below logs, so
            // the event is dropped.
            val eventBuilder = event!!.l() as z2_2
            val detailsBuilder = event.u().l() as n3_2
            detailsBuilder.c()
            p3_2.q(detailsBuilder.m as p3_2, flag)
            eventBuilder.c()
            a3_2.p(eventBuilder.m as a3_2, detailsBuilder.a() as p3_2)
            val updated = eventBuilder.a() as a3_2
            val logContext: k3
            if (delay == 0L) {
                logContext = primary as k3
            } else {
                val delayed = (primary as k3).l() as j3_2
                delayed.f(delay)
                logContext = delayed.a() as k3
            }
            logEventWithPayload(updated, logContext)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Combines the two variants above. The reason is kept in primary for later calls, the flag
     * goes into this event's details, and the delay applies only to this event's context copy.
     */
    fun logBillingEventWithOptions(event: a3_2?, reason: Int, delay: Long, flag: Boolean) {
        try {
            val builder = (primary as k3).l() as j3_2
            builder.c()
            k3.C(builder.m as k3, reason)
            primary = builder.a() as k3
            val eventBuilder = event!!.l() as z2_2
            val detailsBuilder = event.u().l() as n3_2
            detailsBuilder.c()
            p3_2.q(detailsBuilder.m as p3_2, flag)
            eventBuilder.c()
            a3_2.p(eventBuilder.m as a3_2, detailsBuilder.a() as p3_2)
            val updated = eventBuilder.a() as a3_2
            val logContext: k3
            if (delay == 0L) {
                logContext = primary as k3
            } else {
                val delayed = (primary as k3).l() as j3_2
                delayed.f(delay)
                logContext = delayed.a() as k3
            }
            logEventWithPayload(updated, logContext)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Wraps the feature record together with the current context in primary and sends it through
     * the transport in secondary.
     */
    fun logFeatureEvent(feature: f3_2?) {
        try {
            val builder = r3_2.r()
            builder.d(primary as k3)
            builder.c()
            r3_2.u(builder.m as r3_2, feature)
            val log = builder.a() as r3_2
            (secondary as c0_2).g(log)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Builds an action record with the fixed code 4 and IN_APP_BILLING_RESULT_UPDATE_ACTION. The
     * response code (billingResult.a) and debug message (billingResult.c) are attached only when
     * billingResult is non-null; a null result still logs the bare action.
     */
    fun logBillingResultEvent(billingResult: e2.g_2?, delay: Long) {
        try {
            val actionBuilder = i3_2.p()
            actionBuilder.c()
            i3_2.u(actionBuilder.m as i3_2, 4)
            val action = g3_2.IN_APP_BILLING_RESULT_UPDATE_ACTION
            actionBuilder.c()
            i3_2.q(actionBuilder.m as i3_2, action)
            if (billingResult != null) {
                val resultBuilder = e3_2.q()
                val responseCode = billingResult.a
                resultBuilder.c()
                e3_2.p(resultBuilder.m as e3_2, responseCode)
                val debugMessage = billingResult.c
                resultBuilder.c()
                e3_2.s(resultBuilder.m as e3_2, debugMessage)
                actionBuilder.c()
                i3_2.r(actionBuilder.m as i3_2, resultBuilder.a() as e3_2)
            }
            val builder = r3_2.r()
            val logContext: k3
            // The same delay rule as the event loggers: 0 uses primary directly, and any other
            // value uses a derived copy.
            if (delay == 0L) {
                logContext = primary as k3
            } else {
                val delayed = (primary as k3).l() as j3_2
                delayed.f(delay)
                logContext = delayed.a() as k3
            }
            builder.d(logContext)
            builder.c()
            r3_2.v(builder.m as r3_2, actionBuilder.a() as i3_2)
            val log = builder.a() as r3_2
            (secondary as c0_2).g(log)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Purchase records are sent as an action with code 2, using the current context in primary.
     */
    fun logPurchaseEvent(purchase: v3_2?) {
        try {
            val builder = r3_2.r()
            builder.d(primary as k3)
            val actionBuilder = i3_2.p()
            actionBuilder.c()
            i3_2.s(actionBuilder.m as i3_2)
            actionBuilder.c()
            i3_2.u(actionBuilder.m as i3_2, 2)
            actionBuilder.c()
            i3_2.t(actionBuilder.m as i3_2, purchase)
            builder.c()
            r3_2.v(builder.m as r3_2, actionBuilder.a() as i3_2)
            val log = builder.a() as r3_2
            (secondary as c0_2).g(log)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * A null request is not filtered here; it is passed to the record builder as given.
     */
    fun logRequestEvent(request: x3_2?) {
        try {
            val transport = secondary as c0_2
            val builder = r3_2.r()
            builder.d(primary as k3)
            builder.c()
            r3_2.p(builder.m as r3_2, request)
            transport.g(builder.a() as r3_2)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * A null details value returns before any record is built or sent.
     */
    fun logDetailsEvent(details: y3_2?) {
        if (details == null) {
            return
        }
        try {
            val builder = r3_2.r()
            builder.d(primary as k3)
            builder.c()
            r3_2.q(builder.m as r3_2, details)
            (secondary as c0_2).g(builder.a() as r3_2)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Every event-based log method funnels into this one. A null event returns silently, and the
     * context used is the one passed in, not necessarily primary.
     */
    fun logEventWithPayload(event: a3_2?, logContext: k3?) {
        if (event == null) {
            return
        }
        try {
            val builder = r3_2.r()
            builder.d(logContext)
            builder.c()
            r3_2.s(builder.m as r3_2, event)
            val log = builder.a() as r3_2
            (secondary as c0_2).g(log)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same shape as logEventWithPayload, but for the common event type; null is ignored.
     */
    fun logCommonEvent(event: c3_2?, logContext: k3?) {
        if (event == null) {
            return
        }
        try {
            val builder = r3_2.r()
            builder.d(logContext)
            builder.c()
            r3_2.t(builder.m as r3_2, event)
            (secondary as c0_2).g(builder.a() as r3_2)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Takes a Context from the payload nested inside primary and a factory from the object in
     * secondary, then passes both to c6.h.
     */
    override fun a(): Any {
        val context: Context = ((primary as app.bridge.TaggedHandler).payload as o_2).m
        val factory = (secondary as d6.c_2).a()
        return c6.h(context, factory as c6.i_2)
    }

    /**
     * Writes the callback binder, then the request and the options, each preceded by writeInt(1),
     * before calling R with 4. The write order must match what the receiving side reads.
     */
    override fun accept(client: Any?, source: Any?) {
        val completion = source as app.tasks.TaskCompletionSource
        val service: i6_2 = (client as c5.i_2).p() as c5.j_2
        val callback = c5.f_2(1, completion)
        val request = primary as c5.h
        val options = secondary as c5.e
        val parcel = service.Q()
        parcel.writeStrongBinder(callback)
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeInt(1)
        options.writeToParcel(parcel, 0)
        service.R(parcel, 4)
    }

    /**
     * Completes the completer in primary with the reconnection result and logs any failure. When
     * client.B is set, it then runs the follow-up task on the main thread.
     */
    override fun b(billingResult: e2.g_2) {
        com.google.android.gms.internal.play_billing.s_2.g("BillingClient",
                "Reconnection finished with result: " + billingResult.a)
        try {
            (primary as d4_2).a(billingResult)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingClient", "Exception setting completer.", e)
        }
        val client = secondary as e2.c_2
        if (client.B != null) {
            val task = w0_2(19, this, billingResult)
            // Runs inline when already on the main looper; otherwise posts to the client's
            // handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                client.e.post(task)
            }
        }
    }

    /**
     * Returns null when handleEmoji never added a span.
     */
    override fun getResult(): Any? {
        return primary as androidx.emoji2.text.c0_2?
    }

    /**
     * Returning true on every path keeps processing going. Metadata whose c field has bit 4 set
     * gets no span. The spannable is created on the first emoji only, reusing the input if it is
     * already Spannable and copying it into a SpannableString otherwise.
     */
    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, metadata: TypefaceEmojiRasterizer): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        if (primary == null) {
            primary = androidx.emoji2.text.c0_2(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = androidx.emoji2.text.a0_2(metadata)
        (primary as androidx.emoji2.text.c0_2).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * A non-zero response code rejects the call with the debug message. Zero resolves it with the
     * purchases. Any exception while resolving is logged and turns into a rejection, using the
     * exception message or "queryPurchases failed" when that message is null.
     */
    override fun e(billingResult: e2.g_2, purchases: List<*>?) {
        val billingBridgePlugin = secondary as BillingBridgePlugin
        val call = primary as PluginCall
        try {
            if (billingResult.a != 0) {
                call.reject("queryPurchases failed: " + billingResult.c, null, null)
                return
            }
            BillingBridgePlugin.resolvePurchases(billingBridgePlugin, call, purchases)
        } catch (e: Exception) {
            Log.w("BillingBridge", "queryPurchases callback", e)
            BillingBridgePlugin.rejectCall(billingBridgePlugin, call, if (e.message != null) e.message else "queryPurchases failed")
        }
    }

    /**
     * Runs on any outcome of the task and drops its completion source from service.e under the
     * service.f lock, so the set no longer holds finished requests.
     */
    override fun onComplete(task: app.tasks.Task<Any?>) {
        val service = primary as d6.o_2
        val completion = secondary as app.tasks.TaskCompletionSource
        synchronized(service.f) {
            service.e.remove(completion)
        }
    }

    /**
     * Failure counterpart of b(). The completer gets e2.b0_2.j, and the same main-thread dispatch
     * applies when client.B is set.
     */
    override fun g() {
        com.google.android.gms.internal.play_billing.s_2.g("BillingClient", "Reconnection attempt failed.")
        try {
            (primary as d4_2).a(e2.b0_2.j)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.s_2.i("BillingClient", "Exception setting completer.", e)
        }
        val client = secondary as e2.c_2
        if (client.B != null) {
            val task = app.tasks.DispatchRunnable(8, this)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                client.e.post(task)
            }
        }
    }

    /**
     * Requires a non-empty product list with no null entries, or it throws
     * IllegalArgumentException. params.a becomes true when the first product's JSON has a
     * non-empty packageName.
     */
    fun buildBillingFlowParams(): e2.f_2 {
        val products = primary as ArrayList<*>?
        if (products == null || products.isEmpty()) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val checked = primary as ArrayList<*>?
        var hasOldPurchase = false
        if (checked != null) {
            for (item in checked) {
                if (item as e2.e? == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
            }
        }
        val params = e2.f_2()
        params.a = !((primary as ArrayList<*>)[0] as e2.e).a.b.optString("packageName").isEmpty()
        val updateParams = secondary as ic_2
        // Both checks read null, which TextUtils.isEmpty treats as empty. hasOldPurchase stays
        // false and noExternalId is true, so the call only passes the second check when
        // updateParams.l is true.
        if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) {
            hasOldPurchase = true
        }
        val noExternalId = TextUtils.isEmpty(null)
        if (hasOldPurchase && !noExternalId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        if (!updateParams.l && !hasOldPurchase && noExternalId) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        params.b = v7.d_2(8)
        params.d = ArrayList()
        val productList = primary as ArrayList<*>?
        val immutableList: com.google.android.gms.internal.play_billing.t_2
        if (productList != null) {
            immutableList = com.google.android.gms.internal.play_billing.t_2.i(productList)
        } else {
            com.google.android.gms.internal.play_billing.t_2.m
            immutableList = y_2.p
        }
        params.c = immutableList
        return params
    }

    /**
     * On success it passes the task's result through. On failure it builds a fallback c5.d_2 from
     * the two lists, with u_2.p in the second and fourth positions.
     */
    override fun then(task: app.tasks.Task<*>): Any? {
        val first = primary as p5.t_2
        val second = secondary as p5.t_2
        if (task.isSuccessful()) {
            return task.getResult() as c5.d_2
        }
        val firstList = c5.c_2.k(first)
        p5.t_2.m
        val empty = u_2.p
        val secondList = c5.c_2.k(second)
        return c5.d_2(firstList, empty, secondList, empty)
    }

    /**
     * Creates an empty file named by primary inside the store's directory. An IOException is
     * logged, not thrown. createNewFile leaves an existing marker in place.
     */
    fun createMarkerFile() {
        val markerName = primary as String
        try {
            val fileStore = secondary as j7.d_2
            File(fileStore.c as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e)
        }
    }

    /**
     * Like the other fragment callbacks below, it first forwards to the parent manager's
     * dispatcher with onlyRecursive set to true, then visits the callback holders registered on
     * this manager.
     */
    fun onFragmentAttachedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentAttachedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    /**
     * Also reads the host activity from the manager's host before forwarding.
     */
    fun onFragmentCreatedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val hostActivity: FragmentActivity = manager.mHost.o
        val parent = manager.mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentCreatedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    /**
     * When value is false, it deletes the exception marker files and every file in the three
     * report directories, then settles unsentReportsHandled and returns a task completed with
     * null. When it is true, it settles the data-collection source and chains a kind-13
     * continuation onto primary on the common worker.
     */
    override fun then(value: Any?): TaskImpl<*> {
        val enabled = value as Boolean
        val controller = secondary as CrashlyticsController
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.fileStore
            val filter = CrashlyticsController.APP_EXCEPTION_MARKER_FILTER
            for (file in j7.d_2.l((fileStore.c as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val reportStore = (controller.reportingCoordinator.b as j7.b_2).b
            j7.b_2.b(j7.d_2.l((reportStore.e_2 as File).listFiles()))
            j7.b_2.b(j7.d_2.l((reportStore.f as File).listFiles()))
            j7.b_2.b(j7.d_2.l((reportStore.g as File).listFiles()))
            controller.unsentReportsHandled.trySetResult(null)
            return TaskUtils.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val dataCollection = controller.dataCollectionArbiter
        if (!enabled) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (dataCollection.h as app.tasks.TaskCompletionSource).trySetResult(null)
        return (primary as app.tasks.Task<*>).onSuccessTask(controller.crashlyticsWorkers.common, app.bridge.TaggedHandler(13, this))
    }

    fun onFragmentPreAttachedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentPreAttachedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    /**
     * The collection strategy is chosen by kind: 10 runs primary and then secondary in sequence,
     * 11 reports upstream failures, 12 collects with fresh per-call state, and any other kind
     * collects through a limiting collector.
     */
    override suspend fun p(collector: cc.d_2) {
        when (kind) {
            // The finally block releases the safe collector even when upstream throws; secondary
            // is collected only after primary finishes normally.
            10 -> {
                // Runs the upstream through a safe collector, then continues with the next flow.
                val safeCollector = dc.f_2(collector, coroutineContext)
                try {
                    (primary as m_2).e(safeCollector)
                } finally {
                    safeCollector.n()
                }
                (secondary as cc.c_2).p(collector)
            }
            11 -> {
                // Collects upstream and hands any failure to the error handler.
                val cause = w_2.b(primary as cc.c_2, collector) as Throwable?
                if (cause != null) {
                    (secondary as b1_2).d(collector, cause)
                }
            }
            // A new reference is made on each collection, so separate collectors never share this
            // state.
            12 -> {
                val state = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                (primary as TaggedHandler).p(cc.o_2(state, collector, secondary as d1.o_2))
            }
            else -> {
                // Collection may stop early; only the abort raised by this collector is swallowed.
                val limitedCollector = cc.m_2(secondary as d1.n_2, collector)
                try {
                    (primary as TaggedHandler).p(limitedCollector)
                } catch (e: AbortFlowException) {
                    // Identity comparison: an abort raised by a different collector keeps
                    // propagating.
                    if (e.owner !== limitedCollector) {
                        throw e
                    }
                }
            }
        }
    }

    fun onFragmentStartedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentStartedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    fun onFragmentStoppedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentStoppedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    /**
     * Ends the trace that onFragmentResumedCallback stored for this fragment. It records the frame
     * counts since the resume snapshot and stops the trace. If no trace was stored, or no frame
     * result can be computed, it logs and moves to the next holder.
     */
    fun onFragmentPausedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentPausedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
            val logger = u8.e.f
            logger.b("FragmentMonitor %s.onFragmentPaused ", fragment.javaClass.simpleName)
            val traces = monitor.a
            if (!traces.containsKey(fragment)) {
                logger.g("FragmentMonitor: missed a fragment trace from %s", fragment.javaClass.simpleName)
                continue
            }
            val trace = traces.get(fragment) as Trace
            // Removed before the frame result is computed, so a second pause without a resume in
            // between finds no trace.
            traces.remove(fragment)
            val recorder = monitor.e
            val subRecordings = recorder.c
            val recorderLogger = u8.f_2.e
            val result: e9.e
            if (!recorder.d) {
                recorderLogger.a("Cannot stop sub-recording because FrameMetricsAggregator is not recording")
                result = e9.e()
            } else if (!subRecordings.containsKey(fragment)) {
                recorderLogger.b("Sub-recording associated with key %s was not started or does not exist",
                        fragment.javaClass.simpleName)
                result = e9.e()
            } else {
                // The resume-time snapshot is removed here, so each sub-recording is consumed
                // once.
                val start = subRecordings.remove(fragment) as y8.d_2
                val snapshot = recorder.a()
                if (!snapshot.b()) {
                    recorderLogger.b("stopFragment(%s): snapshot() failed", fragment.javaClass.simpleName)
                    result = e9.e()
                } else {
                    val end = snapshot.a() as y8.d_2
                    // Each count is end minus start. For example, start (100, 5, 1) and end (160,
                    // 8, 1) give (60, 3, 0) for total, slow and frozen frames.
                    val frames = end.a - start.a
                    val slowFrames = end.b - start.b
                    val frozenFrames = end.c - start.c
                    result = e9.e(y8.d_2(frames, slowFrames, frozenFrames))
                }
            }
            if (!result.b()) {
                logger.g("onFragmentPaused: recorder failed to trace %s", fragment.javaClass.simpleName)
                continue
            }
            // The computed deltas are applied to the trace through e9.h.a before it is stopped.
            e9.h.a(trace, result.a() as y8.d_2)
            trace.stop()
        }
    }

    fun onFragmentSavedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        // Reads the host activity before forwarding, as onFragmentCreatedCallback does.
        val hostActivity: FragmentActivity = manager.mHost.o
        val parent = manager.mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentSavedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    /**
     * Only kind 2 has a custom form, for example Request{url=...}; every other kind uses Object's
     * default string.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "Request{url=" + (primary as http.Url) + "}"
            else -> super.toString()
        }
    }

    fun onFragmentActivityCreatedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentActivityCreatedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    /**
     * Starts a trace named "_st_" plus the fragment's simple class name, for example
     * "_st_HomeFragment". It tags the trace with the parent fragment (or "No parent") and, when
     * known, the hosting activity, stores it in monitor.a, and then takes a frame snapshot as the
     * baseline for the pause.
     */
    fun onFragmentResumedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentResumedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
            u8.e.f.b("FragmentMonitor %s.onFragmentResumed", fragment.javaClass.simpleName)
            val trace = Trace("_st_" + fragment.javaClass.simpleName, monitor.c, monitor.b, monitor.d)
            trace.start()
            val parentFragment = fragment.mParentFragment
            trace.putAttribute("Parent_fragment", if (parentFragment == null) "No parent" else parentFragment.javaClass.simpleName)
            val host = fragment.mHost
            val hostActivity: FragmentActivity? = host?.n
            if (hostActivity != null) {
                trace.putAttribute("Hosting_activity", hostActivity.javaClass.simpleName)
            }
            monitor.a.put(fragment, trace)
            val recorder = monitor.e
            val subRecordings = recorder.c
            val recorderLogger = u8.f_2.e
            if (!recorder.d) {
                recorderLogger.a("Cannot start sub-recording because FrameMetricsAggregator is not recording")
                // The trace stays stored and running even when no baseline is taken here. The
                // matching pause then finds no sub-recording, logs, and skips it.
                continue
            }
            if (subRecordings.containsKey(fragment)) {
                recorderLogger.b("Cannot start sub-recording because one is already ongoing with the key %s",
                        fragment.javaClass.simpleName)
                continue
            }
            val snapshot = recorder.a()
            if (!snapshot.b()) {
                recorderLogger.b("startFragment(%s): snapshot() failed", fragment.javaClass.simpleName)
                continue
            }
            subRecordings.put(fragment, snapshot.a() as y8.d_2)
        }
    }

    /**
     * Passes the saved-state bundle unchanged to the parent dispatcher.
     */
    fun onFragmentSaveInstanceCallback(fragment: androidx.fragment.app.Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentSaveInstanceCallback(fragment, bundle, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    fun onFragmentViewCreatedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentViewCreatedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }

    fun onFragmentViewDestroyedCallback(fragment: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).mParent
        if (parent != null) {
            parent.childFragmentManager.mLifecycleCallbacksDispatcher.onFragmentViewDestroyedCallback(fragment, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<androidx.fragment.app.FragmentLifecycleCallbacksHolder>) {
            val monitor = holder.mCallback
        }
    }
}
