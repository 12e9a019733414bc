// Stand-in for Play Games achievement record parcel (short package f5): only its typed CREATOR.
package f5;

import android.os.Parcel;
import android.os.Parcelable;

public final class AchievementRecord {
    public static final Parcelable.Creator<AchievementRecord> CREATOR = new Parcelable.Creator<AchievementRecord>() {
        public AchievementRecord createFromParcel(Parcel in) { return new AchievementRecord(); }
        public AchievementRecord[] newArray(int size) { return new AchievementRecord[size]; }
    };
}
