/*
 * Holds five untyped fields whose meaning depends on the role number set by the constructor. Each
 * method therefore works only on an instance built by the matching constructor: schedule for role
 * 4, toString and newBuilder for role 5, isInstallationIdEnabled for role 2, and the
 * SharedPreferences constructor through createInstance for role 3. Role 3 loads a stored,
 * separator-joined list from SharedPreferences into a deque. Role 5 stores a request's parts and
 * can print them or refill a builder from them, and role 4 encodes an event and queues it on the
 * runtime scheduler's executor. On any other role, the field casts or nulls make these methods
 * fail.
 */
package com.getcapacitor;

import analytics.AnalyticsSource;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.game.idlemurpg.MainActivity;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.gms.internal.measurement.ib_2;
import com.google.android.gms.internal.measurement.qe;
import com.google.android.gms.internal.measurement.zb_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import request.RequestContent;

/**
 * Each constructor sets a different role, and the methods cast the fields to the types that their
 * role's constructor stored.
 */
public final class RoleHolder {

  // Selects which role this instance plays (see the constructors and toString()).
  public final int role;
  /**
   * Role 5 keeps the url here, role 4 the transport context, role 3 the SharedPreferences, role 2
   * a new RpcClient, role 1 a ConcurrentHashMap, and role 0 null.
   */
  public Object b;
  /**
   * Role 5 method, role 4 transport name, role 3 the preference key, role 2 the CoreApp, role 1
   * the source, role 0 an empty list.
   */
  public final Object c;

  /**
   * Role 5 headers, role 4 encoding, role 3 the item separator, role 2 the metadata, role 1 the
   * measurement data, role 0 an empty list.
   */
  public final Object d;
  /**
   * Role 5 tags map, role 4 transformer, role 3 the item deque (also the lock in createInstance),
   * role 2 the measurement object, role 0 an empty list.
   */
  public final Object e;
  /**
   * Role 5 body, role 4 runtime, role 3 executor, role 2 the installations API, role 1 the given
   * map, role 0 the activity.
   */
  public Object f;

  public RoleHolder(MainActivity mainActivity) {
    role = 0;
    b = null;
    c = new ArrayList();
    d = new ArrayList();
    e = new ArrayList();

    f = mainActivity;
  }

  public RoleHolder(Context context, app.CoreApp coreApp, metadata.AppMetadata appMetadata, ib_2 measurement, installations.InstallationsApi installationsApi) {
    role = 2;

    b =
        new rpc.RpcClient(
            context,
            null,
            rpc.RpcClient.API,
            com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS,
            com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);

    c = coreApp;
    d = appMetadata;
    e = measurement;
    f = installationsApi;
  }

  /**
   * Both references are null-checked before they are stored. The map must be non-empty: a null map
   * fails on isEmpty, and an empty one fails checkArgument, so no instance is returned in either
   * case.
   */
  public RoleHolder(AnalyticsSource source, qe measurementData, HashMap hashMap) {
    role = 1;
    b =
          new ConcurrentHashMap<Object, Object>();

    if (source == null)
      throw new NullPointerException("null reference");
    c = source;

    if (measurementData == null)
      throw new NullPointerException("null reference");
    d = measurementData;

    f = hashMap;

    com.google.android.gms.common.internal.Preconditions.checkArgument(!hashMap.isEmpty());

    e = zb_2.c;
  }

  /**
   * Role 5: url and method must be present; b, c, d, e and f then hold url, method, headers,
   * tags and body.
   */
  public RoleHolder(http.Url url, String method, http.HeaderList headers, RequestContent body, Map tags) {
    role = 5;

    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(method, "method");

    b = url;
    c = method;
    d = headers;
    e = tags;
    f = body;
  }

  public RoleHolder(com.google.android.datatransport.runtime.TransportContext target, String transportName, com.google.android.datatransport.Encoding encoding, com.google.android.datatransport.Transformer transformer, com.google.android.datatransport.runtime.TransportRuntime runtime) {
    role = 4;

    b = target;
    c = transportName;
    d = encoding;
    e = transformer;
    f = runtime;
  }

  /**
   * Role 3 fixes the preference key and separator here. The deque starts empty, and in this code
   * only createInstance fills it.
   */
  public RoleHolder(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
    role = 3;
    b = sharedPreferences;
    c = "topic_operation_queue";
    d = ",";
    f = scheduledThreadPoolExecutor;
        e = new ArrayDeque();
  }

  /**
   * Builds a role 3 instance and loads the stored string while holding the lock on its deque. For
   * example, the stored value "a,,b," splits with limit -1 into [a, "", b, ""]. The empty pieces
   * are skipped, so the deque holds a, then b. An empty value, or one without the separator,
   * leaves the deque empty.
   */
  public static RoleHolder createInstance(SharedPreferences sharedPrefs, ScheduledThreadPoolExecutor executor) {
    RoleHolder queue = new RoleHolder(sharedPrefs, executor);
    synchronized ((ArrayDeque) queue.e) {
      ((ArrayDeque) queue.e).clear();
      String string = ((SharedPreferences) queue.b).getString((String) queue.c, "");
      if (!TextUtils.isEmpty(string) && string.contains((String) queue.d)) {
        String[] split = string.split((String) queue.d, -1);
        if (split.length == 0) {
          Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents" + " and item separator provided");
        }
        for (String str : split) {
          if (!TextUtils.isEmpty(str)) {
            ((ArrayDeque) queue.e).add(str);
          }
        }
      }
      return queue;
    }
  }

  @Override
  public String toString() {
    switch (this.role) {
      // Role 5 prints, for example, Request{method=GET, url=..., headers=[A:1, B:2], tags={...}}.
      // The headers and tags parts are left out when they are empty.
      case 5:

      Map tags = (Map) this.e;
      StringBuilder builder = new StringBuilder("Request{method=");
      builder.append((String) c);
      builder.append(", url=");
      builder.append((http.Url) b);
      http.HeaderList headers = (http.HeaderList) d;
      if (headers.size() != 0) {
        builder.append(", headers=[");
        Iterator iterator = headers.iterator();
        int index = 0;
        while (iterator.hasNext()) {
          Object next = iterator.next();
          int nextIndex = index + 1;
          // The index goes negative only if the int wraps around after Integer.MAX_VALUE headers.
          // throwIndexOverflow then throws, so throw null does not run.
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          // Each header item is a Pair of name and value strings, printed as name:value with ", "
          // before every item after the first.
          Pair pair = (Pair) next;
          String name = (String) pair.getFirst();
          String value = (String) pair.getSecond();
          if (index > 0) {
            builder.append(", ");
          }
          builder.append(name);
          builder.append(':');
          builder.append(value);
          index = nextIndex;
        }
        builder.append(']');
      }
      if (!tags.isEmpty()) {
        builder.append(", tags=");
        builder.append(tags);
      }
      String result = builder.append('}').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
      return result;

    default:
      return super.toString();
    }
  }

  /**
   * Role 5 only. This fills a new object's fields from this request's url, method, tags, headers
   * and body.
   */
  public com.google.firebase.messaging.t_2 newBuilder() {
    com.google.firebase.messaging.t_2 requestBuilder = new com.google.firebase.messaging.t_2();

    requestBuilder.o = new LinkedHashMap();

    requestBuilder.m = (http.Url) b;
    requestBuilder.l = (String) c;
    Map map = (Map) e;
    // toMutableMap makes a new map, so later changes to the builder's tags do not reach this
    // instance's map. An empty map gets a fresh LinkedHashMap instead.
    requestBuilder.o = (map.isEmpty()) ? new LinkedHashMap() : MapsKt.toMutableMap(map);
    requestBuilder.n = ((http.HeaderList) d).newBuilder();
    requestBuilder.body = (RequestContent) f;

    return requestBuilder;
  }

  /**
   * Role 2: reads the manifest meta-data flag, and gives false when there
   * is no package manager, the package is unknown or the key is absent.
   */
  public boolean isInstallationIdEnabled() {
    app.CoreApp coreApp = (app.CoreApp) c;

    coreApp.checkNotDeleted();
    Context context = coreApp.applicationContext;

    try {
      PackageManager packageManager = context.getPackageManager();

      if (packageManager != null) {
        // GET_META_DATA is needed for ai.metaData to be filled. Without it the bundle would be
        // null and the method would give false.
        ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

        if (ai.metaData != null && ai.metaData.containsKey("firebase_messaging_installation_id_enabled")) {
          return ai.metaData.getBoolean("firebase_messaging_installation_id_enabled");
        }
      }
    } catch (PackageManager.NameNotFoundException ignored) {
      return false;
    }
    return false;
  }

  /**
   * Role 4 only. It checks transportName and transformer, then builds an EventInternal. The record
   * carries event-clock and uptime timestamps, the transformer's bytes wrapped with the encoding,
   * and the product id when product data is given. It then hands the record, the priority-adjusted
   * context and the callback to the scheduler's executor.
   */
  public void schedule(com.google.android.datatransport.Event event, com.google.android.datatransport.TransportScheduleCallback callback) {
    com.google.android.datatransport.runtime.TransportRuntime runtime = (com.google.android.datatransport.runtime.TransportRuntime) f;
    com.google.android.datatransport.runtime.TransportContext target = (com.google.android.datatransport.runtime.TransportContext) b;
    String str = (String) c;
    if (str == null)
      throw new NullPointerException("Null transportName");

    com.google.android.datatransport.Transformer transformer = (com.google.android.datatransport.Transformer) e;

    if (transformer == null)
      throw new NullPointerException("Null transformer");

    com.google.android.datatransport.Encoding encoding = (com.google.android.datatransport.Encoding) d;
    // Later this scheduler is cast to DefaultScheduler, so a runtime holding any other scheduler
    // type fails with ClassCastException.
    com.google.android.datatransport.runtime.scheduling.Scheduler scheduler = runtime.scheduler;

    // The priority-adjusted context is kept only in the local variable; field b keeps the context
    // given to the constructor.
    target = target.withPriority(event.priority);
    EventInternal.Builder builder = new EventInternal.Builder();
    Map map = new HashMap();

    builder.f = map;

    builder.d = runtime.eventClock.getTime();
    builder.e = runtime.uptimeClock.getTime();
    builder.a = str;

    // The transformer's output must be a byte array, or this cast throws.
    builder.c = new com.google.android.datatransport.runtime.EncodedPayload(encoding, (byte[]) transformer.apply(event.payload));

    builder.b = null;
    com.google.android.datatransport.ProductData productData = event.productData;

    if (productData != null) {
      Integer num = productData.productId;
      builder.g = num;
    }
    EventInternal record = builder.build();

    com.google.android.datatransport.runtime.scheduling.DefaultScheduler defaultScheduler = (com.google.android.datatransport.runtime.scheduling.DefaultScheduler) scheduler;
    defaultScheduler.executor.execute(new com.game.idlemurpg.TaskRunnable(defaultScheduler, target, callback, record, 5));
  }
}
