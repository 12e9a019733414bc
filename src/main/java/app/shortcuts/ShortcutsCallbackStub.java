/*
 * Receives replies from the app-shortcuts service and uses them to settle a TaskCompletionSource.
 * T decodes each incoming transaction by opcode and sends it to the matching handler. callbackType
 * says which reply the waiting task expects: 0 for a shortcut list, 1 for an Intent. A reply of
 * the other kind fails the task with status 10.
 */
package app.shortcuts;

import app.common.CommonUtils;
import app.support.ParcelReader;
import app.tasks.TaskCompletionSource;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.e;

public final class ShortcutsCallbackStub extends e implements ShortcutsCallback {

  /**
   * 0 means onShortcuts may complete the task and 1 means onIntent may; any other value makes both
   * handlers fail the task.
   */
  public final int callbackType;

  public final TaskCompletionSource callback;

  public ShortcutsCallbackStub(final int callbackType, final TaskCompletionSource callback) {
    super("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsServiceCallback", 7);
    this.callbackType = callbackType;
    this.callback = callback;
  }

  @Override
  public final boolean T(int opcode, Parcel data, Parcel reply) {
    if (opcode == 1) {
      Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
      ParcelReader.checkNoDataLeft(data);
      this.callback.trySetException(CommonUtils.toException(status));
      return true;
    } else if (opcode == 2) {
      ShortcutListParcel list = (ShortcutListParcel) ParcelReader.readTypedObject(data, ShortcutListParcel.CREATOR);
      ParcelReader.checkNoDataLeft(data);
      this.onShortcuts(list);
      return true;
    } else if (opcode == 3) {
      Intent intent = (Intent) ParcelReader.readTypedObject(data, Intent.CREATOR);
      ParcelReader.checkNoDataLeft(data);
      this.onIntent(intent);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onShortcuts(ShortcutListParcel shortcutList) {
    switch (this.callbackType) {
      case 0: {
        // A null list fails the task with status 17 instead of completing it with null.
        if (shortcutList == null) {
          this.callback.trySetException(CommonUtils.toException(new Status(17, null, null, null)));
        } else {
          this.callback.trySetResult(shortcutList);
        }
        break;
      }
      default: {
        this.callback.trySetException(CommonUtils.toException(new Status(10, null, null, null)));
      }
    }
  }

  @Override
  public void onIntent(Intent intent) {
    switch (this.callbackType) {
      case 1: {
        // As in onShortcuts, a null Intent fails the task with status 17 rather than becoming the
        // result.
        if (intent == null) {
          this.callback.trySetException(CommonUtils.toException(new Status(17, null, null, null)));
        } else {
          this.callback.trySetResult(intent);
        }
        break;
      }
      default: {
        this.callback.trySetException(CommonUtils.toException(new Status(10, null, null, null)));
      }
    }
  }
}
