package app.message;

import android.os.Parcel;

import app.core.MessageContent;
import app.rong.callback.MessageRoute;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The notification a chat room gets when one of its keys is set or deleted: the key, its value,
 * what was done and the setter's extra text. encode() gives the JSON body the server sends.
 */
@MessageRoute("RC:chrmKVNotiMsg")
public class KvNotificationMessage extends MessageContent {

    public enum Type {
        /**
         * These numbers go into the JSON body. The parcel stores the ordinal (0 or 1) instead.
         */
        TYPE_SET_KEY(1),
        TYPE_DELETE_KEY(2);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final String key;
    private final String value;
    private final Type type;
    private final String extra;

    private KvNotificationMessage(String key, String value, Type type, String extra) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.extra = extra;
    }

    public static KvNotificationMessage obtain(String key, String value, Type type, String extra) {
        return new KvNotificationMessage(key, value, type, extra);
    }

    protected KvNotificationMessage(Parcel in) {
        key = in.readString();
        value = in.readString();
        // This reads the ordinal written by writeToParcel. Reordering the constants changes what
        // older parcels decode to, and an out-of-range int throws.
        type = Type.values()[in.readInt()];
        extra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor.
        dest.writeString(key);
        dest.writeString(value);
        dest.writeInt(type.ordinal());
        dest.writeString(extra);
    }

    /** {"key", "value", "type", "extra"} as UTF-8 JSON; absent values are left out. */
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.putOpt("value", value);
            // The JSON carries getValue(), 1 or 2, not the ordinal used in the parcel.
            json.put("type", type.getValue());
            json.putOpt("extra", extra);
        } catch (JSONException e) {
            // Rethrown unchecked so encode() declares no checked exception.
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final Creator<KvNotificationMessage> CREATOR = new Creator<KvNotificationMessage>() {
        @Override
        public KvNotificationMessage createFromParcel(Parcel in) {
            return new KvNotificationMessage(in);
        }

        @Override
        public KvNotificationMessage[] newArray(int size) {
            return new KvNotificationMessage[size];
        }
    };
}
