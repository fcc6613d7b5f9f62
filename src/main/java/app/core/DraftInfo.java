/*
 * Wraps one draft text so that it can cross IPC as a Parcelable: the public constructor builds it
 * for sending, and CREATOR rebuilds it from the received Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The draft of a conversation that IHandler.E1 saves: its text.
 */
public class DraftInfo implements Parcelable {
    private final String content;


    public DraftInfo(String content) {
        this.content = content;
    }

    protected DraftInfo(Parcel in) {
        content = in.readString();
    }

    /**
     * The write here and the read in the Parcel constructor each handle exactly one string, so
     * adding a field means changing both in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public static final Creator<DraftInfo> CREATOR = new Creator<DraftInfo>() {
        @Override
        public DraftInfo createFromParcel(Parcel in) {
            return new DraftInfo(in);
        }

        @Override
        public DraftInfo[] newArray(int size) {
            return new DraftInfo[size];
        }
    };
}
