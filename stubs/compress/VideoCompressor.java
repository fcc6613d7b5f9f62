package compress;

import android.content.Context;
import android.net.Uri;

import codec.VideoCodec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for the video compression library (a transcoder on the device's media codecs, which
 * cannot be had here). This stand-in does not re-encode: start() copies the source video (a
 * content:// or file:// address, or a plain path) to the target path unchanged, on the calling
 * thread, reporting the share copied as progress (0 to 1), then onFinish; a copy that fails
 * reports onFailure. The output size and codec asked for are kept but not applied.
 */
public class VideoCompressor {

    /** Told how the compression goes. */
    public interface Callback {
        void onFinish();

        void onFailure(Exception e);

        void onWrittenVideoTime(long time);

        void onProgress(double progress);

        void onCancel();
    }

    private final Uri source;
    private final String targetPath;
    private final Context context;
    private int outputHeight;
    private int outputWidth;
    private VideoCodec codec = VideoCodec.AVC;
    private Callback listener;

    public VideoCompressor(Uri source, String targetPath, Context context) {
        this.source = source;
        this.targetPath = targetPath;
        this.context = context;
    }

    public VideoCompressor setOutputSize(int height, int width) {
        this.outputHeight = height;
        this.outputWidth = width;
        return this;
    }

    public VideoCompressor setCodec(VideoCodec codec) {
        this.codec = codec;
        return this;
    }

    public VideoCompressor setListener(Callback listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        try (InputStream in = open(); OutputStream out = new FileOutputStream(targetPath)) {
            long total = length();
            long copied = 0;
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                out.flush();
                copied += read;
                if (listener != null && total > 0) {
                    listener.onProgress(Math.min(1.0, copied / (double) total));
                }
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            return;
        }
        if (listener != null) {
            listener.onFinish();
        }
    }

    private InputStream open() throws IOException {
        if ("content".equals(source.getScheme())) {
            InputStream in = context.getContentResolver().openInputStream(source);
            if (in == null) {
                throw new IOException("cannot open " + source);
            }
            return in;
        }
        return new FileInputStream(path());
    }

    private long length() {
        if ("content".equals(source.getScheme())) {
            return -1;
        }
        return new File(path()).length();
    }

    private String path() {
        return "file".equals(source.getScheme()) ? source.getPath() : source.toString();
    }
}
