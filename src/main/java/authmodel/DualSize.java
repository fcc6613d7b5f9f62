/*
 * Describes a width and height plus minimum and maximum bounds, and is parcelable so it can be
 * passed between Android components; of and defaultSize create fixed-size instances.
 */
package authmodel;

import android.os.Parcel;
import android.os.Parcelable;

import authres.AuthSizes;

/**
 * 尺寸配置类，包含宽高及其最小、最大值。
 *
 */

public class DualSize implements Parcelable {
    /**
     * 宽度
     */
    public int width;
    /**
     * 高度
     */
    public int height;
    /**
     * 最小宽度
     */
    public int minWidth;
    /**
     * 最小高度
     */
    public int minHeight;
    /**
     * 最大宽度
     */
    public int maxWidth;
    /**
     * 最大高度
     */
    public int maxHeight;


    /**
     * Sets both bounds to the given values, so the size starts out fixed: new DualSize(100, 50)
     * has width, minWidth and maxWidth of 100 and every height value of 50. Callers widen the
     * range by assigning the public fields.
     */
    public DualSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.minWidth = width;
        this.minHeight = height;
        this.maxWidth = width;
        this.maxHeight = height;
    }


    /**
     * Writes six ints; the Parcel constructor must read them back in this same order.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.minWidth);
        dest.writeInt(this.minHeight);
        dest.writeInt(this.maxWidth);
        dest.writeInt(this.maxHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DualSize> CREATOR = new Parcelable.Creator<DualSize>() {
        @Override
        public DualSize createFromParcel(android.os.Parcel source) {
            return new DualSize(source);
        }

        @Override
        public DualSize[] newArray(int size) {
            return new DualSize[size];
        }
    };

    public DualSize(android.os.Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
        this.minWidth = in.readInt();
        this.minHeight = in.readInt();
        this.maxWidth = in.readInt();
        this.maxHeight = in.readInt();
    }

    public static DualSize of(int width, int height) {
        return new DualSize(width, height);
    }

    /**
     * Uses the AuthSizes default width and height, with min and max equal to them.
     */
    public static DualSize defaultSize() {
        return new DualSize(AuthSizes.defaultWidth, AuthSizes.defaultHeight);
    }
}
