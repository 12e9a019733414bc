package app.shortcuts;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * Four lists written as fields 1 to 4; the pinned list holds strings, while the others hold
 * parcelables.
 */
public final class ShortcutListParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ShortcutListParcel> CREATOR = new android.support.v4.media.a_2(19);

  public final List dynamicShortcuts;

  public final List pinnedShortcuts;

  public final List enabledShortcuts;

  public final List disabledShortcuts;

  public ShortcutListParcel(List dynamicShortcuts, List pinnedShortcuts, List enabledShortcuts, List disabledShortcuts) {
    super();

    this.dynamicShortcuts = dynamicShortcuts;
    this.pinnedShortcuts = pinnedShortcuts;
    this.enabledShortcuts = enabledShortcuts;
    this.disabledShortcuts = disabledShortcuts;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Field numbers 1 to 4 must stay in step with the CREATOR that reads them back.
    int start = ParcelWriter.beginObjectHeader(dest, 20293);
    ParcelWriter.writeTypedList(dest, 1, this.dynamicShortcuts);
    ParcelWriter.writeStringList(dest, 2, this.pinnedShortcuts);
    ParcelWriter.writeTypedList(dest, 3, this.enabledShortcuts);
    ParcelWriter.writeTypedList(dest, 4, this.disabledShortcuts);
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
