package core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a chat room's entry list (entry.EntryListMessage), as the room info listener gets
 * them. Nothing in the tree reads its fields, so it carries none.
 */
public class RoomInfo implements Parcelable {

    public RoomInfo() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. Any field added must be read here in
     * exactly the order it is written.
     */
    protected RoomInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
        @Override
        public RoomInfo createFromParcel(Parcel in) {
            return new RoomInfo(in);
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };
}
