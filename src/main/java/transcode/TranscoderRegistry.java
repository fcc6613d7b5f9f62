/*
 * Keeps an ordered list of registered transcoders and finds them by source and target class. If
 * the target is already a supertype of the source, getTranscoder returns the pass-through
 * UnitTranscoder. Otherwise it scans entries in registration order and returns the first that
 * handles the pair, or throws IllegalArgumentException. getTranscodeClasses uses the same matching
 * but collects the distinct target classes of all matching entries. Every method synchronizes on
 * the registry, so registration and lookup can run on different threads.
 */
package transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
  public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
      Class<Z> fromClass, Class<R> toClass) {
    // For example, Bitmap to Object needs no conversion, so the identity transcoder wins even if a
    // matching entry exists.
    if (toClass.isAssignableFrom(fromClass)) {
      return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
    }
    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.handles(fromClass, toClass)) {
        return (ResourceTranscoder<Z, R>) entry.transcoder;
      }
    }
    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + fromClass + " to " + toClass);
  }

  @SuppressWarnings("unchecked")
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      Class<Z> fromClass, Class<R> toClass) {
    List<Class<R>> result = new ArrayList<>();

    if (toClass.isAssignableFrom(fromClass)) {
      result.add(toClass);
      return result;
    }

    for (TranscoderEntry<?, ?> entry : transcoders) {
      if (entry.handles(fromClass, toClass)) {
        // Skips a target class already added when several entries share it, keeping first-seen
        // order.
        if (!result.contains(entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return result;
  }

  public synchronized <Z, R> void register(
      Class<Z> fromClass, Class<R> toClass, ResourceTranscoder<Z, R> transcoder) {
    transcoders.add(new TranscoderEntry<>(fromClass, toClass, transcoder));
  }

  public static final class TranscoderEntry<Z, R> {
    public final Class<Z> sourceClass;
    public final Class<R> resourceClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(
        Class<Z> sourceClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
      this.sourceClass = sourceClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }

    /**
     * Matches when dataClass is a subtype of the source and the target is a subtype of
     * resourceClass. For example, an entry registered for BitmapDrawable also serves Drawable
     * requests.
     */
    public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
      return this.sourceClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
