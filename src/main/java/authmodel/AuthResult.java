/*
 * Carries one authentication outcome, with its error code, type, retry count and timeout, as a
 * Parcelable so it can be passed between Android components.
 */
package authmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生物识别认证结果类
 *
 */

public class AuthResult implements Parcelable {
    /** 认证是否成功 */
    public boolean success;
    /** 错误码 */
    public int errorCode;
    /** 认证类型 */
    public int authType;
    /** 重试次数 */
    public int retryCount;
    /** 超时时间 */
    public int timeoutSeconds;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; success travels as one
     * byte, and any nonzero value means true.
     */
    public AuthResult(Parcel in) {
        success = in.readByte() != 0;
        errorCode = in.readInt();
        authType = in.readInt();
        retryCount = in.readInt();
        timeoutSeconds = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeInt(errorCode);
        dest.writeInt(authType);
        dest.writeInt(retryCount);
        dest.writeInt(timeoutSeconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this CREATOR field by name to rebuild instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AuthResult> CREATOR = new Parcelable.Creator<AuthResult>() {
        @Override
        public AuthResult createFromParcel(Parcel in) {
            return new AuthResult(in);
        }

        @Override
        public AuthResult[] newArray(int size) {
            return new AuthResult[size];
        }
    };
}
