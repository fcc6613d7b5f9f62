package codec;

/**
 * Stands in for the video compression library's choice of output codec. The stand-in
 * compressor (compress.VideoCompressor) copies the video unchanged, so the codec only records
 * what was asked for.
 */
public enum VideoCodec {
    AVC,
    HEVC
}
