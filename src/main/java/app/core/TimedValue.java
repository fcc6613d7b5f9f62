/*
 * Pairs a string value with a long timestamp and makes the pair Parcelable, so it can be passed
 * between Android components and rebuilt through CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class TimedValue implements Parcelable {

    public String value;
    public long timestamp;

    public TimedValue(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string is written before the long, and the Parcel constructor reads them in that
        // same order; if the two orders differ, the fields are misread.
        dest.writeString(this.value);
        dest.writeLong(this.timestamp);
    }

    public TimedValue(Parcel in) {
        this.value = in.readString();
        this.timestamp = in.readLong();
    }

    public static final Creator<TimedValue> CREATOR = new Creator<TimedValue>() {
        @Override
        public TimedValue createFromParcel(Parcel source) {
            return new TimedValue(source);
        }

        @Override
        public TimedValue[] newArray(int size) {
            return new TimedValue[size];
        }
    };

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
