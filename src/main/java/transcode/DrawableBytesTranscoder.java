/*
 * Turns a Drawable resource into bytes by dispatching on its runtime type. A BitmapDrawable's
 * bitmap is wrapped in a BitmapResource backed by the pool and handed to the bitmap transcoder. A
 * GifDrawable resource is retyped and handed to the gif transcoder. Any other drawable type yields
 * null, so callers must handle a null result.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      BitmapPool bitmapPool,
      ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      // Passing the pool lets the bitmap go back to it when this resource is recycled.
      final Resource<Bitmap> bitmapResourceView =
          BitmapResource.obtain(bitmapDrawable.getBitmap(), bitmapPool);
      return bitmapTranscoder.transcode(bitmapResourceView, options);
    } else if (drawable instanceof GifDrawable) {
      Resource<GifDrawable> gifResource = toGifResource(toTranscode);
      return gifTranscoder.transcode(gifResource, options);
    } else {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  public static Resource<GifDrawable> toGifResource(Resource<Drawable> toTranscode) {
    // Java generics forbid casting Resource<Drawable> straight to Resource<GifDrawable>, so the
    // cast goes through Resource<?>. It is valid only after transcode's GifDrawable check.
    return (Resource<GifDrawable>) (Resource<?>) toTranscode;
  }
}
