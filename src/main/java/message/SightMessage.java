package message;

import android.net.Uri;
import android.os.Parcel;

/**
 * A short video (sight) sent in a conversation: its local file; uploaded as video (video/mpeg4).
 */
public class SightMessage extends MediaMessageContent {

    /**
     * Sets only the local file; mediaUrl and name stay null until set.
     */
    public SightMessage(Uri uri) {
        setLocalPath(uri);
    }

    /**
     * Reads only the base fields, because this type adds none to the parcel.
     */
    protected SightMessage(Parcel in) {
        super(in);
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel in) {
            return new SightMessage(in);
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
