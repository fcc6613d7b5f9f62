/*
 * Enumerates message media kinds, each with a code and a short name. Its codes do not line up with
 * FileType's: sight is 5 here and 4 there, and HTML is 6 here and 5 there.
 */
package app.upload;

public enum MediaType {
    NONE(0, "none"),
    MEDIA_TYPE_IMAGE(1, "image_jpeg"),
    MEDIA_TYPE_AUDIO(2, "audio_amr"),
    MEDIA_TYPE_VIDEO(3, "video_3gpp"),
    MEDIA_TYPE_FILE(4, "file"),
    MEDIA_TYPE_SIGHT(5, "sight"),

    MEDIA_TYPE_HTML(6, "html");

    public int code;

    public String name;


    MediaType(int code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * Scans values() in order. Any code with no match, such as 7 or -1, yields NONE rather than
     * null.
     */
    public static MediaType fromCode(int code) {
        for (MediaType type : values()) {
            if (code == type.getCode()) {
                return type;
            }
        }
        return NONE;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
