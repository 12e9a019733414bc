/*
 * A single Runnable that carries an integer kind, a target and an argument, and does one action
 * chosen by kind when run. The constructors only store the three values; nothing checks that
 * target and argument suit the kind, so a mismatch shows up as a ClassCastException inside run.
 * The cases cover back-press wiring, ending a view transition, rejecting a pending sign-in once,
 * completing tasks from Firebase Messaging, Crashlytics user-id and non-fatal logging, A/B
 * experiment activation, cache filling, JavaScript bridge flushing, transport uploads, future
 * completion, credential callbacks and job completion.
 */
package androidx.activity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.ViewGroup;

import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.game.idlemurpg.cdn.AssetCachePlugin;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.play_billing.s1_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.AbtExperimentInfo;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore;
import com.google.firebase.crashlytics.internal.send.ReportQueue;
import com.google.firebase.inappmessaging.ExperimentPayloadProto.ExperimentPayload;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.DeviceCacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.jvm.internal.Ref;

import n6.l0_2;

import org.apache.cordova.NativeToJsMessageQueue;
import org.json.JSONArray;

public final class TaskRunnable implements Runnable {

    /**
     * Object acted on; its runtime type must match the cast that run applies for the stored kind.
     */
    public final Object target;
    public final int kind;
    /**
     * Second value for the chosen case, such as a payload, a callback or a latch, cast in run to
     * the type that case expects.
     */
    public final Object argument;

    /**
     * General constructor; kind selects the case in run, and any value outside 0 to 28 reaches the
     * default branch.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind at 20, so run treats owner as the object to notify and future as the result
     * source.
     */
    public TaskRunnable(n6.c0_2 owner, ListenableFuture future, int variant) {
        this.kind = 20;
        this.target = owner;
        this.argument = future;
    }

    /**
     * Fixes kind at 8, so run records error as a non-fatal Crashlytics event through core's
     * controller.
     */
    public TaskRunnable(CrashlyticsCore core, Throwable error) {
        this.kind = 8;
        this.target = core;
        this.argument = error;
    }

    // Runs the task selected by kind on target with argument.
    @Override
    public final void run() {
        // Every case returns right after its action, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                {
                    q_2 owner = (q_2) this.target;
                    OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.argument;
                    owner.l.a(new e(dispatcher, owner));
                    return;
                }
            case 1:
                {
                    ViewGroup container = (ViewGroup) this.target;
                    // Fails fast on a null container before endViewTransition is called with the
                    // argument view.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "$container");
                    container.endViewTransition((android.view.View) this.argument);
                    return;
                }
            case 2:
                {
                    com.game.idlemurpg.PendingSignIn pending = (com.game.idlemurpg.PendingSignIn) this.target;
                    String message = (String) this.argument;
                    // Only the caller that flips completed from false to true rejects the call; if
                    // the flag is already set, the message is dropped, so the call is rejected at
                    // most once even when several paths race.
                    if (pending.completed.compareAndSet(false, true)) {
                        pending.timeoutRunnable = null;
                        pending.call.reject(message, null, null);
                    }
                    return;
                }
            case 3:
                ((a5.e) this.target).a((Intent) this.argument);
                return;
            case 4:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                    app.tasks.TaskCompletionSource completion = (app.tasks.TaskCompletionSource) this.argument;
                    // Any Exception thrown while producing the value is delivered through
                    // setException, so anyone waiting on the completion is not left blocked;
                    // Errors are not caught and escape run.
                    try {
                        completion.setResult(messaging.a());
                    } catch (Exception e) {
                        completion.setException(e);
                    }
                    return;
                }
            case 5:
                {
                    com.google.firebase.messaging.p_2 source = (com.google.firebase.messaging.p_2) this.target;
                    app.tasks.TaskCompletionSource completion = (app.tasks.TaskCompletionSource) this.argument;
                    try {
                        completion.setResult(source.a());
                    } catch (Exception e) {
                        completion.setException(e);
                    }
                    return;
                }
            case 6:
                ((CrashlyticsController) this.target).c((String) this.argument, Boolean.FALSE);
                return;
            case 7:
                {
                    CrashlyticsCore core = (CrashlyticsCore) this.target;
                    String userId = (String) this.argument;
                    j7.d_2 metadata = core.controller.userMetadata;
                    String sanitized = f7.e.a(1024, userId);
                    // unchanged is true when both values are null or equal; for example, stored
                    // "abc" and new "abc" return with nothing written, while stored null and new
                    // "x" set the value and queue a write.
                    boolean unchanged = false;
                    AtomicMarkableReference reference = (AtomicMarkableReference) metadata.g;
                    // The read, compare and set share the reference's lock, so two concurrent
                    // updates cannot both see the old value and both write.
                    synchronized (reference) {
                        String current = (String) reference.getReference();
                        if (sanitized == null) {
                            if (current == null) {
                                unchanged = true;
                            }
                        } else {
                            unchanged = sanitized.equals(current);
                        }
                        if (unchanged) {
                            return;
                        }
                        reference.set(sanitized, true);
                    }
                    ((CrashlyticsWorkers) metadata.c).diskWrite.submit(new m_2(12, metadata));
                    return;
                }
            case 8:
                {
                    CrashlyticsCore core = (CrashlyticsCore) this.target;
                    Throwable error = (Throwable) this.argument;
                    Map map = Collections.EMPTY_MAP;
                    CrashlyticsController controller = core.controller;
                    // The thread recorded with the event is the one running this task, not
                    // necessarily the one that raised the error.
                    Thread thread = Thread.currentThread();
                    long currentTimeMillis = System.currentTimeMillis();
                    CrashlyticsUncaughtExceptionHandler handler = controller.crashHandler;
                    // Non-fatal events are skipped while the handler is handling an exception; with
                    // no handler at all they are still written.
                    if (handler == null || !handler.isHandlingException.get()) {
                        // Integer division drops the milliseconds; for example, 5250 ms gives a
                        // timestamp of 5 seconds.
                        long timestampSeconds = currentTimeMillis / 1000L;
                        String sessionId = controller.getCurrentSessionId();
                        // With no open session, only a warning is logged and the event is not
                        // written.
                        if (sessionId == null) {
                            Log.w("FirebaseCrashlytics",
                                    "Tried to write a non-fatal exception while no session was open.", null);
                        } else {
                            EventMetadata eventMetadata = new EventMetadata(sessionId, timestampSeconds, map);
                            j7.d_2 writer = controller.reportingCoordinator;
                            String logMessage = "Persisting non-fatal event for session ".concat(sessionId);
                            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                                Log.v("FirebaseCrashlytics", logMessage, null);
                            }
                            writer.i(error, thread, "error", eventMetadata, false);
                        }
                    }
                    return;
                }
            case 9:
                {
                    d9.f_2 receiver = (d9.f_2) this.target;
                    d9.b_2 pair = (d9.b_2) this.argument;
                    // Forwards both fields of the pair to the receiver in order.
                    receiver.d(pair.a, pair.b);
                    return;
                }
            case 10:
                ((s1_2) this.target).b((Typeface) this.argument);
                return;
            case 11:
                {
                    j7.d_2 holder = (j7.d_2) this.target;
                    List items = (List) this.argument;
                    ((MetaDataStore) holder.b).writeRolloutState((String) holder.a_3, items);
                    return;
                }
            case 12:
                {
                    g.o_2 executor = (g.o_2) this.target;
                    Runnable task = (Runnable) this.argument;
                    try {
                        // The finally block calls executor.a() even when the task throws, and the
                        // task's exception still propagates after it.
                        task.run();
                    } finally {
                        executor.a();
                    }
                    return;
                }
            case 13:
                {
                    h3.d_2 listener = (h3.d_2) this.target;
                    // Only when the argument's d flag is set are the owner's fields reset and the
                    // listener removed; otherwise the listener stays on the view tree observer.
                    if (((h3.i_2) this.argument).d) {
                        h3.g_2 owner = (h3.g_2) listener.n;
                        owner.e = false;
                        owner.j = null;
                        owner.h.getViewTreeObserver().removeOnPreDrawListener(listener);
                    }
                    return;
                }
            case 14:
                {
                    AbtIntegrationHelper helper = (AbtIntegrationHelper) this.target;
                    ExperimentPayload experiment = (ExperimentPayload) this.argument;
                    try {
                        Logging.logd("Updating active experiment: " + experiment.toString());
                        FirebaseABTesting abt = helper.abTesting;
                        AbtExperimentInfo info = new AbtExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(),
                                experiment.getTriggerEvent(), new Date(experiment.getExperimentStartTimeMillis()),
                                experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis());
                        // The analytics check runs before the new experiment list is passed to addExperiments.
                        abt.throwAbtExceptionIfAnalyticsIsNull();
                        // Any AbtException from the analytics check, this validation or
                        // addExperiments is caught and logged below; other exceptions escape run.
                        AbtExperimentInfo.validateExperimentInfoMap(info.toStringMap());
                        ArrayList list = new ArrayList<>();
                        HashMap map = info.toStringMap();
                        // triggerEvent is removed from the map before it is handed to addExperiments.
                        map.remove("triggerEvent");
                        list.add(AbtExperimentInfo.fromMap(map));
                        abt.addExperiments(list);
                    } catch (AbtException e) {
                        Log.e("FIAM.Headless",
                                "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    }
                    return;
                }
            case 15:
                AssetCachePlugin.handleAssetList((AssetCachePlugin) this.target, (JSONArray) this.argument);
                return;
            case 16:
                {
                    app.cache.CdnFiller filler = (app.cache.CdnFiller) this.target;
                    String key = (String) this.argument;
                    try {
                        // A paused filler or a key already stored skips the fill; failures are only
                        // logged, and the key always leaves pending, so a later request for it
                        // can start again.
                        if (!filler.paused && !filler.store.contains(key)) {
                            filler.prefetch(key);
                        }
                    } catch (Throwable e) {
                        // Catching Throwable means even Errors from prefetch are logged here
                        // instead of escaping the task.
                        Log.w("CdnCache", "bg fill fail " + key + ": " + e.getMessage());
                    } finally {
                        filler.pending.remove(key);
                    }
                    return;
                }
            case 17:
                {
                    app.bridge.TaggedHandler overlay = (app.bridge.TaggedHandler) this.target;
                    com.game.idlemurpg.OverlayManager manager = (com.game.idlemurpg.OverlayManager) this.argument;
                    ((g6.f_2) overlay.getPayload()).l().bringToFront();
                    manager.attach(overlay);
                    return;
                }
            case 18:
                {
                    MockCordovaWebViewImpl.CapacitorEvalBridgeMode mode = (MockCordovaWebViewImpl.CapacitorEvalBridgeMode) this.target;
                    NativeToJsMessageQueue queue = (NativeToJsMessageQueue) this.argument;
                    String script = queue.popAndEncodeAsJs();
                    // A null script means nothing was encoded, and no JavaScript is evaluated.
                    if (script != null) {
                        // Passing a null callback means the script's result is ignored.
                        mode.a.evaluateJavascript(script, null);
                    }
                    return;
                }
            case 19:
                {
                    ReportQueue reportQueue = (ReportQueue) this.target;
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    try {
                        com.getcapacitor.RoleHolder transportHolder = reportQueue.transport;
                        com.google.android.datatransport.Priority priority = com.google.android.datatransport.Priority.HIGHEST;
                        TransportContext transportContext = ((TransportContext) transportHolder.b).withPriority(priority);
                        TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext, 1);
                    } catch (Exception e) {}
                    latch.countDown();
                    return;
                }
            case 20:
                {
                    n6.c0_2 owner = (n6.c0_2) this.target;
                    Future future = (ListenableFuture) this.argument;
                    try {
                        // A cancelled future clears owner.w and cancels the owner without
                        // interrupting it.
                        if (future.isCancelled()) {
                            owner.w = null;
                            owner.cancel(false);
                        } else {
                            Throwable failure;
                            try {
                                // If the future's value is obtained without an exception, nothing
                                // is reported and the method returns.
                                l0_2.b(future);
                                return;
                            } catch (ExecutionException e) {
                                // The cause is unwrapped from the ExecutionException, so the owner
                                // receives the original failure.
                                owner.s(e.getCause());
                                return;
                            } catch (RuntimeException e) {
                                failure = e;
                            } catch (Error e) {
                                failure = e;
                            }
                            // RuntimeExceptions and Errors are passed to the owner as they are,
                            // without unwrapping.
                            owner.s(failure);
                        }
                    } finally {
                        // The finally block runs on every path, including the early returns above,
                        // so owner.r(null) is always called once the future is handled.
                        owner.r(null);
                    }
                    return;
                }
            case 21:
                ((n6.c0_2) this.target).r((j6.b_2) this.argument);
                return;
            case 22:
                CredentialProviderPlayServicesImpl.reportError((androidx.credentials.CredentialManagerCallback) this.target,
                        (Exception) this.argument);
                return;
            case 23:
                CredentialProviderPlayServicesImpl.reportHeldError((androidx.credentials.CredentialManagerCallback) this.target,
                        (Ref.ObjectRef) this.argument);
                return;
            case 24:
                {
                    DeviceCacheManager cache = (DeviceCacheManager) this.target;
                    Context context = (Context) this.argument;
                    // Preferences are loaded at most once; a null context leaves sharedPref unset so
                    // a later task can still fill it.
                    if (cache.sharedPref == null && context != null) {
                        // MODE_PRIVATE keeps the preferences file readable only by this app.
                        cache.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    }
                    return;
                }
            case 25:
                ((androidx.credentials.CredentialManagerCallback) this.target).onError(this.argument);
                return;
            case 26:
                ((androidx.credentials.CredentialManagerCallback) this.target).onResult((GetCredentialResponse) this.argument);
                return;
            case 27:
                {
                    JobService service = (JobInfoSchedulerService) this.target;
                    JobParameters params = (JobParameters) this.argument;
                    // Passing false tells the scheduler that the job is finished and needs no
                    // rescheduling.
                    service.jobFinished(params, false);
                    return;
                }
            case 28:
                {
                    x0.e request = (x0.e) this.target;
                    GetCredentialUnknownException error = (GetCredentialUnknownException) this.argument;
                    // The error is delivered to the callback that request.c() returns.
                    request.c().onError(error);
                    return;
                }
            default:
                {
                    x0.e request = (x0.e) this.target;
                    GetCredentialResponse result = (GetCredentialResponse) this.argument;
                    // Values of kind other than 0 to 28 land here, and the response is delivered
                    // to the callback that request.c() returns.
                    request.c().onResult(result);
                    return;
                }
        }
    }
}
