package core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry IHandler sends with its callback (S1, Y0) and lists (G1). Nothing in the tree reads its
 * fields, so it carries none.
 */
public class EntryData implements Parcelable {

    public EntryData() {
    }

    /**
     * Reads nothing, to match writeToParcel. The two must stay in step: any field written there is
     * read back here in the same order.
     */
    protected EntryData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EntryData> CREATOR = new Creator<EntryData>() {
        @Override
        public EntryData createFromParcel(Parcel in) {
            return new EntryData(in);
        }

        @Override
        public EntryData[] newArray(int size) {
            return new EntryData[size];
        }
    };
}
