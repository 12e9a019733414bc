/*
 * One class serves as the callback for many unrelated APIs. Each interface method casts the
 * untyped target, payload and extra fields to what its role needs, and apply, onSuccess, then and
 * onComplete switch on mode. The largest part backs an SQLite event store: execute wraps an event
 * in a mode-13 instance passed to inTransaction, which inserts the context, event, payload chunk
 * and metadata rows. Mode 14 reads event rows back as PersistedEvent objects, and the default
 * apply builds ClientMetrics from dropped-event counts. Other roles forward results to plugin
 * handlers, publish Remote Config rollout states, compare fetched and activated configs, open the
 * realtime config connection and answer web geolocation prompts.
 */
package com.game.idlemurpg;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Base64;
import android.util.Log;
import android.webkit.GeolocationPermissions;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.getcapacitor.BridgeWebChromeClient;
import com.getcapacitor.PermissionHelper;
import com.getcapacitor.PluginCall;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import app.dispatch2.c0_2;
import app.dispatch2.g0_2;
import app.tasks.OnCompleteListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.TaskContinuation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import taskutil.TaskUtils;

/**
 * Shared callback; {@code mode} selects which of the implemented roles a method performs.
 */
public final class ReviewFlowListener implements e2.j_2, OnCompleteListener, BridgeWebChromeClient.PermissionListener,
        TaskContinuation, OnSuccessListener, Deferred.DeferredHandler, OnFailureListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function {
    /**
     * A constructor sets these once, and their runtime types depend on the role. For example, in
     * mode 13 target is the SQLiteEventStore, payload the EventInternal and extra the
     * TransportContext, matching the instance built in execute.
     */
    public final Object target, extra, payload; public final int mode;

    /**
     * Nothing happens while deferred.m already equals g0_2.n. Otherwise the new handle is stored
     * in deferred.m first, and then any pending entries in deferred.l are handed to it.
     */
    @Override public void handle(Provider provider) { g0_2 deferred=(g0_2)target; String origin=(String)payload; AnalyticsConnector.AnalyticsConnectorListener listener = (AnalyticsConnector.AnalyticsConnectorListener) extra;
        if (deferred.m != g0_2.n) {
            // Registration and the store into deferred.m happen outside the lock; only the swap of
            // the pending set is synchronized.
            AnalyticsConnector.AnalyticsConnectorHandle handle = deferred.m = ((AnalyticsConnector) provider.get()).registerAnalyticsConnectorListener(origin, listener);
            // The set is replaced under deferred's lock, not cleared, so the set passed to the handle
            // is never changed afterwards and entries are never delivered twice.
            synchronized (deferred) { if (!deferred.l.isEmpty()) { handle.registerEventNames(deferred.l); deferred.l = new HashSet<>(); } } } }

    /**
     * The input differs by mode. Mode 13 gets the database from store.inTransaction and returns
     * the new event row id, or -1. Mode 14 gets a cursor of event rows and returns null. Any other
     * mode gets a cursor of dropped-event counts and returns ClientMetrics.
     */
    @Override public Object apply(Object input) { switch (mode) {
        case 13 : { EventInternal event = (EventInternal) payload; EncodedPayload encodedPayload = event.c; String transport = event.a; TransportContext context = (TransportContext) extra;
                    SQLiteDatabase database = (SQLiteDatabase) input; SQLiteEventStore store = (SQLiteEventStore) target;
                    // The database size is page_size times page_count; for example, 4096-byte
                    // pages times 250 pages gives 1,024,000 bytes.
                    long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long dbSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    EventStoreConfig config = store.config;
                    // At or above the limit nothing is inserted: one CACHE_FULL drop is recorded
                    // under the transport name and -1 is returned.
                    if (dbSize >= config.maxStorageSizeInBytes) { store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, transport);
                        return -1L; }
                    // insert context
                    Long existingId = SQLiteEventStore.getTransportContextId(database, context); long contextId; if (existingId != null) contextId = existingId;
                    else {
                        // A new context row starts with next_request_ms 0. Extras are
                        // Base64-encoded (Base64.DEFAULT) and are stored only when non-null.
                        ContentValues firstRow = new ContentValues(); firstRow.put("backend_name", context
                                .a); firstRow.put("priority", PriorityMapping.toInt(context.c)); firstRow.put("next_request_ms", 0);
                        if (context.b != null) {
                            firstRow.put("extras", Base64.encodeToString(context.b, Base64.DEFAULT)); }
                        // A context that is already stored keeps its existing id; a new one takes
                        // the row id returned by this insert, and later rows link to it through
                        // context_id.
                        contextId = database.insert("transport_contexts", null, firstRow); }
                    // A payload up to config.maxBlobByteSizePerRow bytes stays inline in the events
                    // row. A larger one leaves an empty array there and goes to event_payloads.
                    int firstPayloadLimit = config.maxBlobByteSizePerRow; int payloadSize = encodedPayload.b.length; boolean inline = payloadSize <= firstPayloadLimit;
                    ContentValues firstRow = new ContentValues(); firstRow.put("context_id", contextId); firstRow.put("transport_name", transport);
                    firstRow.put("timestamp_ms", event.d); firstRow.put("uptime_ms", event.e); firstRow.put("payload_encoding", encodedPayload.a.name);
                    firstRow.put("code", event.b); firstRow.put("num_attempts", 0); firstRow.put("inline", inline);
                    // Events stored in chunks keep an empty array in the payload column rather
                    // than null.
                    byte[] payload; if (inline) payload = encodedPayload.b; else payload = new byte[0];
                    firstRow.put("payload", payload); firstRow.put("product_id", event.g); firstRow.put("pseudonymous_id", event.h);
                    firstRow.put("experiment_ids_clear_blob", event.i); firstRow.put("experiment_ids_encrypted_blob", event.j);
                    // The generated event row id links the chunk and metadata rows inserted next,
                    // and it is also the value apply returns.
                    long eventId = database.insert("events", null, firstRow);
                    if (!inline) {
                        // store the payload in chunks of at most the payload limit
                        int k = (int) Math.ceil(encodedPayload.b.length / (double) firstPayloadLimit);
                        // For example, with a 1000-byte limit and a 2500-byte payload, k =
                        // ceil(2.5) = 3. The chunks cover [0,1000), [1000,2000) and [2000,2500),
                        // with sequence_num 1, 2 and 3.
                        for (int i = 1; i <= k; i++) {
                            byte[] subArray = Arrays.copyOfRange(encodedPayload.b, (i - 1) * firstPayloadLimit,
                                    Math.min(i * firstPayloadLimit, encodedPayload.b.length));
                            ContentValues secondRow = new ContentValues();
                            secondRow.put("event_id", eventId); secondRow.put("sequence_num", i); secondRow.put("bytes", subArray);
                            database.insert("event_payloads", null, secondRow); } }
                    // Each metadata entry gets its own event_metadata row keyed by the event id;
                    // an empty map adds no rows.
                    Iterator<Map.Entry<String, String>> iterator = Collections.unmodifiableMap(event.f).entrySet().iterator();
                    while (iterator.hasNext()) { Map.Entry<String, String> entry = iterator.next();
                        firstRow = new ContentValues(); firstRow.put("event_id", eventId); firstRow.put("name", entry.getKey());
                        firstRow.put("value", entry.getValue()); database.insert("event_metadata", null, firstRow); }
                    return eventId; }
        // Turns each row into a PersistedEvent added to the payload list. Columns: 0 id, 1
        // transport, 2 timestamp, 3 uptime, 4 encoding, 5 payload, 6 code, 7 inline, 8 product id,
        // 9 pseudonymous id, 10–11 experiment blobs.
        case 14 : { SQLiteEventStore store = (SQLiteEventStore) target;
                ArrayList<PersistedEvent> arrayList = ((ArrayList<PersistedEvent>)       payload);
                TransportContext parameters = ((TransportContext)                        extra);
                Cursor rows = ((Cursor)                         input);
                while (rows.moveToNext()) {
                    // The inline flag in column 7 decides where the payload comes from: the blob
                    // in column 5, or the event_payloads chunks for this id.
                    long id = rows.getLong(0); boolean inline = rows.getInt(7) != 0;
                    EventInternal.Builder eventBuilder = new EventInternal.Builder(); eventBuilder.f = new HashMap<>();
                    String transportName = rows.getString(1);
                    // A null transport name throws here and ends the loop; events read before it
                    // stay in the list.
                    if (transportName == null) { throw new NullPointerException("Null transportName"); }
                    eventBuilder.a = transportName;
                    eventBuilder.d = rows.getLong(2); eventBuilder.e = rows.getLong(3);
                    Encoding encoding; if (inline) {
                        String encodingName = rows.getString(4);
                        // A null encoding column falls back to SQLiteEventStore.PROTOBUF_ENCODING.
                        encoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName);
                        eventBuilder.c = new EncodedPayload(encoding, rows.getBlob(5));
                    } else { String encodingName = rows.getString(4);
                        encoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : new Encoding(encodingName);
                        // Chunks are fetched only for this event id, and the sequence_num ordering
                        // rebuilds the bytes in the order they were split when stored.
                        Cursor payloadCursor = store.getDb().query("event_payloads", new String[]{"bytes"},
                            "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] res;
                        // join the stored chunks in sequence order
                        try { ArrayList<byte[]> byteArrayList = new ArrayList<>();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] bytes = payloadCursor.getBlob(0);
                                byteArrayList.add(bytes); totalLength += bytes.length; }
                            // Sizes are summed first so the result is allocated once. For example,
                            // chunks of 1000, 1000 and 500 bytes give a 2500-byte array filled at
                            // offsets 0, 1000 and 2000.
                            res = new byte[totalLength]; int offset = 0;
                            for (int i = 0; i < byteArrayList.size(); i++) {
                                byte[] chunk = (byteArrayList.get(i)); System.arraycopy(chunk, 0, res, offset, chunk.length);
                                // The chunk cursor is closed in finally, even if reading a blob
                                // throws.
                                offset += chunk.length; } } finally { payloadCursor.close(); }
                        // Columns 6 and 8 to 11 are optional; a null column leaves the matching
                        // builder field unset.
                        eventBuilder.c = new EncodedPayload(encoding, res); } if (!rows.isNull(6)) { eventBuilder.b = rows.getInt(6); }
                    if (!rows.isNull(8)) { eventBuilder.g = rows.getInt(8); }
                    if (!rows.isNull(9)) { eventBuilder.h = rows.getString(9); }
                    if (!rows.isNull(10)) { eventBuilder.i = rows.getBlob(10); }
                    if (!rows.isNull(11)) { eventBuilder.j = rows.getBlob(11); }
                    EventInternal persisted = eventBuilder.build();
                    // Every PersistedEvent from this call shares the one TransportContext held in
                    // extra, together with its own row id.
                    arrayList.add(new PersistedEvent(id, parameters, persisted)); } return null; }
        // Each cursor row holds a log source (column 0), a reason code (1) and a count (2). Rows
        // are grouped by source, and then the time window and storage size are added to build
        // ClientMetrics.
        default : { SQLiteEventStore store = (SQLiteEventStore) target;
                HashMap<String, List<LogEventDropped>> metricsBySource = (HashMap<String, List<LogEventDropped>>) payload;
                com.google.firebase.messaging.t_2 metricsBuilder = (com.google.firebase.messaging.t_2) extra;
                ArrayList<LogSourceMetrics> sourceMetrics = (ArrayList<LogSourceMetrics>) metricsBuilder.n;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) { String logSource = cursor.getString(0); int reasonCode = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to fixed reasons. Code 0 stays REASON_UNKNOWN silently, and
                    // any other code, for example 7, is logged and also treated as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) { reason = LogEventDropped.Reason.MESSAGE_TOO_OLD; }
                        else if (reasonCode == 2) { reason = LogEventDropped.Reason.CACHE_FULL; }
                        else if (reasonCode == 3) { reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG; }
                        else if (reasonCode == 4) { reason = LogEventDropped.Reason.MAX_RETRIES_REACHED; }
                        else if (reasonCode == 5) { reason = LogEventDropped.Reason.INVALID_PAYLOD; }
                        else if (reasonCode == 6) { reason = LogEventDropped.Reason.SERVER_ERROR; }
                        else { Logging.d("SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode); } }
                    long count = cursor.getLong(2);
                    // A source in several rows gets one list with an entry per row. For example,
                    // two rows for one source with codes 2 and 3 give a two-element list of
                    // CACHE_FULL and PAYLOAD_TOO_BIG.
                    if (!metricsBySource.containsKey(logSource)) { metricsBySource.put(logSource, new ArrayList<>()); }
                    metricsBySource.get(logSource).add(new LogEventDropped(count, reason)); }
                for (Map.Entry<String, List<LogEventDropped>> entry : metricsBySource.entrySet()) {
                    int ignored = LogSourceMetrics.c; new ArrayList<>();
                    // One LogSourceMetrics is added per source, in HashMap iteration order rather
                    // than cursor order, and each list is wrapped read-only.
                    sourceMetrics.add(new LogSourceMetrics(entry.getKey(), Collections.unmodifiableList(entry.getValue()))); }
                long now = store.clock.getTime();
                SQLiteDatabase database = store.getDb(); database.beginTransaction(); TimeWindow window;
                // The window runs from the stored last_metrics_upload_ms to the clock time read
                // above. The read has its own transaction, and both the cursor and the transaction
                // are closed even when the read throws.
                try { Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try { stateCursor.moveToNext(); long lastUpload = stateCursor.getLong(0); window = new TimeWindow(lastUpload, now);
                    } finally { stateCursor.close(); }
                    database.setTransactionSuccessful(); } finally { database.endTransaction(); }
                metricsBuilder.m = window;
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Storage metrics report the current size against the default EventStoreConfig, not
                // against the store's own config.
                long maxSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                StorageMetrics storageMetrics = new StorageMetrics(dbSize, maxSize);
                metricsBuilder.o = new GlobalMetrics(storageMetrics);
                metricsBuilder.l = (String) store.packageName.get();
                // The result is assembled from the values just placed on metricsBuilder, with the
                // source list wrapped read-only.
                return new ClientMetrics((TimeWindow) metricsBuilder.m, Collections.unmodifiableList(sourceMetrics), (GlobalMetrics) metricsBuilder.o, (String) metricsBuilder.l); }
    } }

    /**
     * Runs as a synchronization critical section. The event is stored through a mode-13 instance
     * in one store transaction, and only after that returns is schedule called on scheduler.a for
     * the same context.
     */
    @Override public Object execute() { DefaultScheduler scheduler = (DefaultScheduler) target; TransportContext context = (TransportContext) payload; EventInternal event = (EventInternal) extra;
        SQLiteEventStore store = (SQLiteEventStore) scheduler.d;
        Priority priority = context.c; String eventName = event.a; String destination = context.a;
        String tag = Logging.getTag("SQLiteEventStore");
        // The debug message is built only when DEBUG logging is enabled for the store tag.
        if (Log.isLoggable(tag, Log.DEBUG)) { Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + destination); }
        // The row id or -1 returned by the insert is not checked, so schedule runs in both cases.
        store.inTransaction(new ReviewFlowListener(store, event, context, 13));
        scheduler.a.schedule(context, 1, false); return null; }

    /**
     * Modes 5 and 6 take the same steps. The task's String result is the id passed with the
     * message to client.a, and the event type is looked up in c0_2.h for mode 5 or c0_2.i for mode
     * 6. The found value is applied through x7.b_2.y or x7.b_2.x, and the built result goes to
     * transport.j.
     */
    @Override public void onSuccess(Object value) { switch (mode) {
        case 5 : { c0_2 client = (c0_2) target; l8.h message = (l8.h) payload; x7.r_2 eventType = (x7.r_2) extra; String id = (String) value;
            a7.a_2 transport = client.a; x7.c0_2 mappedType = (x7.c0_2) c0_2.h.get(eventType);
            com.google.protobuf.u_2 builder = client.a(message, id); builder.i();
            x7.b_2.y((x7.b_2) builder.m, mappedType); transport.j(((x7.b_2) builder.g()).i()); return; }
        case 6 : { c0_2 client = (c0_2) target; l8.h message = (l8.h) payload; x7.q_2 eventType = (x7.q_2) extra; String id = (String) value;
            a7.a_2 transport = client.a; x7.k_2 mappedType = (x7.k_2) c0_2.i.get(eventType);
            com.google.protobuf.u_2 builder = client.a(message, id); builder.i();
            x7.b_2.x((x7.b_2) builder.m, mappedType); transport.j(((x7.b_2) builder.g()).i()); return; }
        // A rollout state is computed and delivered on holder's executor only when the config
        // task's result is non-null. A FirebaseRemoteConfigException is logged and swallowed, so
        // this callback returns normally.
        default : { com.google.firebase.messaging.t_2 holder = (com.google.firebase.messaging.t_2) target; app.tasks.Task task = (app.tasks.Task) payload; RolloutsStateSubscriber subscriber = (RolloutsStateSubscriber) extra;
            try { ConfigContainer container = (ConfigContainer) task.getResult();
                if (container != null) { RolloutsState state = ((g6.f_2) holder.m).h(container);
                    ((Executor) holder.n).execute(new j9.a_2(subscriber, state, 1)); }
            } catch (FirebaseRemoteConfigException e) { Log.w("FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e); }
            return; } } }

    /**
     * Mode 1 comes from the three-argument constructor and goes to the topic resubscribe handler.
     * Every other mode treats target as the ReviewBridgePlugin and extra as its ReviewManager.
     */
    @Override public void onComplete(app.tasks.Task task) { switch (mode) {
        case 1 : MessagingBridgePlugin.resubscribeTopicCallback((String) target, (int[]) extra, (PluginCall) payload, task); return;
        default: ReviewBridgePlugin.onReviewFlowComplete((ReviewBridgePlugin)target, (PluginCall)payload,
                (com.google.android.play.core.review.ReviewManager)extra, task); } }

    /**
     * Passes the product-details result, together with the plugin call and the billing client held
     * here, to BillingBridgePlugin.
     */
    @Override public void d(e2.g_2 result, e2.n_2 response) {
        BillingBridgePlugin.onProductDetailsForLaunch((BillingBridgePlugin) target, (PluginCall) payload, (e2.b_2) extra, result, response); }

    /**
     * A granted prompt allows the origin. A denied one is still allowed on Android 12 (S) and
     * later when ACCESS_COARSE_LOCATION is already held, and is otherwise refused. The retain
     * argument is false in every case, so the choice is not remembered.
     */
    @Override public void onPermissionSelect(Boolean granted) { BridgeWebChromeClient outer = (BridgeWebChromeClient) target;
        GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) payload; String origin = (String) extra;
        if (granted) callback.invoke(origin, true, false);
        else { String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionHelper.hasPermissions(outer.bridge.context, permissions)) callback.invoke(origin, true, false);
            else callback.invoke(origin, false, false); } }

    @Override public Object then(app.tasks.Task task) { switch (mode) {
        // Copies the task's outcome into source: a success passes its result and a failure passes
        // its exception. A task with neither only sets done on the first such call; the second
        // call completes the task reached through cancellation.m with null. Either way a completed
        // null task is returned.
        case 4 : { app.tasks.TaskCompletionSource source = (app.tasks.TaskCompletionSource) target; AtomicBoolean done = (AtomicBoolean) payload; g9.c_2 cancellation = (g9.c_2) extra;
            if (task.isSuccessful()) { source.trySetResult(task.getResult()); }
            else if (task.getException() != null) { source.trySetException(task.getException()); }
            else if (done.getAndSet(true)) { ((app.tasks.TaskImpl) ((g9.c_2) cancellation.m).m).trySetResult(null); }
            return TaskUtils.forResult(null); }
        // Returns FALSE without activating when the fetch failed or gave null, or when the fetched
        // configsJson equals the activated one; for example, identical JSON returns FALSE at once.
        // A failed or null activated read does not stop the chain. The chain runs a call on the
        // activated-configs cache executor, then a success step, then a final continuation on
        // config.executor.
        case 8 : { FirebaseRemoteConfig config = (FirebaseRemoteConfig) target; app.tasks.Task fetchedTask = (app.tasks.Task) payload; app.tasks.Task activatedTask = (app.tasks.Task) extra;
            app.tasks.TaskImpl result;
            if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) { ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
                if (activatedTask.isSuccessful()) { ConfigContainer activated = (ConfigContainer) activatedTask.getResult();
                    if (activated != null && fetched.configsJson.equals(activated.configsJson)) { return TaskUtils.forResult(Boolean.FALSE); } }
                ConfigCacheClient storage = config.activatedConfigsCache; Executor executor = storage.executor;
                result = TaskUtils.call(executor, new com.google.firebase.messaging.h(3, storage, fetched)).onSuccessTask(executor, new TaskStepCallback(17, storage, fetched))
                        .continueWith(config.executor, new h9.a_2(config));
            } else { result = TaskUtils.forResult(Boolean.FALSE); }
            return result; }
        // The token task is checked before the id task, and either failure becomes a
        // FirebaseRemoteConfigClientException carrying the cause. Otherwise a connection to the
        // namespace URL is opened and given the installation id and token. Only an IOException
        // from these steps turns into a failed task.
        default : { ConfigRealtimeHttpClient realtimeClient = (ConfigRealtimeHttpClient) target;
            app.tasks.Task tokenTask = (app.tasks.Task) payload, idTask = (app.tasks.Task) extra; app.tasks.TaskImpl result;
            if (!tokenTask.isSuccessful()) { result = TaskUtils.forException(new FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException())); }
            else if (!idTask.isSuccessful()) { result = TaskUtils.forException(new FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException())); }
            else { HttpURLConnection connection;
                try { URL url;
                    try { url = new URL(realtimeClient.getUrl(realtimeClient.namespace)); } catch (MalformedURLException e) { Log.e("FirebaseRemoteConfig", "URL is malformed"); url = null; }
                    connection = (HttpURLConnection) url.openConnection();
                    String token = ((InstallationTokenResult) tokenTask.getResult()).token;
                    realtimeClient.setRequestParams(connection, (String) idTask.getResult(), token);
                } catch (IOException e) { return TaskUtils.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e)); }
                result = TaskUtils.forResult(connection); }
            return result; } } }

    /**
     * Any failure is forwarded, together with the held cancellation signal, executor and
     * credential callback, to CredentialProviderPlayServicesImpl.reportFailure.
     */
    @Override public void onFailure(Exception e) { CredentialProviderPlayServicesImpl.reportFailure(
            (CancellationSignal) target, (Executor) payload, (androidx.credentials.CredentialManagerCallback) extra, e); }
    /**
     * Argument order differs from field order: the second argument fills payload and the third
     * fills extra.
     */
    public ReviewFlowListener(Object target, Object payload, Object extra, int mode) { this.mode=mode; this.target=target; this.payload =payload; this.extra=extra; }
    /**
     * This form always sets mode 1, the value onComplete routes to the topic resubscribe handler.
     * The remaining int array goes to extra and the call goes to payload.
     */
    public ReviewFlowListener(String topic, int[]remaining, PluginCall call) { mode = 1; target = topic; extra = remaining; payload = call; }
}
