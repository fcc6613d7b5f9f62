/*
 * Wraps a single enabled flag as a Parcelable and adds a Builder that sets the flag and creates
 * Toggle instances from it.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class Toggle implements android.os.Parcelable {

    public boolean enabled;


    public boolean isEnabled() {
        return enabled;
    }

    public Toggle(){

    }

    public Toggle(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel stores true as 1 and false as 0.
        enabled = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 0x01 : 0x00));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Toggle> CREATOR = new Parcelable.Creator<Toggle>() {
        @Override
        public Toggle createFromParcel(Parcel in) {
            return new Toggle(in);
        }

        @Override
        public Toggle[] newArray(int size) {
            return new Toggle[size];
        }
    };


    public static class Builder{
        public boolean enabled;

        public Builder setEnabled(boolean enabled){
            this.enabled = enabled;
            return this;
        }

        /**
         * Each call makes a new Toggle from the builder's current flag, so one builder can produce
         * several instances; the flag is false unless setEnabled was called.
         */
        public Toggle build(){
            Toggle item = new Toggle();
            item.enabled = enabled;
            return item;
        }

    }

}
