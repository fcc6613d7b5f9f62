package core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The item IHandler adds, checks and lists (D0, j3, p1, j2, r2, p0). Nothing in the tree reads its
 * fields, so it carries none.
 */
public class ItemData implements Parcelable {

    public ItemData() {
    }

    /**
     * Reads nothing because nothing is written. A field added to writeToParcel must be read here
     * in the same order.
     */
    protected ItemData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
        @Override
        public ItemData createFromParcel(Parcel in) {
            return new ItemData(in);
        }

        @Override
        public ItemData[] newArray(int size) {
            return new ItemData[size];
        }
    };
}
