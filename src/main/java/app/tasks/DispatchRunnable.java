/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores an integer kind
 * and a target object, and run() switches on the kind, casts the target to the type that case
 * expects and performs that action. The cases cover fragment and LiveData dispatch, app shortcut
 * syncing, billing and API client callbacks, a WebView online-state bridge, list auto-scrolling,
 * an HTTP task runner loop, and the measurement runtime's upload setup and scheduling. Kind 14
 * loops forever, kind 22 loops until its queue is empty, and kind 21 re-posts itself each
 * animation frame.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import api.ApiClientHandle;
import api.ApiConnection;
import api.CallbackHolder;

import billing.BillingOutcomes;
import billing.ConnectionTimeout;
import billing.ControllerRef;

import callbacks.CallbackBundle;

import app.support.FixedList;
import collect.SameThreadExecutor;

import com.game.idlemurpg.IndexedCallback;
import com.game.idlemurpg.ReviewFlowListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;

import common.BaseClient;

import app.dispatch.TaggedHandler;

import features.Features;

import fetch.BackoffInfo;

import holders.ValueHolder;

import ids.IdProvider;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import lang.NullChecks;

import listeners.TaggedListener;

import okhttp3.internal.concurrent.TaskLoggerKt;
import okhttp3.internal.concurrent.TaskRunner;

import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.engine.SystemWebViewEngine;

import queue.QueuedTask;
import queue.TaskQueue;

import refs.TrackedReference;

import relay.SuccessRelay;

import requests.TaskRequestBuilder;

import runtime.ActivityMonitor;
import runtime.AnalyticsRuntime;
import runtime.AppInfo;
import runtime.BackgroundTask;
import runtime.ConfigProvider;
import runtime.EngagementTracker;
import runtime.EventBuffer;
import runtime.EventDatabase;
import runtime.Flag;
import runtime.Flags;
import runtime.LongSetting;
import runtime.NetworkChecker;
import runtime.Preferences;
import runtime.RuntimeConfig;
import runtime.RuntimeLogger;
import runtime.RuntimeUtils;
import runtime.ServiceCall;
import runtime.ServiceClient;
import runtime.ServiceConnectionHandler;
import runtime.ServiceTask;
import runtime.SessionTracker;
import runtime.UploadController;
import runtime.UploadHelper;
import runtime.UploadSender;
import runtime.UploadSettings;
import runtime.Worker;

import scroll.ListAutoScroller;
import scroll.ScrollerState;

import app.shortcuts.AppShortcutsApiClient;
import app.shortcuts.PinnedShortcutParcel;
import app.shortcuts.ShortcutInitializer;
import app.shortcuts.ShortcutListParcel;

import startup.RuntimeHolder;

import taskutil.TaskUtils;

import widget.HoverListView;
import widget.MenuPresenter;

/**
 * Runs one of several deferred actions on its target; the kind picks the action.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(): 0 to 28 each have their own case, and any other value falls to
     * the default upload-scheduling branch. The target's runtime type must match what that case
     * casts it to, or run() throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
        // The null check and the onCanceled call happen under the completion's lock, so no other
        // holder of that lock can change the listener between the read and the call.
        case 0:
            OnCanceledCompletionListener completion = (OnCanceledCompletionListener) target;
            synchronized (completion.lock) {
                OnCanceledListener canceledListener = (OnCanceledListener) completion.listener;
                if (canceledListener != null) {
                    canceledListener.onCanceled();
                }
            }
            return;
        case 1:
            // Hands the fragment's dialog to its dismiss listener.
            DialogFragment dialogFragment = (DialogFragment) target;
            dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
            return;
        case 2:
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
            if (fragment.T != null) {
                fragment.j().getClass();
            }
            return;
        // Runs queued fragment transactions now; the true argument allows state loss.
        case 3:
            ((FragmentManager) target).execPendingActions(true);
            return;
        case 4:
            // Follows the LiveData.postValue delivery step. The pending value is taken and reset
            // to NOT_SET under mDataLock, then set outside the lock. Resetting lets the next post
            // schedule a fresh dispatch, and setValue must run on the main thread.
            LiveData liveData = (LiveData) target;
            Object result;
            synchronized (liveData.mDataLock) {
                result = liveData.mPendingData;
                liveData.mPendingData = LiveData.NOT_SET;
            }
            liveData.setValue(result);
            return;
        case 5:
            // Syncs app shortcuts, and does nothing without a ShortcutManager. Dynamic and pinned
            // shortcuts are each filtered with collectPlayGamesShortcuts before either path below.
            ShortcutInitializer shortcutInitializer = (ShortcutInitializer) target;
            SameThreadExecutor sameThread = SameThreadExecutor.INSTANCE;
            Context context = shortcutInitializer.appContext;
            ShortcutManager manager = context.getSystemService(ShortcutManager.class);
            if (manager == null) {
                return;
            }
            PinnedShortcutParcel pinned = com.bumptech.glide.c_2.l(context);
            FixedList dynamic = ShortcutInitializer.collectPlayGamesShortcuts(manager.getDynamicShortcuts());
            FixedList pinnedPlay = ShortcutInitializer.collectPlayGamesShortcuts(manager.getPinnedShortcuts());
            TaskImpl app;
            // A non-null parcel with rank above zero sends a remote request (method key 6744,
            // shortcuts feature, no auto-resolve) and continues on the same thread. A null parcel,
            // or a rank of zero or less, builds an already finished task from the local shortcut
            // ids plus two empty lists.
            if (pinned != null && pinned.rank > 0) {
                AppShortcutsApiClient client = new AppShortcutsApiClient(context, null, AppShortcutsApiClient.API,
                        Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
                TaskRequestBuilder request = TaskRequestBuilder.builder();
                request.methodKey = 6744;
                request.features = new Feature[]{Features.SHORTCUTS};
                request.autoResolve = false;
                request.call = new CallbackBundle(client, pinned, dynamic, pinnedPlay);
                app = client.execute(0, request.build())
                        .continueWithTask(sameThread, new TaggedHandler(7, dynamic, pinnedPlay));
            } else {
                FixedList dynamicIds = ShortcutInitializer.collectShortcutIds(dynamic);
                app = TaskUtils.forResult(new ShortcutListParcel(
                        dynamicIds,
                        FixedList.EMPTY,
                        ShortcutInitializer.collectShortcutIds(pinnedPlay),
                        FixedList.EMPTY));
            }
            // Both paths share this success listener, which holds the ShortcutManager.
            app.addOnSuccessListener(sameThread, new TaggedListener(8, manager));
            return;
        case 6:
            PlayGamesAppShortcutsActivity shortcutsActivity = (PlayGamesAppShortcutsActivity) target;
            // Launches the activity for result with request code 1005000001, finishes this
            // activity and then ends the whole process with System.exit(0).
            shortcutsActivity.startActivityForResult(shortcutsActivity.l, 1005000001);
            shortcutsActivity.finish();
            System.exit(0);
            return;
        case 7:
            com.bumptech.glide.l_2 requestTarget = (com.bumptech.glide.l_2) target;
            requestTarget.n.c(requestTarget);
            return;
        case 8:
            TaggedHandler handler = (TaggedHandler) target;
            // Any Throwable from the billing disconnect callback is caught and logged under the
            // BillingClient tag, so it never escapes run().
            try {
                ((e2.c_2) handler.secondary).B.onBillingServiceDisconnected();
            } catch (Throwable th) {
                com.google.android.gms.internal.play_billing.s_2.i("BillingClient",
                        "Exception calling onBillingServiceDisconnected.", th);
            }
            return;
        case 9:
            ConnectionTimeout timeout = (ConnectionTimeout) target;
            e2.c_2 connection = timeout.client;
            // The client is put into state 0 before SERVICE_TIMEOUT is passed to u and delivered,
            // so the reset state is already in place when the outcome arrives.
            connection.setState(0);
            connection.u(24, timeout.operation, BillingOutcomes.SERVICE_TIMEOUT);
            timeout.deliver(BillingOutcomes.SERVICE_TIMEOUT);
            return;
        case 10:
            NativeToJsMessageQueue.OnlineEventsBridgeMode bridgeMode = (NativeToJsMessageQueue.OnlineEventsBridgeMode) target;
            // Marks the bridge offline and sets ignoreNextFlush, then reports the network as
            // available to the WebView. WebView.setNetworkAvailable updates navigator.onLine and
            // fires the page's online event. Without a WebView, only the two flags change.
            bridgeMode.online = false;
            bridgeMode.ignoreNextFlush = true;
            WebView webView = ((SystemWebViewEngine) ((ValueHolder) bridgeMode.delegate)
                    .value).webView;
            if (webView != null) {
                webView.setNetworkAvailable(true);
            }
            return;
        case 11:
            IOException timeoutException = new IOException("TIMEOUT");
            // The timeout only wins if nothing completed the source first. A reply that already
            // arrived makes trySetException return false, and nothing is logged.
            if (((TaskCompletionSource) target).trySetException(timeoutException)) {
                Log.w("Rpc", "No response");
                return;
            }
            return;
        case 12:
            com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient fetcher = (com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient) target;
            boolean canFetch;
            // The canFetch check and the fetchPending mark happen in one synchronized block on the
            // fetcher, so other code synchronized on it never sees the check without the mark.
            synchronized (fetcher) {
                canFetch = fetcher.canFetch();
                if (canFetch) {
                    fetcher.fetchPending = true;
                }
            }
            if (canFetch) {
                BackoffInfo backoff = fetcher.metadata.getBackoffInfo();
                // The getClass call fails on a null clock; the time itself comes from
                // System.currentTimeMillis.
                fetcher.clock.getClass();
                // While the backoff window is open, the fetch is deferred. With retryUntil at 5000
                // ms and now at 3000 ms, scheduleRetry runs and nothing is fetched.
                if (new Date(System.currentTimeMillis())
                        .before(backoff.retryUntil)) {
                    fetcher.scheduleRetry();
                    return;
                }
                // Otherwise the id and token are requested together. The ReviewFlowListener step
                // runs once both finish, and the IndexedCallback step runs after that combined
                // task, both on the fetcher's executor.
                IdProvider idProvider = (IdProvider) fetcher.idProvider;
                TaskImpl idTask = idProvider.getId();
                TaskImpl tokenTask = idProvider.getToken();
                TaskImpl combined = TaskUtils.whenAll(idTask, tokenTask)
                        .continueWith(fetcher.executor, new ReviewFlowListener(fetcher, idTask, tokenTask, 9));
                TaskUtils.whenAll(combined)
                        .continueWithTask(fetcher.executor, new IndexedCallback(20, fetcher, combined));
                return;
            }
            return;
        case 13:
            Object relaySource = ((SuccessRelay) target).source;
            return;
        case 14:
            CallbackBundle bundle = (CallbackBundle) target;
            // The getClass call makes a null target fail here, before the endless loop starts.
            bundle.getClass();
            // Never returns: it blocks on the reference queue and releases each tracked reference
            // as it is collected. An interrupt is dropped and the loop waits again.
            while (true) {
                try {
                    bundle.release((TrackedReference) ((ReferenceQueue) bundle.queue).remove());
                } catch (InterruptedException interrupted) {
                }
            }
        case 15:
            HoverListView hoverListView = (HoverListView) target;
            // The pending hover runnable reference is cleared before the drawable state is
            // refreshed.
            hoverListView.hoverRunnable = null;
            hoverListView.drawableStateChanged();
            return;
        case 16:
            SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
            // The keyboard is shown only for a pending request, and the flag is cleared
            // afterwards, so a second run does nothing.
            if (searchAutoComplete.mHasPendingShowSoftInputRequest) {
                ((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(searchAutoComplete, 0);
                searchAutoComplete.mHasPendingShowSoftInputRequest = false;
            }
            return;
        case 17:
            Toolbar toolbar = (Toolbar) target;
            ActionMenuView actionMenuView = toolbar.mMenuView;
            // Shows the overflow menu only when both the menu view and its presenter exist;
            // otherwise nothing happens.
            if (actionMenuView != null) {
                MenuPresenter presenter = actionMenuView.mPresenter;
                if (presenter != null) {
                    presenter.showOverflowMenu();
                    return;
                }
                return;
            }
            return;
        case 18:
            ((ApiClientHandle) target).onConnected();
            return;
        case 19:
            ApiClientHandle handle = (ApiClientHandle) ((ValueHolder) target).value;
            // The reason names the client's class: a client of class FooClient gives FooClient
            // disconnecting because it was signed out.
            String message = handle.client.getClass().getName().concat(" disconnecting because it was signed out.");
            ((BaseClient) handle.client).disconnect(message);
            return;
        // Fails the connection with SIGN_IN_REQUIRED, no resolution intent and no message.
        case 20:
            ((ApiConnection) target).listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null, null));
            return;
        case 21:
            // Runs one frame of list auto-scrolling. It re-posts itself each animation frame until
            // animating is cleared here.
            ListAutoScroller autoScroller = (ListAutoScroller) target;
            HoverListView scrollTarget = autoScroller.target;
            ScrollerState state = autoScroller.scroller;
            if (!autoScroller.animating) {
                return;
            }
            // A reset restarts the ramp: the start and last times become now, a stopTime of -1
            // means no stop has been requested, and stopValue is 0.5.
            if (autoScroller.needsReset) {
                autoScroller.needsReset = false;
                long resetTime = AnimationUtils.currentAnimationTimeMillis();
                state.startTime = resetTime;
                state.stopTime = -1L;
                state.lastTime = resetTime;
                state.stopValue = 0.5f;
            }
            // After a stop, scrolling continues through rampDownDuration. For example, stopTime
            // 1000 and rampDownDuration 500 end the animation once the clock passes 1500.
            if (state.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.rampDownDuration) {
                autoScroller.animating = false;
                return;
            }
            if (!autoScroller.shouldAnimate()) {
                autoScroller.animating = false;
                return;
            }
            // A single ACTION_CANCEL tells the target view to drop its current touch gesture
            // before scrolling takes over.
            if (autoScroller.needsCancel) {
                autoScroller.needsCancel = false;
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                scrollTarget.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
            // A lastTime of zero means the scroller was never started, so no delta can be
            // measured.
            if (state.lastTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            long now = AnimationUtils.currentAnimationTimeMillis();
            float value = state.getValueAt(now);
            long elapsed = now - state.lastTime;
            state.lastTime = now;
            // The factor 4v minus 4v squared rises from 0 at v 0 to 1 at v 0.5, then falls back to
            // 0 at v 1. With elapsed 16 ms, v 0.25 (factor 0.75) and targetVelocity 1, delta is
            // (int) 12.0, which is 12 pixels; the cast truncates toward zero.
            int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * state.targetVelocity);
            autoScroller.listView.scrollListBy(delta);
            // Re-posting keeps the loop running; each early return above stops it.
            scrollTarget.postOnAnimation(this);
            return;
        case 22:
            // Drains the runner's queue. Each task is taken under the runner's lock and run
            // outside it, and the loop returns once nextTask yields null.
            TaskRunner taskRunner = (TaskRunner) target;
            while (true) {
                QueuedTask queuedTask;
                synchronized (taskRunner) {
                    queuedTask = taskRunner.nextTask();
                }
                if (queuedTask == null) {
                    return;
                }
                TaskQueue taskQueue = queuedTask.queue;
                NullChecks.checkNotNull(taskQueue);
                // Timing and the start, finish or failure log lines happen only when FINE logging
                // is enabled.
                boolean isLoggable = TaskRunner.logger.isLoggable(Level.FINE);
                long startNanos;
                if (isLoggable) {
                    startNanos = System.nanoTime();
                    TaskLoggerKt.log(queuedTask, taskQueue, "starting");
                } else {
                    startNanos = -1L;
                }
                try {
                    TaskRunner.runTask(taskRunner, queuedTask);
                } catch (Throwable th2) {
                    try {
                        ((ThreadPoolExecutor) taskRunner.backend.executor).execute(this);
                        throw th2;
                    } finally {
                        if (isLoggable) {
                            TaskLoggerKt.log(queuedTask, taskQueue, "failed a run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - startNanos)));
                        }
                    }
                }
                if (isLoggable) {
                    TaskLoggerKt.log(queuedTask, taskQueue, "finished run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - startNanos)));
                }
            }
        case 23:
            // Zeroes elapsed_time on every raw_events row, since a null where clause matches all
            // rows. An SQLiteException is logged and not rethrown.
            EventDatabase eventDatabase = (EventDatabase) target;
            try {
                SQLiteDatabase writable = eventDatabase.getDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("elapsed_time", 0L);
                writable.update("raw_events", contentValues, null, null);
            } catch (SQLiteException e) {
                RuntimeLogger errorLogger = ((AnalyticsRuntime) eventDatabase.runtime).logger;
                AnalyticsRuntime.checkInitialized(errorLogger);
                errorLogger.errorLog.logValue("Failed to remove elapsed times from raw events table", e);
            }
            return;
        // Starts upload processing on the controller held by the ref.
        case 24:
            ((UploadController) ((ControllerRef) target).controller).processUploads();
            return;
        case 25:
            // Reports the measurement service as disconnected, building its component name from
            // the runtime's context.
            ServiceClient serviceClient = ((ServiceConnectionHandler) target).client;
            Context serviceContext = ((AnalyticsRuntime) serviceClient.runtime).context;
            serviceClient.onServiceDisconnected(new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementService"));
            return;
        case 26:
            ServiceClient boundClient = ((ServiceConnectionHandler) ((CallbackHolder) target).target).client;
            Worker worker = ((AnalyticsRuntime) boundClient.runtime).worker;
            AnalyticsRuntime.checkInitialized(worker);
            // The service work is queued on the runtime's worker rather than run on the calling
            // thread.
            worker.post(new ServiceTask(boundClient, 0));
            return;
        case 27:
            // Moves measurement into the background state. checkOnWorkerThread guards both monitor
            // steps, so this case expects to run on the worker thread.
            BackgroundTask backgroundTask = (BackgroundTask) target;
            ActivityMonitor monitor = (ActivityMonitor) backgroundTask.owner.monitor;
            monitor.checkOnWorkerThread();
            AnalyticsRuntime analytics = (AnalyticsRuntime) monitor.runtime;
            RuntimeLogger runtimeLogger = analytics.logger;
            Context appContext = analytics.context;
            AnalyticsRuntime.checkInitialized(runtimeLogger);
            runtimeLogger.verboseLog.log("Application going to the background");
            Preferences preferences = analytics.preferences;
            AnalyticsRuntime.checkActive(preferences);
            // The backgrounded preference and monitor.inBackground are both set before any of the
            // engagement, app-info or upload work below.
            preferences.backgrounded.set(true);
            monitor.checkOnWorkerThread();
            monitor.inBackground = true;
            RuntimeConfig config = analytics.config;
            // Unless the config skips the background flush, engagement is recorded at the task's
            // elapsedRealtime and the engagement timer is cancelled.
            if (!config.skipsBackgroundFlush()) {
                EngagementTracker engagement = monitor.engagementTracker;
                engagement.recordEngagement(false, false, backgroundTask.elapsedRealtime);
                engagement.timer.cancel();
            }
            AnalyticsRuntime.checkInitialized(runtimeLogger);
            runtimeLogger.infoLog.logValue("Application backgrounded at: timestamp_millis", backgroundTask.timestampMillis);
            SessionTracker sessionTracker = analytics.sessionTracker;
            AnalyticsRuntime.checkComponent(sessionTracker);
            sessionTracker.checkOnWorkerThread();
            AnalyticsRuntime sessionRuntime = (AnalyticsRuntime) sessionTracker.runtime;
            sessionTracker.checkReady();
            ServiceClient sessionClient = sessionRuntime.getServiceClient();
            sessionClient.checkOnWorkerThread();
            sessionClient.checkReady();
            // A connected service older than version 242600 gets no app info here.
            sendAppInfo: {
                // A service that is not connected still reaches the send below.
                if (sessionClient.isConnected()) {
                    RuntimeUtils serviceUtils = ((AnalyticsRuntime) sessionClient.runtime).utils;
                    AnalyticsRuntime.checkActive(serviceUtils);
                    if (serviceUtils.getServiceVersion() < 242600) {
                        break sendAppInfo;
                    }
                }
                ServiceClient appInfoClient = sessionRuntime.getServiceClient();
                appInfoClient.checkOnWorkerThread();
                appInfoClient.checkReady();
                AppInfo appInfo = appInfoClient.buildAppInfo(true);
                appInfoClient.runOnService(new ServiceCall(appInfoClient, appInfo, 2));
            }
            if (config.isEnabled(null, Flags.BATCH_UPLOAD)) {
                RuntimeUtils utils = analytics.utils;
                AnalyticsRuntime.checkActive(utils);
                long latency;
                // Upload latency is 1000 ms when this package is the configured upload target;
                // otherwise it is the UPLOAD_MIN_LATENCY value for this package.
                if (utils.isUploadTarget(appContext.getPackageName(), config.uploadTarget)) {
                    latency = 1000L;
                } else {
                    latency = config.getLong(appContext.getPackageName(), Flags.UPLOAD_MIN_LATENCY);
                }
                AnalyticsRuntime.checkInitialized(runtimeLogger);
                runtimeLogger.debugLog.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
                AnalyticsRuntime.checkPresent(analytics.uploadScheduler);
                analytics.uploadScheduler.schedule(latency);
            }
            return;
        case 28:
            // Builds the upload controller's components on the worker thread in a fixed order.
            // Each component that has an initialize call is initialized before being stored on the
            // controller. Start-up then finishes with pruning and an upload pass.
            UploadController controller = (UploadController) target;
            controller.getWorker().checkOnWorkerThread();
            controller.uploadHelper = new UploadHelper(controller);
            EventDatabase newDatabase = new EventDatabase(controller);
            newDatabase.initialize();
            controller.database = newDatabase;
            ConfigProvider provider = controller.configProvider;
            RuntimeConfig controllerConfig = controller.getConfig();
            Preconditions.checkNotNull(provider);
            controllerConfig.provider = provider;
            UploadSettings uploadSettings = new UploadSettings(controller);
            uploadSettings.initialize();
            controller.uploadSettings = uploadSettings;
            EventBuffer eventBuffer = new EventBuffer(controller);
            eventBuffer.initialize();
            controller.eventBuffer = eventBuffer;
            NetworkChecker networkChecker = new NetworkChecker(controller, 1);
            networkChecker.initialize();
            controller.networkChecker = networkChecker;
            UploadSender uploadSender = new UploadSender(controller);
            uploadSender.initialize();
            controller.uploadSender = uploadSender;
            controller.controllerRef = new ControllerRef(controller);
            // A count mismatch is only logged; initialization still completes and initialized is
            // set to true.
            if (controller.initializedComponents != controller.expectedComponents) {
                controller.getLogger().errorLog.logValues(controller.initializedComponents,
                        controller.expectedComponents, "Not all upload components initialized");
            }
            controller.initialized.set(true);
            controller.getLogger().debugLog.log("UploadController is now fully initialized");
            controller.getWorker().checkOnWorkerThread();
            EventDatabase pruneDatabase = controller.database;
            UploadController.checkComponent(pruneDatabase);
            // Pruning and trigger cleanup run only after initialized is true.
            pruneDatabase.pruneEvents();
            EventDatabase triggerDb = controller.database;
            UploadController.checkComponent(triggerDb);
            triggerDb.checkOnWorkerThread();
            triggerDb.checkReady();
            if (triggerDb.hasTriggerUris()) {
                Flag maxAge = Flags.TRIGGER_URI_MAX_AGE;
                // A max age of zero turns the cleanup off.
                if (((Long) maxAge.get(null))
                        .longValue() != 0) {
                    SQLiteDatabase triggerDatabase = triggerDb.getDatabase();
                    AnalyticsRuntime triggerRuntime = (AnalyticsRuntime) triggerDb.runtime;
                    triggerRuntime.clock.getClass();
                    // Deletes rows whose timestamp is further than max age from now, in either
                    // direction. With max age 86400000, now 100000000 and a row at 10000000, the
                    // gap of 90000000 exceeds max age and the row is deleted.
                    int deleted = triggerDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                            new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                    if (deleted > 0) {
                        RuntimeLogger triggerLogger = triggerRuntime.logger;
                        AnalyticsRuntime.checkInitialized(triggerLogger);
                        triggerLogger.debugLog.logValue("Deleted stale trigger uris. rowsDeleted", deleted);
                    }
                }
            }
            // Zero means no init time has been stored yet, so it is recorded only on the first
            // initialization.
            if (controller.uploadSettings.initTime.get() == 0) {
                LongSetting initTime = controller.uploadSettings.initTime;
                controller.getClock().getClass();
                initTime.set(System.currentTimeMillis());
            }
            // Start-up ends with one upload pass.
            controller.processUploads();
            return;
        default:
            // Any kind outside 0 to 28 schedules an upload after the UPLOAD_DELAY flag's value.
            AnalyticsRuntime holderRuntime = (AnalyticsRuntime) ((RuntimeHolder) target).runtime;
            AnalyticsRuntime.checkPresent(holderRuntime.uploadScheduler);
            holderRuntime.uploadScheduler.schedule((Long) Flags.UPLOAD_DELAY.get(null));
            return;
        }
    }

    /**
     * Builds a kind 24 runnable for the referenced controller.
     */
    public DispatchRunnable(ControllerRef controllerRef, boolean flag) {
        kind = 24;
        this.target = controllerRef;
    }

    public DispatchRunnable(ApiConnection apiConnection) {
        kind = 20;
        // A null connection fails here rather than later inside run().
        Objects.requireNonNull(apiConnection);
        this.target = apiConnection;
    }

    /**
     * Builds the kind 28 initialization runnable for this controller.
     */
    public DispatchRunnable(UploadController controller, com.getcapacitor.a_2 ignored) {
        kind = 28;
        this.target = controller;
    }

    /**
     * Builds a kind 13 runnable for this relay.
     */
    public DispatchRunnable(SuccessRelay successRelay, int tag) {
        kind = 13;
        target = successRelay;
    }
}
