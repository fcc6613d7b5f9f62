/*
 * Gets a GIF drawable's encoded bytes by copying its backing ByteBuffer, without re-encoding any
 * frames.
 */
package transcode;

import app.image.data.ByteArrayResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Override
  public Resource<byte[]> transcode(
      Resource<GifDrawable> toTranscode, Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    // ByteBufferUtil.toBytes copies the buffer's contents into a new byte array.
    return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
