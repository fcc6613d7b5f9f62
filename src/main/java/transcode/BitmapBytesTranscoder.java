package transcode;

import android.graphics.Bitmap;

import app.image.data.ByteArrayResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

/*  An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays by compressing them,
 * as JPEG at quality 100 unless another format and quality are given.
 * */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat;
  public final int quality;

  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
    this.compressFormat = compressFormat;
    // Quality must be 0 to 100, and Bitmap.compress ignores it for lossless PNG.
    this.quality = quality;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
    // The stream grows as needed because the compressed size is unknown beforehand.
    ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
    toTranscode.get().compress(compressFormat, quality, bytesOutputStream);
    // The input is recycled once compressed, so callers must not use it afterwards.
    toTranscode.recycle();
    return new ByteArrayResource(bytesOutputStream.toByteArray());
  }
}
