/*
 * Writes and reads keyed entries in an Android Parcel, and passes plain values straight to the
 * Parcel's own methods. beginEntry notes where a zero length placeholder and the key go. endEntry,
 * run by the next beginEntry or by the caller, fills that placeholder with the entry's byte size,
 * measured from the placeholder. seekKey walks those length-prefixed headers forward from readPos.
 * createChild makes a writer over the same Parcel that starts at the current position and is
 * bounded by the entry just found.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import collection.LookupMap;

public class ParcelWriter extends ParcelWriterBase {
    public final String prefix;
    public final Parcel parcel;
    public final int endPos;
    public final int startPos;
    /**
     * Maps each key to the offset of its length placeholder; writing the same key again overwrites
     * the older offset.
     */
    public final SparseIntArray positions = new SparseIntArray();
    public int currentKey = -1;
    /**
     * readKey starts at -1, meaning no header has been read yet; readPos is the offset of the next
     * unread entry header.
     */
    public int readKey = -1;
    public int readPos;

    public ParcelWriter(Parcel parcel, int startPos, int endPos, String prefix, LookupMap<String, Method> writeMethods,
                         LookupMap<String, Method> readMethods, LookupMap<String, Class> classes) {
        super(writeMethods, readMethods, classes);
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.readPos = startPos;
        this.prefix = prefix;
    }

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<>(), new LookupMap<>(), new LookupMap<>());
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeBytes(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            // -1 marks null, and readBytes returns null for any negative length.
            parcel.writeInt(-1);
        }
    }

    // Patches the length placeholder written by beginEntry for the current key.
    @Override
    public void endEntry() {
        if (currentKey >= 0) {
            int addr = positions.get(currentKey);
            int pos = parcel.dataPosition();
            parcel.setDataPosition(addr);
            // The length counts the 8-byte header too: a placeholder at 100, then the key, then
            // one int payload leaves pos at 112, so 12 is written, which lets seekKey jump
            // straight to the next header.
            parcel.writeInt(pos - addr);
            parcel.setDataPosition(pos);
        }
    }

    @Override
    public ParcelWriterBase createChild() {
        // The child's end is this writer's end until seekKey has moved readPos; after that it is
        // the start of the entry following the one found.
        return new ParcelWriter(parcel, parcel.dataPosition(),
                readPos == startPos ? endPos : readPos, prefix + "  ",
                writeMethods, readMethods, classes);
    }

    @Override
    public boolean readBoolean() {
        int i = parcel.readInt();
        return i != 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public byte[] readBytes() {
        int len = parcel.readInt();
        if (len < 0) {
            return null;
        }
        byte[] b = new byte[len];
        parcel.readByteArray(b);
        return b;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(getClass().getClassLoader());
    }

    // Skips entries (length, key) until the key is found or a greater key is reached.
    @Override
    public boolean seekKey(int key) {
        while (readPos < endPos) {
            if (readKey == key) {
                return true;
            }

            // Keys are compared as decimal strings, so entries must be written in that order: "10"
            // sorts before "9", and the initial "-1" sorts before any non-negative key.
            if (String.valueOf(readKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            // After these reads the Parcel sits at the payload of the entry just read, while
            // readPos already points past that entry.
            parcel.setDataPosition(readPos);
            int len = parcel.readInt();
            readKey = parcel.readInt();
            readPos += len;
        }

        return readKey == key;
    }

    @Override
    public void beginEntry(int key) {
        endEntry();

        int addr = parcel.dataPosition();
        currentKey = key;
        positions.put(key, addr);
        writeInt(0);
        writeInt(key);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
