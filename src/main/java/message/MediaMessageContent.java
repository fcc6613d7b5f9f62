package message;

import android.net.Uri;
import android.os.Parcel;

import app.core.MessageContent;

/**
 * The body of a message that carries a file: where the file lies on this device (localPath) and
 * the address it is downloaded from once uploaded (mediaUrl).
 */
public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    protected MediaMessageContent() {
    }

    /**
     * Reads in write order: localPath, mediaUrl, name. Subclasses read their own fields after
     * these.
     */
    protected MediaMessageContent(Parcel in) {
        // Uri's class loader lets readParcelable rebuild the Uri; a null written comes back as
        // null.
        localPath = in.readParcelable(Uri.class.getClassLoader());
        mediaUrl = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses call this first and then append their fields, so both sides stay in the same
        // order.
        dest.writeParcelable(localPath, flags);
        dest.writeParcelable(mediaUrl, flags);
        dest.writeString(name);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
