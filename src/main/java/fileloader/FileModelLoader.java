/*
 * Source decoder for files that accepts every File under any options and wraps it in a
 * FileDataFetcher returned as the resource, ignoring width, height and options.
 */
package fileloader;

import decode.DecodeOptions;
import decode.SourceDecoder;

import resource.DecodedResource;

import java.io.File;

public class FileModelLoader implements SourceDecoder<File, File> {

    @Override
    public boolean handles(File file, DecodeOptions options) {
        return true;
    }

    @Override
    public DecodedResource<File> buildLoadData(File file, int width, int height, DecodeOptions options) {
        return new FileDataFetcher(file);
    }
}
