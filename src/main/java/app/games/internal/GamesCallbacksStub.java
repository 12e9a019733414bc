/*
 * Answers incoming transactions for three games-service interfaces, and the behaviour is picked by
 * the kind set in whichever of the three constructors ran. The single callback field holds the
 * object that matches that kind. For kind 0, code 1001 writes the stored ClientResult into the
 * reply. For kind 1, every listed code reads its arguments from the parcel in the sender's order
 * and then gets a no-exception reply, and 5016 also tells the GamesClient's client that it is
 * ready. For kind 2, code 2 completes the stored task with either a ResultRecord or an
 * ApiException built from a Status; any code not handled for the current kind returns false.
 */
package app.games.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import app.tasks.TaskCompletionSource;
import b5.RoomRecord;
import e5.EventRecord;
import f4.GamesClient;
import f5.AchievementRecord;
import g9.ClientAccess;
import p5.ClientResult;
import p5.ConnectCallbacks;
import p5.ParcelHelper;
import p5.ResultRecord;
import v4.InvitationRecord;

public final class GamesCallbacksStub extends com.google.android.gms.internal.play_billing.e {
    // 0: IGamesClient, 1: IGamesCallbacks, 2: IGamesConnectCallbacks
    public final int kind;
    /**
     * Its runtime type follows kind: a ClientResult for 0, a GamesClient for 1 and a
     * TaskCompletionSource for 2. T casts it back by kind, so it must never be swapped for an
     * object of another type, or the casts in T would throw ClassCastException.
     */
    public final Object callback;

    /**
     * Builds the kind 1 instance, whose only visible effect is forwarding code 5016 to the given
     * GamesClient; every other callback code just has its arguments read.
     */
    public GamesCallbacksStub(GamesClient gamesClient) {
        super("com.google.android.gms.games.internal.IGamesCallbacks", 7);
        this.kind = 1;
        this.callback = gamesClient;
    }

    /**
     * Builds the kind 0 instance; the ClientResult kept here is what code 1001 serializes into the
     * reply.
     */
    public GamesCallbacksStub(ClientResult clientResult) {
        super("com.google.android.gms.games.internal.IGamesClient", 7);
        this.kind = 0;
        this.callback = clientResult;
    }

    /**
     * Builds the kind 2 instance, keeping the task source that code 2 completes exactly once with
     * either a result or an exception.
     */
    public GamesCallbacksStub(ConnectCallbacks connectCallbacks, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks", 7);
        this.kind = 2;
        this.callback = taskCompletionSource;
    }

    /**
     * Handles one incoming transaction: code selects the operation, parcel holds the arguments in
     * the sender's order and reply receives the answer. The return value is true when the code was
     * recognized for this kind, and false leaves reply unwritten.
     */
    @Override
    public final boolean T(int code, Parcel parcel, Parcel reply) {
        // Starts false so that any code not matched below reports as unhandled without further
        // work.
        boolean handled = false;
        switch (this.kind) {
            case 0:
                // Kind 0 answers only code 1001; for example code 1000 skips this block and
                // returns false with nothing written.
                if (code == 1001) {
                    ClientResult clientResult = (ClientResult) this.callback;
                    // The no-exception header must come first because the reading side checks it
                    // before looking for a result.
                    reply.writeNoException();
                    // A nonzero int before a parcelable marks it as present under the usual AIDL
                    // layout, so the reader goes on to unmarshal the ClientResult that follows.
                    reply.writeInt(1);
                    // This object is being written as a reply.
                    clientResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    handled = true;
                }
                return handled;
            case 1:
                // Only the incoming arguments are consumed; the callback results are not used.
                switch (code) {
                    // Each case reads its arguments in exactly the order the sender wrote them,
                    // because every read moves the parcel position forward; dropping or reordering
                    // one read would shift every later read onto the wrong bytes.
                    case 5001: {
                        // Values are read and discarded only to move past them before finishRead.
                        parcel.readInt();
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5002: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5003: {
                        parcel.readInt();
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5004: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5005: {
                        // One creator is reused for two holders in a row; the first read must
                        // complete before the second starts, so they come back in sender order.
                        Parcelable.Creator<DataHolder> creator = DataHolder.CREATOR;
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, creator);
                        DataHolder secondHolder = (DataHolder) ParcelHelper.readParcelable(parcel, creator);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5006: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5007: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5008: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5009: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5010: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5011: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // Reads nothing from the parcel and does not call finishRead. The cast to
                    // GamesClient holds because kind 1 is set only by the constructor that stores
                    // a GamesClient; the cast of its client field to ClientAccess assumes that
                    // field holds one.
                    case 5016:
                        ((ClientAccess) ((GamesClient) this.callback).client).notifyReady();
                        break;
                    case 5017: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5018: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5019: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5020: {
                        parcel.readInt();
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5021: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5022: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5023: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5024: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5025: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // Codes 5026 to 5031 carry a holder followed by a string array, and the array
                    // is read even though it is not kept so that the whole payload is taken in
                    // before finishRead.
                    case 5026: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.createStringArray();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5027: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.createStringArray();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5028: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.createStringArray();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5029: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.createStringArray();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5030: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.createStringArray();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5031: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.createStringArray();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5032: {
                        // Unlike its neighbours, this code carries an EventRecord, so it uses that
                        // type's creator rather than DataHolder's.
                        EventRecord eventRecord = (EventRecord) ParcelHelper.readParcelable(parcel, EventRecord.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // The layout is two ints then a string; reading the string first would treat
                    // the first int's bytes as string data.
                    case 5033: {
                        parcel.readInt();
                        parcel.readInt();
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // Here the order is int, string, int, which differs from 5033 even though the
                    // same three kinds of value appear, so the two cases cannot share a body.
                    case 5034: {
                        parcel.readInt();
                        parcel.readString();
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5035: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // A single int is the whole payload for this code, as it is for 5040, 13002,
                    // 17002 and the 19008 to 19010, 23001 to 23005 and 24002 group.
                    case 5036: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5037: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5038: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5039: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 5040: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // Codes 6001 and 6002 carry only one string each.
                    case 6001: {
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 6002: {
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8001: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // An int followed by a Bundle; the same layout appears at 10005, 11001, 12015
                    // and 20020.
                    case 8002: {
                        parcel.readInt();
                        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8003: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8004: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8005: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8006: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8007: {
                        parcel.readInt();
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8008: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8009: {
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 8010: {
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 9001: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 10001: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 10002: {
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 10003: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 10004: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 10005: {
                        parcel.readInt();
                        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 10006: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 11001: {
                        parcel.readInt();
                        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12001: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // The holder is read first and the InvitationRecord second, matching the
                    // sender's order.
                    case 12004: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        InvitationRecord invitationRecord = (InvitationRecord) ParcelHelper.readParcelable(parcel, InvitationRecord.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12005: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12006: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12007: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12008: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12011: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12012: {
                        parcel.readInt();
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12014: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12015: {
                        parcel.readInt();
                        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 12016: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // Five values are read in turn: a holder, a string and three
                    // InvitationRecords. All three records share one creator and are read one
                    // after another, so they stay in the order they were sent.
                    case 12017: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.readString();
                        Parcelable.Creator<InvitationRecord> creator = InvitationRecord.CREATOR;
                        InvitationRecord invitationRecord = (InvitationRecord) ParcelHelper.readParcelable(parcel, creator);
                        InvitationRecord invitationRecord2 = (InvitationRecord) ParcelHelper.readParcelable(parcel, creator);
                        InvitationRecord invitationRecord3 = (InvitationRecord) ParcelHelper.readParcelable(parcel, creator);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 13001: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 13002: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 14001: {
                        // createTypedArray reads a length from the parcel and then that many
                        // DataHolders, so this one argument can hold any number of holders.
                        DataHolder[] holders = parcel.createTypedArray(DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 15001: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 17002: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // An int followed by an AchievementRecord, read with that type's creator.
                    case 19001: {
                        parcel.readInt();
                        AchievementRecord achievementRecord = (AchievementRecord) ParcelHelper.readParcelable(parcel, AchievementRecord.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // Two ints and nothing else; both reads are needed before finishRead.
                    case 19002: {
                        parcel.readInt();
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 19008: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 19009: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 19010: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20001: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20002: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20003: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20004: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20005: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20006: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20007: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20008: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20009: {
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20012: {
                        // Codes 20012 and 25004 carry only a Status.
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20019: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 20020: {
                        parcel.readInt();
                        Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 23001: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 23002: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 23003: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 23004: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 23005: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 24002: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 25002: {
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 25003: {
                        // A Status followed by a string, in that order.
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        parcel.readString();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 25004: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 25005: {
                        parcel.readInt();
                        // An int followed by a RoomRecord, read with that type's creator.
                        RoomRecord roomRecord = (RoomRecord) ParcelHelper.readParcelable(parcel, RoomRecord.CREATOR);
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 25006: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 25007: {
                        // Three values: a Status, a string, then a list of strings built with
                        // createStringArrayList.
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        parcel.readString();
                        parcel.createStringArrayList();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    case 25008: {
                        parcel.readInt();
                        ParcelHelper.finishRead(parcel);
                        break;
                    }
                    // Codes missing from the list above, for example 5012 or 12002, land here and
                    // return false without writing anything to reply.
                    default:
                        return handled;
                }
                // Reached only through a break from a recognized code, so every handled callback,
                // 5016 included, gets a no-exception reply and returns true.
                reply.writeNoException();
                return true;
            // kind is final and only ever 0, 1 or 2, so this branch runs only for instances built
            // with a TaskCompletionSource.
            default:
                // Only code 2 is recognized here; any other code returns false and leaves the task
                // pending.
                if (code == 2) {
                    // The Status is read before the ResultRecord because that is the sender's
                    // order. Both must be read even if only one is used, so that finishRead sees
                    // the whole payload.
                    Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                    ResultRecord resultRecord = (ResultRecord) ParcelHelper.readParcelable(parcel, ResultRecord.CREATOR);
                    ParcelHelper.finishRead(parcel);
                    // The cast holds because kind 2 comes only from the constructor that stores
                    // the task source.
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
                    // A missing result means failure. For example, if the parcel holds a Status
                    // but no ResultRecord, resultRecord is null and the task fails with an
                    // ApiException wrapping that Status.
                    if (resultRecord == null) {
                        taskCompletionSource.setException(new ApiException(status));
                    } else {
                        // When a ResultRecord is present the task succeeds with it, and the Status
                        // read above is not consulted.
                        taskCompletionSource.setResult(resultRecord);
                    }
                    // Marks code 2 as handled whichever way the task was completed.
                    handled = true;
                }
                // Unlike kind 1, this path writes nothing to reply even when the code is handled.
                return handled;
        }
    }
}
