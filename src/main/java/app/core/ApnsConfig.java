/*
 * Holds four optional push settings (thread id, collapse id, category and rich media URI) and
 * serves two paths: toJson nests them under an "APNS" key for a JSON payload, and the Parcelable
 * methods carry them between Android components. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApnsConfig implements Parcelable {

    /**
     * 消息同thread的id
     */
    public String threadId;

    public String collapseId;

    public String category;

    public String richMediaUri;

    public ApnsConfig() {

    }

    /**
     * Returns null when both thread id and collapse id are empty; otherwise builds an outer object
     * with one "APNS" entry, adding category and richMediaUri only when they are non-empty. For
     * example, threadId "t1", collapseId "c1" and an empty category give
     * {"APNS":{"thread-id":"t1","apns-collapse-id":"c1"}}.
     */
    public JSONObject toJson() {
        if (TextUtils.isEmpty(getThreadId()) && TextUtils.isEmpty(getCollapseId())) {
            return null;
        }
        JSONObject ext = new JSONObject();
        JSONObject apnsConfig = new JSONObject();
        try {
            apnsConfig.put("thread-id", getThreadId());
            apnsConfig.put("apns-collapse-id", getCollapseId());
            if (!TextUtils.isEmpty(getCategory())) {
                apnsConfig.put("category", getCategory());
            }
            if (!TextUtils.isEmpty(getRichMediaUri())) {
                apnsConfig.put("richMediaUri", getRichMediaUri());
            }
            ext.put("APNS", apnsConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ext;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout; the Parcel constructor must read in the same
        // order or values land in the wrong fields.
        dest.writeString(this.threadId);
        dest.writeString(this.collapseId);
        dest.writeString(this.category);
        dest.writeString(this.richMediaUri);
    }

    public ApnsConfig(Parcel in) {
        this.threadId = in.readString();
        this.collapseId = in.readString();
        this.category = in.readString();
        this.richMediaUri = in.readString();
    }

    public String getCollapseId() {
        return collapseId;
    }

    public String getCategory() {
        return category;
    }

    public String getRichMediaUri() {
        return richMediaUri;
    }

    public static final Creator<ApnsConfig> CREATOR = new Creator<ApnsConfig>() {
        @Override
        public ApnsConfig createFromParcel(Parcel source) {
            return new ApnsConfig(source);
        }

        @Override
        public ApnsConfig[] newArray(int size) {
            return new ApnsConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setCollapseId(String collapseId) {
        this.collapseId = collapseId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRichMediaUri(String richMediaUri) {
        this.richMediaUri = richMediaUri;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    @Override
    public String toString() {
        return "IOSConfig{" +
                "thread_id='" + threadId + '\'' +
                ", apns_collapse_id='" + collapseId + '\'' +
                ", apns_collapse_id='" + category + '\'' +
                ", apns_collapse_id='" + richMediaUri + '\'' +
                '}';
    }
}
