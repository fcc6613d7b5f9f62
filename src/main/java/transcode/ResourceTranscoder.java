package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/*
 * An interface for converting a resource instance of one type to a resource instance of another.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Implementations may recycle the input, or return null for unsupported input.
   */
  Resource<R> transcode(Resource<Z> resource, Options options);
}
