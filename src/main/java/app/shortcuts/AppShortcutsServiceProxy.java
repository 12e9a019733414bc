/*
 * Typed binder proxy for the app-shortcuts service that adds no behaviour of its own; the binder,
 * descriptor and count all go straight to i6_2.
 */
package app.shortcuts;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.i6_2;

public final class AppShortcutsServiceProxy extends i6_2 {

  public AppShortcutsServiceProxy(final IBinder binder, final String descriptor, final int methodCount) {
    super(binder, descriptor, methodCount);
  }
}
