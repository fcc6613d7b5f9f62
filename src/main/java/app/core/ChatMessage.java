package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import core.ReceiptInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * One chat message as the messaging client keeps it: where it belongs (conversation type and
 * target), who sent it which way, its type name and content, and its key-value expansion. It
 * travels over IPC as a Parcel, field by field in the order writeToParcel writes them.
 */
public class ChatMessage implements Parcelable {

    /** Whether this side sent the message or received it; the value is what travels. */
    public enum Direction {
        SEND(1),
        RECEIVE(2);

        private final int value;

        Direction(int value) {
            this.value = value;
        }

        /**
         * An unknown value reads back as SEND rather than failing.
         */
        static Direction fromValue(int value) {
            for (Direction direction : values()) {
                if (direction.value == value) {
                    return direction;
                }
            }
            return SEND;
        }
    }

    private int messageId;
    private ChatRoomData.ChatRoomItem conversationType;
    private String targetId;
    private String uid;
    private Direction messageDirection;
    private String objectName;
    private MessageContent content;
    private String extra;
    private boolean canIncludeExpansion;
    private HashMap<String, String> expansion;
    /** The read receipt the client holds for this message; it is not part of the Parcel. */
    private ReceiptInfo receiptInfo;

    /**
     * Reads fields in exactly writeToParcel's order, so any change to one must be made to the
     * other. receiptInfo is not read and is null after the trip.
     */
    protected ChatMessage(Parcel in) {
        messageId = in.readInt();
        // A type value that matches no constant reads back as NONE.
        conversationType = ChatRoomData.ChatRoomItem.fromValue(in.readInt());
        targetId = in.readString();
        uid = in.readString();
        messageDirection = Direction.fromValue(in.readInt());
        objectName = in.readString();
        content = in.readParcelable(MessageContent.class.getClassLoader());
        extra = in.readString();
        // Booleans travel as ints, and only 1 reads as true.
        canIncludeExpansion = in.readInt() == 1;
        // A flag of 1 means a map follows. A flag of 0 leaves expansion null rather than empty.
        if (in.readInt() == 1) {
            expansion = new HashMap<>();
            in.readMap(expansion, String.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
        // conversationType and messageDirection must be set before writing, or these lines throw
        // on null.
        dest.writeInt(conversationType.getValue());
        dest.writeString(targetId);
        dest.writeString(uid);
        dest.writeInt(messageDirection.value);
        dest.writeString(objectName);
        // Written with its class name, so the reader rebuilds the same MessageContent subclass.
        dest.writeParcelable(content, flags);
        dest.writeString(extra);
        dest.writeInt(canIncludeExpansion ? 1 : 0);
        // A flag before the map tells an absent expansion from an empty one.
        if (expansion == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeMap(expansion);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    public int getMessageId() {
        return messageId;
    }

    public ChatRoomData.ChatRoomItem getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUid() {
        return uid;
    }

    public Direction getMessageDirection() {
        return messageDirection;
    }

    public String getObjectName() {
        return objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isCanIncludeExpansion() {
        return canIncludeExpansion;
    }

    /**
     * Null when the message had no expansion. An empty map means an empty expansion.
     */
    public Map<String, String> getExpansion() {
        return expansion;
    }

    public ReceiptInfo getReceiptInfo() {
        return receiptInfo;
    }

    public void setReceiptInfo(ReceiptInfo receiptInfo) {
        this.receiptInfo = receiptInfo;
    }
}
