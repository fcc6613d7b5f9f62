/*
 * Pairs a byte array with an int offset that starts at zero.
 */
package app.upload.callback;

public class FileChunk {
    public byte[] data;
    public int offset;

    public FileChunk(byte[] data) {
        this.data = data;
    }
}
