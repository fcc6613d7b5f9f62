package transcode;

import app.image.data.ByteArrayResource;

import gif.GifDrawable;

import load.Options;

import resource.Resource;

import util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Override
  public Resource<byte[]> transcode(
      Resource<GifDrawable> toTranscode, Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    // Unlike BitmapBytesTranscoder, this does not recycle the input resource after conversion.
    return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
