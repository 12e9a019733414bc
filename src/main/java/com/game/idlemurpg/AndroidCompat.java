/*
 * Static helpers that each make a single Android or java.nio call: registering broadcast receivers
 * with export flags or a sender permission, building and looking up notification channels under
 * fixed ids, setting a Configuration's color mode, and creating directories. No state is shared;
 * the only coupling is that each create/get pair must use the same channel id.
 */
package com.game.idlemurpg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.google.android.gms.internal.measurement.zd;

import billing.BillingReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * Being abstract, the class cannot be instantiated directly, so its static methods are called on
 * the class itself.
 */
public abstract class AndroidCompat {
  /**
   * The flags are passed straight through as the receiver export flags.
   */
  public static void registerReceiverWithFlags(Context context, BillingReceiver receiver, IntentFilter intentFilter, int flags) {
    context.registerReceiver(receiver, intentFilter, flags);
  }

  /**
   * RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; this constant needs API
   * 33.
   */
  public static void registerExportedReceiver(Context context, zd receiver, IntentFilter intentFilter) {
    context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
  }

  /**
   * The get method below looks up this same id, and the lookup returns null until the built
   * channel has been passed to NotificationManager.createNotificationChannel.
   */
  public static NotificationChannel createFallbackChannel(String name) {
    return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel createChannel(String id, String name) {
    return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel createAvailabilityChannel(String name) {
    // The availability channel gets a higher importance than the other channels here.
    return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
  }

  /**
   * Returns null if the channel with this id has not been created yet.
   */
  public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  /**
   * Only senders holding the given permission can deliver to this receiver; the null scheduler
   * makes onReceive run on the main thread.
   */
  public static void registerBillingReceiver(Context context, BillingReceiver receiver, IntentFilter intentFilter, int flags) {
    context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
  }

  public static void setColorMode(Configuration configuration, int colorMode) {
    configuration.colorMode = colorMode;
  }

  /**
   * Creates any missing parent directories and succeeds if the directory already exists, but
   * throws if a non-directory file is at the path.
   */
  public static void createDirectories(Path path, FileAttribute[] attributes) throws IOException {
    Files.createDirectories(path, attributes);
  }
}
