package transcode;

import load.Options;

import resource.Resource;

/*
 * An interface for converting a resource instance of one type to a resource instance of another.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Implementations may recycle the input, or return null for unsupported input.
   */
  Resource<R> transcode(Resource<Z> resource, Options options);
}
