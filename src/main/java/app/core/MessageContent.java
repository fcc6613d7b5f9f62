package app.core;

import android.os.Parcelable;

/**
 * The body of a chat message. Each kind of message is a subclass that writes itself into a
 * Parcel, so a ChatMessage carries its content across IPC as whichever subclass it holds.
 */
public abstract class MessageContent implements Parcelable {

    /**
     * Reports no file descriptors unless a subclass overrides this.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
