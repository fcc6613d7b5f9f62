package core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The delivery of one message that IMessageDeliverListener.onDelivered hands on. Nothing in the
 * tree reads its fields, so it carries none.
 */
public class DeliveryInfo implements Parcelable {

    public DeliveryInfo() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. A field added later must be read here in
     * the same order it is written.
     */
    protected DeliveryInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when unparceling, so it must stay a public static CREATOR.
     */
    public static final Creator<DeliveryInfo> CREATOR = new Creator<DeliveryInfo>() {
        @Override
        public DeliveryInfo createFromParcel(Parcel in) {
            return new DeliveryInfo(in);
        }

        @Override
        public DeliveryInfo[] newArray(int size) {
            return new DeliveryInfo[size];
        }
    };
}
