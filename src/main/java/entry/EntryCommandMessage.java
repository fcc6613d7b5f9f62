package entry;

import android.os.Parcel;

import app.core.MessageContent;

/**
 * The chat room module's command message about the room's entries. Nothing in the tree reads
 * it beyond its type, so it carries no field.
 */
public class EntryCommandMessage extends MessageContent {

    public EntryCommandMessage() {
    }

    /**
     * Writes nothing, so createFromParcel must read nothing; a field added here must be read there
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<EntryCommandMessage> CREATOR = new Creator<EntryCommandMessage>() {
        @Override
        public EntryCommandMessage createFromParcel(Parcel in) {
            // Reads no bytes, matching the empty writeToParcel.
            return new EntryCommandMessage();
        }

        @Override
        public EntryCommandMessage[] newArray(int size) {
            return new EntryCommandMessage[size];
        }
    };
}
