/*
 * Wraps one local file URI in the media message body with no fields of its own, so parceling goes
 * entirely through the superclass and CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package message;

import android.net.Uri;
import android.os.Parcel;

/**
 * A voice message: its local recording; uploaded as audio (audio/amr).
 */
public class HandshakeInfo extends MediaMessageContent {

    public HandshakeInfo(Uri uri) {
        setLocalPath(uri);
    }

    protected HandshakeInfo(Parcel in) {
        super(in);
    }

    public static final Creator<HandshakeInfo> CREATOR = new Creator<HandshakeInfo>() {
        @Override
        public HandshakeInfo createFromParcel(Parcel in) {
            return new HandshakeInfo(in);
        }

        @Override
        public HandshakeInfo[] newArray(int size) {
            return new HandshakeInfo[size];
        }
    };
}
