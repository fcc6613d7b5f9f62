package entry;

import android.os.Parcel;

import app.core.MessageContent;
import core.RoomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat room module's message that carries a list of the room's entries; the module consumes
 * it and hands the entries to the room info listener.
 */
public class EntryListMessage extends MessageContent {
    private final List<RoomInfo> entries;

    public EntryListMessage(List<RoomInfo> entries) {
        this.entries = entries;
    }

    protected EntryListMessage(Parcel in) {
        // Must read exactly what writeToParcel writes; a list written as null is read back as
        // null.
        entries = in.createTypedArrayList(RoomInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(entries);
    }

    public List<RoomInfo> getEntries() {
        // This is the list itself, not a copy, so changes made through it show in the message.
        return entries;
    }

    public static final Creator<EntryListMessage> CREATOR = new Creator<EntryListMessage>() {
        @Override
        public EntryListMessage createFromParcel(Parcel in) {
            return new EntryListMessage(in);
        }

        @Override
        public EntryListMessage[] newArray(int size) {
            return new EntryListMessage[size];
        }
    };
}
