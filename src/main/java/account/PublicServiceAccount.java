package account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A public service account (an official or service account a user can subscribe to), as a public
 * service call answers with it. Nothing in the tree reads its fields, so it carries none.
 */
public class PublicServiceAccount implements Parcelable {

    public PublicServiceAccount() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. A field added to one side must be added
     * to the other, in the same order.
     */
    protected PublicServiceAccount(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublicServiceAccount> CREATOR = new Creator<PublicServiceAccount>() {
        @Override
        public PublicServiceAccount createFromParcel(Parcel in) {
            return new PublicServiceAccount(in);
        }

        @Override
        public PublicServiceAccount[] newArray(int size) {
            return new PublicServiceAccount[size];
        }
    };
}
