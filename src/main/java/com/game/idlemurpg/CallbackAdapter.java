/*
 * One class carries many small callbacks. The kind given to the constructor picks which branch
 * each interface method runs, so the same type can be handed to Rx operators, task continuations
 * and component registration as a logger, mapper, filter or continuation. Each switch sends
 * unlisted kinds to that method's default branch. A kind meant for one interface therefore gets
 * the default behaviour when it is called through another. onFailure and create ignore kind.
 */
package com.game.idlemurpg;

import android.text.TextUtils;
import android.util.Log;

import app.tasks.OnFailureListener;
import app.tasks.Task;
import app.tasks.TaskContinuation;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.measurement.ib_2;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class CallbackAdapter implements OnFailureListener, TaskContinuation, Transformer,
    ComponentFactory, callbacks.Callback, Predicate, Action, Consumer,
    Function {
  /**
   * Fixed at construction; selects the branch in accept, apply, then, run and test.
   */
  public final int kind;

  public CallbackAdapter(int kind) {
    this.kind = kind;
  }

  /**
   * Kind 4 appears in none of the switches, so every method of an instance built this way runs its
   * default branch.
   */
  public CallbackAdapter(startup.StartupContext startupContext) {
    this(4);
  }

  @Override
  public void accept(Object obj) {
    switch (kind) {
      // Kinds 14 and 16 log fixed text only, while 27 and the default branch append the
      // Throwable's message.
      case 14: {
        Throwable error = (Throwable) obj;
        Log.e("FIAM.Headless", "Impression store write failure");
        return;
      }
      case 16: {
        Throwable error = (Throwable) obj;
        Log.e("FIAM.Headless", "Rate limiter client write failure");
        return;
      }
      // "level_up" logs "Event Triggered: level_up", an empty name logs "Event Triggered: ", and
      // null becomes the text "null" via String.valueOf.
      case 21: {
        String eventName = (String) obj;
        String name = String.valueOf(eventName);
        Logging.logd(name.length() != 0 ? "Event Triggered: ".concat(name) : new String("Event Triggered: "));
        return;
      }
      case 23: {
        Boolean rateLimited = (Boolean) obj;
        Logging.logi("App foreground rate limited ? : " + rateLimited);
        return;
      }
      case 26: {
        campaigns.FetchResponse response = (campaigns.FetchResponse) obj;
        Logging.logi("Successfully fetched " + response.getMessages().size() + " messages from backend");
        return;
      }
      case 27: {
        Throwable error = (Throwable) obj;
        String message = error.getMessage();
        StringBuilder sb = new StringBuilder("Service fetch error: ");
        sb.append(message);
        Logging.loge(sb.toString());
        return;
      }
      // Every kind not listed above expects a Throwable; any other argument throws
      // ClassCastException.
      default: {
        Throwable error = (Throwable) obj;
        String message = error.getMessage();
        StringBuilder sb = new StringBuilder("Cache write error: ");
        sb.append(message);
        Logging.loge(sb.toString());
        return;
      }
    }
  }

  @Override
  public Object apply(Object obj) {
    switch (kind) {
      // Serializes the event into a byte array with the shared encoder.
      case 3: {
        MessagingClientEventExtension event = (MessagingClientEventExtension) obj;
        support.TransportSupport encoder = com.google.firebase.messaging.q_2.a;
        // Throws NullPointerException on a null event before anything is encoded.
        event.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
          encoder.encode(event, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
      }
      case 5:
        return ((entries.Entry) obj).value();
      case 18: {
        campaigns.CampaignContent content = (campaigns.CampaignContent) obj;
        return content.getContent();
      }
      case 19: {
        List list = (List) obj;
        // A null list fails here with "source is null" instead of inside the Flowable.
        ObjectHelper.requireNonNull(list, "source is null");
        return new FlowableFromIterable(list);
      }
      // Unlisted kinds expect a CampaignHolder and unwrap its campaign.
      default:
        campaigns.CampaignHolder holder = (campaigns.CampaignHolder) obj;
        return holder.getCampaign();
    }
  }

  @Override // ComponentFactory
  public Object create(ib_2 container) {
    Set versions = container.e(Qualified.unqualified(LibraryVersion.class));
    GlobalLibraryVersionRegistrar registry = GlobalLibraryVersionRegistrar.instance;
    // Double-checked creation: the outer check skips locking once the registrar exists, and the
    // inner check stops two racing threads from each creating one.
    if (registry == null) {
      synchronized (GlobalLibraryVersionRegistrar.class) {
        registry = GlobalLibraryVersionRegistrar.instance;
        if (registry == null) {
          registry = new GlobalLibraryVersionRegistrar(0);
          GlobalLibraryVersionRegistrar.instance = registry;
        }
      }
    }
    return new DefaultUserAgentPublisher(versions, registry);
  }

  @Override
  public Object then(Task task) {
    switch (kind) {
      // Kinds 1 and 2 ignore the task and return a fixed code; PlayGamesIntentCallback uses kind 1
      // to turn its bind result into 403.
      case 1:
        return 403;
      case 2:
        return -1;
      default:
        boolean enqueued;
        if (task.isSuccessful()) {
          CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
          Logger logger = Logger.getLogger();
          logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
          File file = report.reportFile;
          // A failed delete only warns and still counts as enqueued, since the report already
          // reached the transport.
          if (file.delete()) {
            logger.d("Deleted report file: " + file.getPath());
          } else {
            logger.w("Crashlytics could not delete report file: " + file.getPath(), null);
          }
          enqueued = true;
        } else {
          // The task's exception is logged, and false tells the caller the report was not
          // enqueued.
          Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
              task.getException());
          enqueued = false;
        }
        return enqueued;
    }
  }

  @Override
  public void onFailure(Exception exc) {
    Log.w("MainActivity", "app update check failed", exc);
  }

  @Override
  public void run() {
    switch (kind) {
      case 15:
        Logging.logd("Impression store write success");
        return;
      case 17:
        Logging.logd("Rate limiter client write success");
        return;
      default:
        Logging.logd("Wrote to cache");
        return;
    }
  }

  @Override // Predicate
  public boolean test(Object obj) {
    switch (kind) {
      case 24:
        // Passes only false values, so true values are filtered out.
        return !((Boolean) obj).booleanValue();
      default:
        InstallationIdResult identity = (InstallationIdResult) obj;
        // TextUtils.isEmpty treats null as empty, so the result passes only when both the
        // installation id and its token are non-null and non-empty.
        return !TextUtils.isEmpty(identity.installationId) && !TextUtils.isEmpty(identity.installationTokenResult.token);
    }
  }
}
