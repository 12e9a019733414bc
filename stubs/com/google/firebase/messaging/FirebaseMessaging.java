// Stand-in for Firebase Cloud Messaging (FirebaseMessaging): a token made once per install and kept, topic subscriptions kept; tasks complete on the main thread.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public class FirebaseMessaging {
    /** Compile-only SDK static (TaskRunnable case 4 reads it). */
    public static app.bridge.TaggedHandler n;

    /** Where the stand-in keeps the install's token and topics (app data, so a fresh install starts empty). */
    public static final String PREFS = "com.google.firebase.messaging.standin";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOPICS = "topics";
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final String TOPIC_PREFIX = "/topics/";

    private static FirebaseMessaging instance;
    /** A test arms this to make the next getToken fail with it (used once). */
    public static volatile Exception nextTokenFailure;

    private final SecureRandom random = new SecureRandom();

    FirebaseMessaging() { }

    /**
     * The instance is made on first use here, while the SDK's getInstance takes it from the
     * default FirebaseApp and throws when none is initialized.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource tcs = new TaskCompletionSource();
        Exception failure = nextTokenFailure;
        nextTokenFailure = null;
        if (failure != null) {
            completeOnMain(tcs, null, failure);
        } else {
            try {
                completeOnMain(tcs, a(), null);
            } catch (Exception e) {
                completeOnMain(tcs, null, e);
            }
        }
        return tcs.task;
    }

    /** Blocking token fetch: the kept token, or a new one made and kept. */
    public String a() throws IOException {
        SharedPreferences prefs = prefs();
        synchronized (FirebaseMessaging.class) {
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = newToken();
                prefs.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }

    /** Deletes the token; the next getToken makes a new one. Subscriptions go with it. */
    public Task<Void> deleteToken() {
        TaskCompletionSource tcs = new TaskCompletionSource();
        try {
            prefs().edit().remove(KEY_TOKEN).remove(KEY_TOPICS).commit();
            completeOnMain(tcs, null, null);
        } catch (Exception e) {
            completeOnMain(tcs, null, e);
        }
        return tcs.task;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return updateTopic(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return updateTopic(topic, false);
    }

    /** The topics this install is subscribed to. */
    public Set<String> getSubscribedTopics() {
        return new HashSet<>(prefs().getStringSet(KEY_TOPICS, new HashSet<>()));
    }

    /** Test reset: drops the instance and any armed failure (the kept token lives in app data). */
    public static synchronized void reset() {
        instance = null;
        nextTokenFailure = null;
    }

    private Task<Void> updateTopic(String topic, boolean subscribe) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        String name = topic != null && topic.startsWith(TOPIC_PREFIX) ? topic.substring(TOPIC_PREFIX.length()) : topic;
        if (name == null || !TOPIC.matcher(name).matches()) {
            completeOnMain(tcs, null, new IllegalArgumentException(
                    "Invalid topic name: " + topic + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}."));
            return tcs.task;
        }
        try {
            a(); // a subscription needs the install's token
            SharedPreferences prefs = prefs();
            synchronized (FirebaseMessaging.class) {
                Set<String> topics = new HashSet<>(prefs.getStringSet(KEY_TOPICS, new HashSet<>()));
                if (subscribe) topics.add(name);
                else topics.remove(name);
                prefs.edit().putStringSet(KEY_TOPICS, topics).commit();
            }
            completeOnMain(tcs, null, null);
        } catch (Exception e) {
            completeOnMain(tcs, null, e);
        }
        return tcs.task;
    }

    /**
     * The token is made on the device here, while the SDK gets it from the FCM backend.
     */
    private String newToken() {
        byte[] bytes = new byte[66];
        random.nextBytes(bytes);
        return android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
    }

    private static SharedPreferences prefs() {
        Context ctx = app.CoreApp.getInstance().getApplicationContext();
        if (ctx == null) throw new IllegalStateException("No application context");
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void completeOnMain(TaskCompletionSource tcs, Object result, Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) tcs.setException(error);
            else tcs.setResult(result);
        });
    }
}
