/*
 * Parcelable creator that rebuilds an InvokeRequest through its Parcel constructor and builds
 * InvokeRequest arrays of the requested size.
 */
package app.push.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        return new InvokeRequest(parcel);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new InvokeRequest[size];
    }
}
