/*
 * Gives Glide a rewinder for ByteBuffer data. The nested factory wraps each buffer it is handed,
 * and every rewindAndGet call moves that same buffer back to position zero so the bytes can be
 * read again from the start.
 */
package app.image.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }

    public static class ByteBufferFetcherFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer byteBuffer) {
            return new ByteBufferFetcher(byteBuffer);
        }
    }
}
