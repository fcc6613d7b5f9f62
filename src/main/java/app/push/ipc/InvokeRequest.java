package app.push.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One call across the push service's AIDL invoke channel. Its arguments travel as a Bundle, read
 * back by RequestCreator on the receiving side.
 */
public class InvokeRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new RequestCreator();

    /**
     * Written as is. A null Bundle reads back as null.
     */
    public Bundle data;

    public InvokeRequest(Parcel parcel) {
        // Read with this class's loader so parcelables inside the Bundle can be rebuilt.
        data = parcel.readBundle(InvokeRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
