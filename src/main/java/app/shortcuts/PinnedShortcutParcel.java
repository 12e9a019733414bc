/*
 * Parcelable record of one pinned shortcut: a numeric id, the shortcut id, a rank, the target
 * activity and a category. writeToParcel stores these as safe-parcel fields 1 to 5, and CREATOR is
 * what the platform uses to read them back, so the field numbers must stay matched on both sides.
 */
package app.shortcuts;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PinnedShortcutParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PinnedShortcutParcel> CREATOR = new android.support.v4.media.a_2(21);

  public final long id;

  public final String shortcutId;

  public final int rank;

  public final ComponentName activity;

  public final String category;

  public PinnedShortcutParcel(final long id, final String shortcutId, final int rank, final ComponentName activity, final String category) {
    super();

    this.id = id;
    this.shortcutId = shortcutId;
    this.rank = rank;
    this.activity = activity;
    this.category = category;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginObjectHeader returns a start position that finishObjectHeader uses to fill in the
    // object's length, so every field write must sit between the two calls.
    int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
    // Primitive fields are written by hand: first a header with the field number and size in bytes
    // (8 for the long, 4 for the int at field 3), then the value.
    SafeParcelWriter.writeHeader(dest, 1, 8);
    dest.writeLong(this.id);
    SafeParcelWriter.writeString(dest, 2, this.shortcutId);
    SafeParcelWriter.writeHeader(dest, 3, 4);
    dest.writeInt(this.rank);
    SafeParcelWriter.writeParcelable(dest, 4, this.activity, flags);
    SafeParcelWriter.writeString(dest, 5, this.category);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
