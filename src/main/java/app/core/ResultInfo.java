package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of one call to the messaging service (a draft, a page of history), carried back to
 * the caller's callback as one parcelable value.
 */
public class ResultInfo implements Parcelable {

    /**
     * May be null. writeParcelable writes a null marker, and reading gives null back.
     */
    private final Parcelable data;

    public ResultInfo(Parcelable data) {
        this.data = data;
    }

    /** The call's result, of the type the call gives. */
    public Parcelable getResult() {
        return data;
    }

    protected ResultInfo(Parcel in) {
        // The writer records the result's class name, so the reader rebuilds that type. This
        // class's loader must be able to reach it.
        data = in.readParcelable(ResultInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel in) {
            return new ResultInfo(in);
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };
}
