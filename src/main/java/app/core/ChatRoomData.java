package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One conversation: its type and the id of the user, group or room it is held with. It travels
 * over IPC as a Parcel: the type's value, then the target id.
 */
public class ChatRoomData implements Parcelable {

    /** The kind of conversation; the value is what travels over IPC and to the server. */
    public enum ChatRoomItem {
        /**
         * Values 0, 1, 3 and 4 travel as they are. A 2 matches no constant and reads back as NONE.
         */
        NONE(0),
        PRIVATE(1),
        GROUP(3),
        CHATROOM(4);

        private final int value;

        ChatRoomItem(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * An unknown value reads back as NONE rather than failing.
         */
        static ChatRoomItem fromValue(int value) {
            for (ChatRoomItem item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return NONE;
        }
    }

    /** A conversation's type as the public-service calls name it. */
    public static class Info {
        private final ChatRoomItem item;

        public Info(ChatRoomItem item) {
            this.item = item;
        }

        /**
         * Returns the type's wire value, for example 3 for GROUP.
         */
        public int getType() {
            return item.getValue();
        }
    }

    private final ChatRoomItem conversationType;
    private final String targetId;

    public ChatRoomItem getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Reads in writeToParcel's order: the type value, then the target id.
     */
    protected ChatRoomData(Parcel in) {
        conversationType = ChatRoomItem.fromValue(in.readInt());
        targetId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // conversationType must be set here, or getValue throws on null.
        dest.writeInt(conversationType.getValue());
        dest.writeString(targetId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatRoomData> CREATOR = new Creator<ChatRoomData>() {
        @Override
        public ChatRoomData createFromParcel(Parcel in) {
            return new ChatRoomData(in);
        }

        @Override
        public ChatRoomData[] newArray(int size) {
            return new ChatRoomData[size];
        }
    };
}
