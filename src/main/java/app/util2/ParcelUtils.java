/*
 * Thin wrappers over Parcel writes and reads. Null boxed numbers are written as 0, so the matching
 * read returns 0, not null. Reads must follow the same order and types as the writes, because a
 * Parcel is read in sequence.
 */
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParcelUtils {

    public static void writeTypedList(Parcel dest, List<?> list) {
        dest.writeList(list);
    }

    public static <T extends Parcelable> void writeParcelable(Parcel dest, T p) {
        // Flags 0 means no special write flags.
        dest.writeParcelable(p, 0);
    }

    public static void writeMap(Parcel dest, Map value) {
        dest.writeMap(value);
    }

    public static void writeInt(Parcel dest, Integer v) {
        // A null here and a real 0 cannot be told apart after readInt.
        dest.writeInt(v != null ? v : 0);
    }

    public static void writeLong(Parcel dest, Long v) {
        dest.writeLong(v != null ? v : 0);
    }

    public static void writeDouble(Parcel dest, Double v) {
        dest.writeDouble(v != null ? v : 0);
    }

    public static void writeString(Parcel dest, String v) {
        dest.writeString(v);
    }

    public static <T extends List<?>> void writeList(Parcel dest, T list) {
        dest.writeList(list);
    }

    public static Integer readInt(Parcel src) {
        return src.readInt();
    }

    public static Long readLong(Parcel src) {
        return src.readLong();
    }

    public static Double readDouble(Parcel src) {
        return src.readDouble();
    }

    public static String readString(Parcel src) {
        return src.readString();
    }

    public static <T extends Parcelable> T readParcelable(Parcel src, Class<T> clz) {
        // The given class's loader is used to find and build the Parcelable.
        return src.readParcelable(clz.getClassLoader());
    }

    public static <T> ArrayList<T> readArrayList(Parcel src, Class<T> clz) {
        // The cast is unchecked; elements are not verified to be of type T.
        return (ArrayList<T>) src.readArrayList(clz.getClassLoader());
    }

    public static Map readMap(Parcel src) {
        // Uses the app class loader, so app-defined Parcelable values inside the map can be
        // loaded.
        return src.readHashMap(ParcelUtils.class.getClassLoader());
    }
}
