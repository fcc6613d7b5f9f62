package core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The read receipt of a group message: how many members have read it (rrn), how many it went to
 * (tmn) and who read it. It is stored with the message as JSON.
 */
public class ReceiptInfo {
    private int rrn;
    private int tmn;
    private List<String> readers;

    public int getRrn() {
        return rrn;
    }

    public void setRrn(int rrn) {
        this.rrn = rrn;
    }

    public int getTmn() {
        return tmn;
    }

    public void setTmn(int tmn) {
        this.tmn = tmn;
    }

    public List<String> getReaders() {
        return readers;
    }

    public void setReaders(List<String> readers) {
        this.readers = readers;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("rrn", rrn);
        json.put("tmn", tmn);
        // A null reader list leaves the key out, and fromJson reads that back as null, not as an
        // empty list.
        if (readers != null) {
            json.put("readers", new JSONArray(readers));
        }
        return json;
    }

    public static ReceiptInfo fromJson(String text) throws JSONException {
        // Throws JSONException when the text is not a JSON object.
        JSONObject json = new JSONObject(text);
        ReceiptInfo info = new ReceiptInfo();
        // A missing or non-numeric count becomes 0.
        info.rrn = json.optInt("rrn");
        info.tmn = json.optInt("tmn");
        JSONArray array = json.optJSONArray("readers");
        // Without a readers array the list stays null, matching toJson.
        if (array != null) {
            info.readers = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                info.readers.add(array.getString(i));
            }
        }
        return info;
    }
}
