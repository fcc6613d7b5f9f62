package message;

import android.os.Parcel;

import app.core.MessageContent;

/**
 * The command a group member's client receives when others read one of its messages: the read
 * message's uid, how many have read it (rrn) and how many it went to (tmn).
 */
public class ReadReceiptMessage extends MessageContent {
    /**
     * All fields are final; a new count needs a new message.
     */
    private final String msgId;
    private final int rrn;
    private final int tmn;

    /**
     * For example, ReadReceiptMessage(id, 3, 5) means three of the five recipients have read the
     * message.
     */
    public ReadReceiptMessage(String msgId, int rrn, int tmn) {
        this.msgId = msgId;
        this.rrn = rrn;
        this.tmn = tmn;
    }

    /**
     * Order must match writeToParcel: msgId, then rrn, then tmn.
     */
    protected ReadReceiptMessage(Parcel in) {
        msgId = in.readString();
        rrn = in.readInt();
        tmn = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeInt(rrn);
        dest.writeInt(tmn);
    }

    public String getMsgId() {
        return msgId;
    }

    public int getRrn() {
        return rrn;
    }

    public int getTmn() {
        return tmn;
    }

    public static final Creator<ReadReceiptMessage> CREATOR = new Creator<ReadReceiptMessage>() {
        @Override
        public ReadReceiptMessage createFromParcel(Parcel in) {
            return new ReadReceiptMessage(in);
        }

        @Override
        public ReadReceiptMessage[] newArray(int size) {
            return new ReadReceiptMessage[size];
        }
    };
}
