/*
 * Pairs each uploadable file kind with a numeric code and the MIME string that uploads send. The
 * upload classes compare against the HTML entry's MIME string to choose inline display over
 * attachment.
 */
package app.upload;

public enum FileType {
    NONE(0, "none"),
    FILE_IMAGE(1, "image/jpeg"),
    FILE_AUDIO(2, "audio/amr"),
    FILE_TEXT_PLAIN(3, "application/octet-stream"),
    FILE_SIGHT(4, "video/mpeg4"),

    FILE_HTML(5, "text/html");

    public int code;

    public String mimeType;

    FileType(int code, String mientype) {
        this.code = code;
        this.mimeType = mientype;
    }

    public String getMimeType() {
        return mimeType;
    }
}
