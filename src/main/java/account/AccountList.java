/*
 * Carries the subscribed accounts across a Parcel. writeToParcel writes them as a typed list, and
 * the Parcel constructor, reached through CREATOR, reads them back with PublicServiceAccount's
 * creator, so the two must stay in step.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The public service accounts the user subscribed to, as the account list call answers. */
public class AccountList implements Parcelable {
    private final List<PublicServiceAccount> accounts;

    public AccountList(List<PublicServiceAccount> accounts) {
        // Keeps the caller's list itself, not a copy, so later changes to that list change what
        // gets written.
        this.accounts = accounts;
    }

    protected AccountList(Parcel in) {
        accounts = in.createTypedArrayList(PublicServiceAccount.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(accounts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountList> CREATOR = new Creator<AccountList>() {
        @Override
        public AccountList createFromParcel(Parcel in) {
            return new AccountList(in);
        }

        @Override
        public AccountList[] newArray(int size) {
            return new AccountList[size];
        }
    };
}
