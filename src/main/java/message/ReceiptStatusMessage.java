package message;

import android.os.Parcel;

import app.core.MessageContent;

/**
 * A message's receipt status as another client reports it; its receipt data is what the client
 * stores for that message.
 */
public class ReceiptStatusMessage extends MessageContent {
    /**
     * Final; the receipt data is fixed at construction and kept as given, null included.
     */
    private final String receiptData;

    public ReceiptStatusMessage(String receiptData) {
        this.receiptData = receiptData;
    }

    /**
     * The parcel holds only this one string, which writeToParcel writes.
     */
    protected ReceiptStatusMessage(Parcel in) {
        receiptData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiptData);
    }

    public String getReceiptData() {
        return receiptData;
    }

    public static final Creator<ReceiptStatusMessage> CREATOR = new Creator<ReceiptStatusMessage>() {
        @Override
        public ReceiptStatusMessage createFromParcel(Parcel in) {
            return new ReceiptStatusMessage(in);
        }

        @Override
        public ReceiptStatusMessage[] newArray(int size) {
            return new ReceiptStatusMessage[size];
        }
    };
}
