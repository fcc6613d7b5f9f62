/*
 * Asks a list of ImageHeaderParser objects, in order, for an image's orientation or its ImageType,
 * reading from an InputStream, a ParcelFileDescriptorRewinder or a ByteBuffer. Each public entry
 * wraps its source in a g_2 or h_2 callback that runs a single parser. The loops d and h then go
 * through the parsers and return the first answer other than -1 or UNKNOWN. Since the parsers read
 * the same data one after another, the stream and file callbacks bring the source back to its
 * start after every attempt: the stream is reset to its mark and the file descriptor is rewound.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {
  /**
   * One parser attempt that yields an orientation, with -1 meaning no answer; h_2 does the same
   * for ImageType.
   */
  public interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  public interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  // Orientation value -1 means the orientation is unknown.
  public static int b(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream returns -1 without asking any parser.
    if (is == null) {
      return -1;
    }
    InputStream markableIs = is;
    // mark/reset is what lets every parser start from the same byte. Streams without mark support
    // are wrapped in RecyclableBufferedInputStream first.
    if (!is.markSupported()) {
      // The wrapper draws its buffer from byteArrayPool.
      markableIs = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // InputStream only promises that reset works if no more than MARK_POSITION bytes have been
    // read since this mark.
    markableIs.mark(MARK_POSITION);
    // A final copy is needed because markableIs is reassigned, and the anonymous class needs an
    // effectively final variable.
    final InputStream finalMarkableIs = markableIs;
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalMarkableIs, byteArrayPool);
            } finally {
              // In finally, so the stream is back at the mark before the next parser reads it, or
              // before an exception leaves the method.
              finalMarkableIs.reset();
            }
          }
        });
  }

  // 5MB read limit kept by mark/reset while the parsers inspect the header.
  private static final int MARK_POSITION = 5 * 1024 * 1024;

  public static int a(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            // Every attempt opens a fresh buffered stream on the rewound descriptor, so no parser
            // inherits another's read position.
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  // A failed close is ignored so that it cannot replace the parser's result or
                  // exception.
                  is.close();
                } catch (IOException ignored) {
                  // Do nothing.
                }
              }
              // Rewinds again after closing, leaving the descriptor at its start for the next
              // parser and for any later reader.
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  public static int c(
      List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer, final ArrayPool byteArrayPool)
      throws IOException {
    // A null buffer returns -1 with no parser consulted.
    if (byteBuffer == null) {
      return -1;
    }
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            // The buffer is passed as it is; this callback does nothing to restore its position
            // between parsers.
            return parser.getOrientation(byteBuffer, byteArrayPool);
          }
        });
  }

  public static int d(
      List<ImageHeaderParser> parsers, g_2 parser) throws IOException {
    // Example: with parsers A and B, where A gives -1 and B gives 6, the loop returns 6 and stops;
    // an empty list, or all -1 answers, returns -1.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      // An exception from a parser ends the loop at once, and later parsers are not tried.
      final int orientation = parser.a(imageHeaderParser);
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType f(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives UNKNOWN without asking any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    InputStream markableIs = is;
    if (!is.markSupported()) {
      markableIs = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    markableIs.mark(MARK_POSITION);
    final InputStream finalMarkableIs = markableIs;
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              // getType takes no array pool, unlike getOrientation.
              return parser.getType(finalMarkableIs);
            } finally {
              finalMarkableIs.reset();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException ignored) {
                  // Do nothing.
                }
              }
              // The same rewind as in the orientation path, done after the stream is closed.
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType g(
      List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            return parser.getType(byteBuffer);
          }
        });
  }

  public static ImageHeaderParser.ImageType h(
      List<ImageHeaderParser> parsers, h_2 parser) throws IOException {
    // The same first-answer rule as d, with UNKNOWN as the empty answer: no parsers, or only
    // UNKNOWN results, returns UNKNOWN.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      final ImageHeaderParser.ImageType type = parser.a(imageHeaderParser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

}
