/*
 * Holds one byte range of a file to upload, with its part number, the upload id it belongs to and
 * the progress points it is worth.
 */
package upload;

import android.net.Uri;

public class UploadPart {

    public Uri uri;
    public String uploadId;
    public int partNumber;
    public long startOffset;
    /**
     * In both splitters one part's end equals the next part's start.
     */
    public long endOffset;
    /**
     * Progress points for this part; one upload's parts total 96 in MultipartUpload and 55 in
     * UploadSplitter.
     */
    public int weight;

    public UploadPart(Uri uri, String uploadId, int partNumber, long startOffset, long endOffset, int weight) {

        this.uri = uri;
        this.partNumber = partNumber;
        this.uploadId = uploadId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.weight = weight;
    }

    public Uri getUri() {
        return uri;
    }

    public int getWeight() {
        return weight;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public String getUploadId() {
        return uploadId;
    }

    public int getPartNumber() {
        return partNumber;
    }
}
