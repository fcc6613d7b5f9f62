package message;

import android.net.Uri;
import android.os.Parcel;

/**
 * A picture sent in a conversation: its local file; uploaded as an image (image/jpeg).
 */
public class ImageMessage extends MediaMessageContent {

    /**
     * Sets only the local file; mediaUrl and name stay null until set.
     */
    public ImageMessage(Uri uri) {
        setLocalPath(uri);
    }

    /**
     * Reads only the base fields, because this type adds none to the parcel.
     */
    protected ImageMessage(Parcel in) {
        super(in);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) {
            return new ImageMessage(in);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
