/*
 * Extends the shared media body with a file size, a compressed flag and an expiry time, and writes
 * them to a Parcel after the fields the superclass writes. The constructor and getUri/setUri reuse
 * the inherited local path as the file's URI, so both names always refer to the same value.
 */
package message;

import android.net.Uri;
import android.os.Parcel;

/**
 * A file sent in a conversation: its local file (uri), size, whether it was compressed before the
 * upload, and when its stored copy expires.
 */
public class FileMessage extends MediaMessageContent {
    private long fileSize;
    private boolean compressed;
    private long expireTime;

    /**
     * Leaves compressed false and expireTime 0; only expireTime has a setter afterwards.
     */
    public FileMessage(Uri uri, String name, long fileSize) {
        setLocalPath(uri);
        setName(name);
        this.fileSize = fileSize;
    }

    protected FileMessage(Parcel in) {
        super(in);
        fileSize = in.readLong();
        // Reads in the exact order and encoding writeToParcel uses (long, int as 1 or 0, long).
        compressed = in.readInt() == 1;
        expireTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(fileSize);
        dest.writeInt(compressed ? 1 : 0);
        dest.writeLong(expireTime);
    }

    public Uri getUri() {
        return getLocalPath();
    }

    public void setUri(Uri uri) {
        setLocalPath(uri);
    }

    public long getFileSize() {
        return fileSize;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel in) {
            return new FileMessage(in);
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}
