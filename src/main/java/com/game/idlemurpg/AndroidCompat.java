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

public abstract class AndroidCompat {
  /**
   * The int argument is passed straight through as the receiver export flags.
   */
  public static void registerReceiverWithFlags(Context context, BillingReceiver receiver, IntentFilter intentFilter, int i) {
    context.registerReceiver(receiver, intentFilter, i);
  }

  public static void registerExportedReceiver(Context context, zd receiver, IntentFilter intentFilter) {
    // Flag value 2 is passed as the export flag for this receiver.
    context.registerReceiver(receiver, intentFilter, 2);
  }

  public static NotificationChannel createFallbackChannel(String str) {
    // Importance 3 is passed for the fallback messaging channel.
    return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
  }

  public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel createChannel(String str, String str2) {
    return new NotificationChannel(str, str2, 3);
  }

  public static NotificationChannel createAvailabilityChannel(String str) {
    // The availability channel gets importance 4, one above the other channels here.
    return new NotificationChannel("com.google.android.gms.availability", str, 4);
  }

  public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static void registerBillingReceiver(Context context, BillingReceiver receiver, IntentFilter intentFilter, int i) {
    // Only senders holding the billing broadcast permission can reach this receiver.
    context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, i);
  }

  public static void setColorMode(Configuration configuration, int i) {
    configuration.colorMode = i;
  }

  public static void createDirectories(Path path, FileAttribute[] fileAttributeArr) throws IOException {
    Files.createDirectories(path, fileAttributeArr);
  }
}
