/*
 * Parcelable snapshot of one platform ShortcutInfo, holding its id, extras bundle, pinned flag and
 * enabled flag. ShortcutInitializer.collectPlayGamesShortcuts builds these objects, and
 * writeToParcel stores them as safe-parcel fields 1 to 4.
 */
package app.shortcuts;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ShortcutInfoParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ShortcutInfoParcel> CREATOR = new android.support.v4.media.a_2(20);

  public final String id;

  public final PersistableBundle extras;

  /**
   * Pinned and enabled are boxed Booleans and are written with writeBooleanObject rather than as
   * primitive fields.
   */
  public final Boolean pinned;

  public final Boolean enabled;

  public ShortcutInfoParcel(String id, PersistableBundle extras, Boolean pinned, Boolean enabled) {
    super();

    this.id = id;
    this.extras = extras;
    this.pinned = pinned;
    this.enabled = enabled;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
    // A reader matches values by these field numbers, so renumbering a field breaks decoding of
    // this parcel.
    SafeParcelWriter.writeString(dest, 1, this.id);
    SafeParcelWriter.writeParcelable(dest, 2, this.extras, flags);
    SafeParcelWriter.writeBooleanObject(dest, 3, this.pinned);
    SafeParcelWriter.writeBooleanObject(dest, 4, this.enabled);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
