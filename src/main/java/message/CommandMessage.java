package message;

import android.net.Uri;
import android.os.Parcel;

/**
 * A media message the uploads treat as a picture, like ImageMessage: its local file; uploaded as an image.
 */
public class CommandMessage extends MediaMessageContent {

    /**
     * Sets only the local file; mediaUrl and name stay null until set.
     */
    public CommandMessage(Uri uri) {
        setLocalPath(uri);
    }

    /**
     * Reads only the base fields, because this type adds none to the parcel.
     */
    protected CommandMessage(Parcel in) {
        super(in);
    }

    public static final Creator<CommandMessage> CREATOR = new Creator<CommandMessage>() {
        @Override
        public CommandMessage createFromParcel(Parcel in) {
            return new CommandMessage(in);
        }

        @Override
        public CommandMessage[] newArray(int size) {
            return new CommandMessage[size];
        }
    };
}
