/*
 * Two media kinds, audio and video, each with a fixed integer code.
 */
package app.core;

public enum MediaType {
    AUDIO(1),VIDEO(2);

    public int code;

    MediaType(int code) {
        this.code = code;
    }
}
