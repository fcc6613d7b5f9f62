package core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the list IHandler.f2 answers. Nothing in the tree reads its fields, so it carries none.
 */
public class ResultData implements Parcelable {

    public ResultData() {
    }

    /**
     * Mirrors the empty writeToParcel. A field added there must be read back here in the same
     * order.
     */
    protected ResultData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultData> CREATOR = new Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel in) {
            return new ResultData(in);
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };
}
