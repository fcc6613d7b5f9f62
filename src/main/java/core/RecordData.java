package core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record of the list IHandler.P0 sends. Nothing in the tree reads its fields, so it carries none.
 */
public class RecordData implements Parcelable {

    public RecordData() {
    }

    /**
     * Reads nothing, matching writeToParcel. Fields added later must be read here in the order
     * they are written.
     */
    protected RecordData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordData> CREATOR = new Creator<RecordData>() {
        @Override
        public RecordData createFromParcel(Parcel in) {
            return new RecordData(in);
        }

        @Override
        public RecordData[] newArray(int size) {
            return new RecordData[size];
        }
    };
}
