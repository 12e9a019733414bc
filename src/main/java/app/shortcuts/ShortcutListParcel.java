/*
 * Parcelable result of a shortcuts query. It reaches ShortcutsCallbackStub as the opcode 2 payload
 * and becomes the task result there. Its four lists are written as safe-parcel fields 1 to 4.
 */
package app.shortcuts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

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
    int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeTypedList(dest, 1, this.dynamicShortcuts);
    // Field 2 is written as a string list, so pinnedShortcuts must contain Strings, while the
    // other three lists are written with writeTypedList.
    SafeParcelWriter.writeStringList(dest, 2, this.pinnedShortcuts);
    SafeParcelWriter.writeTypedList(dest, 3, this.enabledShortcuts);
    SafeParcelWriter.writeTypedList(dest, 4, this.disabledShortcuts);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
