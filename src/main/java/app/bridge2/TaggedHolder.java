/*
 * Wraps one mutable value behind many callback and factory interfaces, and each method casts that
 * value to the type it needs, so a caller must pair each method with a holder whose value fits it.
 * Constructors fix kind and build the value, such as a consent EnumMap, a header array, a
 * connection pool or a cached thread pool. The session methods share a SessionTracker value:
 * onSessionTick and checkForegroundSession mark a new session pending when the store reports
 * expiry, and startSession clears that flag and logs the start events. The consent methods and the
 * kind 16 toString share one EnumMap from ConsentType to ConsentSource.
 */
package app.bridge2;

import app.cached.CachedModelLoader;
import app.calls.FunctionCall;
import app.compat.FallbackContentInfo;
import app.fetch.Errors;
import app.fetch.FetchHandler;
import app.fetch.TaskFactory;
import app.fiam.display.DisplayBinding;
import app.functions.ObjectFunction;
import app.gms.ServiceClient;
import app.gms.ServiceProxy;
import app.headers.HeadersBuilder;
import app.inputcontent.ContentInfoImpl;
import app.lambdas.ArrayFunction;
import app.loader.AssetFetcherFactory;
import app.loader.AssetModelLoader;
import app.pool.PooledRequest;
import app.requests.RemoteRequest;

import app.runtime.ConsentSource;
import app.runtime.ConsentType;
import app.runtime.EventLogger;
import app.runtime.Flags;
import app.runtime.Logger;
import app.runtime.MeasurementService;
import app.runtime.PersistedStore;
import app.runtime.ServiceComponent;
import app.runtime.SessionTracker;

import app.sort.EntryComparator;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;

import app.threads.WorkerThreadFactory;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.j_2;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.display.internal.RenewableTimer;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

// One holder serving several roles; "kind" selects the behaviour of the shared methods.
public class TaggedHolder
        implements ObjectFunction,
        ModelLoaderFactory,
        AssetFetcherFactory,
        RemoteCall,
        TaskFactory,
        OnCompleteListener,
        RenewableTimer.Callback {
    /**
     * Only apply, build and toString branch on kind. Every other method ignores it and
     * simply casts value to the type it expects.
     */
    public final int kind;
    /**
     * Not final, because takeStream clears it after handing it over; its runtime type depends on
     * the constructor or caller that filled it.
     */
    public Object value;

    /**
     * General constructor; the value must match both the methods the caller will use and the
     * branch its kind selects.
     */
    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Moves the handler to state 1 first, then builds the task from its settings and whichever
     * completion source resultRef holds at that moment.
     */
    @Override
    public TaskImpl create() {
        FetchHandler handler = (FetchHandler) this.value;
        handler.updateState(1);
        TaskCompletionSource completion = (TaskCompletionSource) handler.resultRef.get();
        return FetchHandler.createTask(handler.settings, completion);
    }

    /**
     * Writes a presence flag into the parcel, 0 for a null request or 1 followed by the request's
     * own fields, then sends binder transaction code 1; the completion receives null only if
     * transact returns without throwing.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) completion;
            i6_2 proxy = (ServiceProxy) ((ServiceClient) client).getService();
            RemoteRequest request = (RemoteRequest) this.value;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.d);
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // A one-way call: transact returns at once and no reply parcel is needed.
                proxy.c.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            source.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, including a checked one from transact, reaches the caller unchanged and
            // is never set on the completion source.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object input) {

        switch(this.kind){
            // Sorts the given list in place with the comparator held in value and returns that
            // same list.
            case 0:
                List list = (List)input;
                Collections.sort(list, (EntryComparator) this.value);
                return list;
            // Any other kind wraps the input in a one-element array and hands it to the
            // ArrayFunction that is the target of the FunctionCall value.
            default:
                return ((ArrayFunction)((FunctionCall) this.value).target).apply(new Object[]{input});
        }
    }

    /**
     * A null view is ignored; otherwise the keyboard tied to the view's window token is hidden
     * with no flags.
     */
    public void hideKeyboard() {
        View view = (View)this.value;
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Hands the stream over once: value is cleared, so a second call returns null and this holder
     * keeps no reference to the stream.
     */
    public InputStream takeStream() {
        InputStream stream = (InputStream) this.value;
        this.value = null;
        return stream;
    }

    /**
     * Key and payload are cleared before queuing so pooled entries keep nothing alive;
     * synchronized because the ArrayDeque in value is shared, as built by the (kind, byte)
     * constructor with kind 14.
     */
    public synchronized void recycle(PooledRequest request) {
        request.key = null;
        request.payload = null;
        ((ArrayDeque)this.value).offer(request);
    }

    /**
     * Runs when the display timer ends: an AUTO dismissal is reported only if a message is showing
     * and callbacks are set; then the view is removed and both fields are cleared, so a repeated
     * run reports nothing.
     */
    @Override
    public void onFinish() {
        DisplayBinding binding = (DisplayBinding)this.value;
        FirebaseInAppMessagingDisplay display = binding.display;
        if (display.inAppMessage != null) {
            FirebaseInAppMessagingDisplayCallbacks callbacks = display.callbacks;
            if (callbacks != null) {
                ((DisplayCallbacksImpl) callbacks).messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.AUTO);
            }
        }

        Activity activity = binding.activity;
        Logging.logd("Dismissing fiam");
        display.removeDisplayedFiam(activity);
        display.inAppMessage = null;
        display.callbacks = null;
    }

    /**
     * Mirrors the task into the completion source; the trySet calls leave an already completed
     * source as it was, and a failure is passed to Errors.report before it is set.
     */
    @Override
    public void onComplete(Task task) {
        TaskCompletionSource source = (TaskCompletionSource)this.value;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Errors.report(exception);
            source.trySetException(exception);
        }

    }

    /**
     * Chooses a focus target: the view itself if it is in edit mode or edits text, else the view
     * now focused in its root, else the root's content view; the runnable is posted only when that
     * target has window focus.
     */
    public void refocusView() {
        View view = (View)this.value;
        if (view != null) {
            View target;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                target = view;
            } else {
                target = view.getRootView().findFocus();
            }

            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }

            if (target != null && target.hasWindowFocus()) {
                target.post(new androidx.activity.m_2(17, target));
            }

        }

    }

    /**
     * Ignores kind and value; the fetcher is built from the given assets and path alone, with tag
     * 1.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assets, String path) {
        return new j_2(assets, path, 1);
    }

    /**
     * Kind 2 wraps the AssetManager value and uses this holder as its fetcher factory; kind 4
     * wraps the Resources value with the Uri-to-InputStream loader from multiFactory; any other
     * kind treats value as another TaggedHolder for a CachedModelLoader.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch(this.kind){
            case 2:
                return new AssetModelLoader(0, (AssetManager) this.value, this);
            case 4:
                return new AssetModelLoader((Resources)this.value, multiFactory.build(Uri.class, InputStream.class));
            default:
                return new CachedModelLoader((TaggedHolder)this.value);
        }
    }

    /**
     * Must run on the worker thread. An expired session is marked pending, and a new one is
     * started here only when the process importance is foreground.
     */
    public void checkForegroundSession() {
        SessionTracker tracker = (SessionTracker) this.value;
        tracker.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) tracker.service;
        PersistedStore store = service.store;
        MeasurementService.checkStore(store);
        if (store.isSessionExpired(System.currentTimeMillis())) {
            MeasurementService.checkStore(service.store);
            service.store.newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);

            // Otherwise the pending flag stays set, and the next onSessionTick starts the session.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Logger logger = service.logger;
                MeasurementService.checkLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                long currentTimeMillis = System.currentTimeMillis();
                long elapsedRealtime;
                // Elapsed realtime is passed on only when this flag is on; otherwise startSession
                // receives 0.
                if (service.config.getBoolean(null, Flags.ELAPSED_REALTIME)) {
                    elapsedRealtime = SystemClock.elapsedRealtime();
                } else {
                    elapsedRealtime = 0L;
                }

                startSession(currentTimeMillis, elapsedRealtime);
            }
        }
    }

    /**
     * Value must be the MeasurementService itself here, not a SessionTracker.
     */
    public boolean isLoggable() {
        Logger logger = ((MeasurementService) this.value).logger;
        MeasurementService.checkLogger(logger);
        // Checked against the logger's own tag.
        return Log.isLoggable(logger.getTag(), Log.DEBUG);
    }

    /**
     * Expiry is tested before lastActivityTime is updated, so it is measured against the previous
     * activity; an expired session resets the session state, and the pending flag then makes this
     * tick start a new session.
     */
    public void onSessionTick(long timeMillis, long elapsedRealtime) {
        SessionTracker tracker = (SessionTracker) this.value;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        MeasurementService service = (MeasurementService) tracker.service;
        PersistedStore store = service.store;
        MeasurementService.checkStore(store);
        boolean expired = store.isSessionExpired(timeMillis);
        if (expired) {
            MeasurementService.checkStore(store);
            store.newSessionPending.set(true);
            service.getSessionState().reset();
        }

        MeasurementService.checkStore(store);
        store.lastActivityTime.set(timeMillis);
        // Also starts a session left pending by checkForegroundSession while the app was not in
        // the foreground.
        if (store.newSessionPending.get()) {
            startSession(timeMillis, elapsedRealtime);
        }
    }

    /**
     * Maps codes to sources: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is INITIALIZATION,
     * and any other code, for example 5, stores UNSET.
     */
    public void putConsentFromCode(ConsentType type, int code) {
        ConsentSource consent;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        consent = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                    } else {
                        consent = ConsentSource.API;
                    }
                } else {
                    consent = ConsentSource.MANIFEST;
                }
            } else {
                consent = ConsentSource.API;
            }
        } else {
            consent = ConsentSource.TCF;
        }
        ((EnumMap) value).put(type, consent);
    }

    /**
     * Does nothing unless the service is enabled. The session id is timeMillis in whole seconds,
     * so 1,234,567 ms gives 1234; it is set as the _sid user property, stored, and sent with the
     * _s event, and the pending flag is cleared.
     */
    public void startSession(long timeMillis, long elapsedRealtimeMillis) {
        SessionTracker tracker = (SessionTracker) this.value;
        tracker.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) tracker.service;
        if (service.isEnabled()) {
            PersistedStore store = service.store;
            MeasurementService.checkStore(store);
            store.lastActivityTime.set(timeMillis);
            // This log line uses the current elapsed realtime; the elapsedRealtimeMillis argument
            // goes only to the logged events.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger logger = service.logger;
            MeasurementService.checkLogger(logger);
            logger.verbose.logValue("Session started, time", elapsedRealtime);

            long sessionId = timeMillis / 1000L;
            EventLogger events = service.events;
            MeasurementService.checkEvents(events);
            events.setUserProperty(timeMillis, sessionId, "auto", "_sid");
            MeasurementService.checkStore(store);
            store.sessionId.set(sessionId);
            store.newSessionPending.set(false);
            Bundle params = new Bundle();
            params.putLong("_sid", sessionId);
            MeasurementService.checkEvents(events);
            events.logEvent(timeMillis, elapsedRealtimeMillis, params, "auto", "_s");

            // The _ssr event carrying the first referrer is logged only when a non-empty referrer
            // is stored.
            String referrer = store.firstReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerParams = new Bundle();
                referrerParams.putString("_ffr", referrer);
                MeasurementService.checkEvents(events);
                events.logEvent(timeMillis, elapsedRealtimeMillis, referrerParams, "auto", "_ssr");
            }
        }

    }

    /**
     * Overwrites any earlier source for the type; value must be the ConsentType EnumMap.
     */
    public void setConsentState(ConsentType type, ConsentSource source) {
        ((EnumMap) value).put(type, source);
    }

    @Override
    public String toString() {
        switch(this.kind) {
            // Writes "1" and then one code per ConsentType in declaration order, with UNSET
            // standing in for any type that has no entry.
            case 16: {
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            // Treats value as alternating names and values and writes one "name: value" line per
            // pair; pairCount rounds down, so a trailing odd element is skipped, and 5 elements
            // give 2 lines.
            case 24: {
                StringBuilder builder = new StringBuilder();
                String[] namesAndValues = (String[]) this.value;
                int pairCount = namesAndValues.length / 2;

                for(int pair = 0; pair < pairCount; ++pair) {
                    int nameIndex = pair * 2;
                    String name;
                    if (nameIndex >= 0 && nameIndex < namesAndValues.length) {
                        name = namesAndValues[nameIndex];
                    } else {
                        name = null;
                    }

                    builder.append(name);
                    builder.append(": ");
                    int valueIndex = nameIndex + 1;
                    String entryValue;
                    if (valueIndex >= 0 && valueIndex < namesAndValues.length) {
                        entryValue = namesAndValues[valueIndex];
                    } else {
                        entryValue = null;
                    }

                    builder.append(entryValue);
                    builder.append("\n");
                }

                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Only the service is kept, under kind 18; the component is not stored.
     */
    public TaggedHolder(ServiceComponent component, MeasurementService service) {
        this.kind = 18;
        this.value = service;
    }

    /**
     * Copies the entries into a fresh EnumMap, so later puts here do not change the caller's map.
     */
    public TaggedHolder(EnumMap sources) {
        this.kind = 16;
        this.value = new EnumMap(ConsentType.class);
        ((EnumMap) this.value).putAll(sources);
    }

    /**
     * Kind 5 nests a holder of kind 3, which falls to the default and gets a ModelCache; kind 21
     * leaves value null; every unlisted kind gets a ModelCache of size 500.
     */
    public TaggedHolder(int kind, byte marker) {

        super();
        this.kind = kind;
        switch(kind) {
            case 5:
                this.value = new TaggedHolder(3, (byte)0);
                break;
            case 11:
                this.value = new ConcurrentHashMap(16);
                break;
            case 14:
                this.value = new ArrayDeque(0);
                break;
            case 16:
                this.value = new EnumMap(ConsentType.class);
                break;
            case 20:
                this.value = new LinkedHashSet();
                break;
            case 21:
                break;
            default:
                this.value = new ModelCache(500L);
                break;
        }

    }

    /**
     * Takes a copy of the builder's names and values as an array, so later changes to the
     * builder's list are not seen.
     */
    public TaggedHolder(HeadersBuilder builder) {
        this.kind = 24;
        ArrayList namesAndValues = builder.namesAndValues;
        this.value = (String[])namesAndValues.toArray(new String[namesAndValues.size()]);
    }

    /**
     * Kind 13: a connection pool on the shared TaskRunner that keeps at most the given number of
     * idle connections.
     */
    public TaggedHolder(int maxIdleConnections) {
        this.kind = 13;
        this.value = new RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections);
    }

    /**
     * Uses ContentInfoImpl from API 25 (N_MR1) upward and the fallback with tag 6 below it.
     */
    public TaggedHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.value = new ContentInfoImpl(contentUri, description, linkUri);
        } else {
            this.value = new FallbackContentInfo(contentUri, description, linkUri, 6);
        }

    }

    /**
     * Cached pool: no core threads, no practical maximum, idle threads dropped after 60 seconds;
     * the SynchronousQueue holds no tasks, so each submission goes to an idle thread or a new one.
     */
    public TaggedHolder(WorkerThreadFactory threadFactory) {
        this.kind = 15;
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
