/*
 * Wraps one token string so that it can cross IPC as a Parcelable: the public constructor builds
 * it on the sending side, and CREATOR rebuilds it from the Parcel on the receiving side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a connect request (IHandler.W0, g0) carries: the user's token.
 */
public class ConnectConfig implements Parcelable {
    private final String token;


    public ConnectConfig(String token) {
        this.token = token;
    }

    protected ConnectConfig(Parcel in) {
        token = in.readString();
    }

    /**
     * The token is the only value written, and the Parcel constructor reads it back as the first
     * and only string; the two must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getToken() {
        return token;
    }

    public static final Creator<ConnectConfig> CREATOR = new Creator<ConnectConfig>() {
        @Override
        public ConnectConfig createFromParcel(Parcel in) {
            return new ConnectConfig(in);
        }

        @Override
        public ConnectConfig[] newArray(int size) {
            return new ConnectConfig[size];
        }
    };
}
