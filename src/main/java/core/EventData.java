package core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The event IHandler.e0 sends. Nothing in the tree reads its fields, so it carries none.
 */
public class EventData implements Parcelable {

    public EventData() {
    }

    /**
     * Mirrors writeToParcel, which writes nothing. Any field added must be read here in the same
     * order it is written.
     */
    protected EventData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventData> CREATOR = new Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel in) {
            return new EventData(in);
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };
}
