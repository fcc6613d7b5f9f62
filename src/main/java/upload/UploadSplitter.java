/*
 * Plans the parts of a compressed video while the compressor is still writing it. splitAtProgress
 * receives each compression percent and may cut a part past 33 and another past 66 percent.
 * planAllParts runs once at the end and adds the tail. The weights of all parts always add up to
 * 55.
 */
package upload;

// Cuts parts from a file that is still being written; part 1 (the first 5 MB) is planned last
public class UploadSplitter {
    
    /**
     * Bytes 0 to 5242880 are reserved for part 1, so cut parts are numbered from 2.
     */
    public int nextPartNumber = 2;
    /**
     * End of the last cut part; 0 means nothing has been cut.
     */
    public long splitOffset = 0;
    public boolean midCheckDone = false;
    public boolean lateCheckDone = false;
    public final String mediaId;
    public final android.net.Uri fileUri;
    /**
     * Weight already given to cut parts, so the next part receives only the difference.
     */
    public int lastPercent = 0;
    public UploadSplitter(android.net.Uri fileUri, String mediaId) {
        this.fileUri = fileUri;
        this.mediaId = mediaId;
    }
    public java.util.List<UploadPart> planAllParts() {
        java.util.List<UploadPart> parts = new java.util.ArrayList<>();
        long fileSize = new java.io.File(fileUri.getPath()).length();
        // With no cut, part 1 spans the whole file with all 55 points. Otherwise the tail takes 50
        // minus what the cut parts received, and part 1 takes 5.
        if (splitOffset == 0) {
            parts.add(new UploadPart(fileUri, mediaId, 1, 0, fileSize, 55));
        } else {
            parts.add(createFollowingPart(fileSize, 50));
            parts.add(new UploadPart(fileUri, mediaId, 1, 0, 5242880L, 5));
        }
        return parts;
    }

    public UploadPart splitAtProgress(int percent) {
        // Each check fires once. A jump straight past 66 sets only the mid check on this call, and
        // the late check runs on the next call.
        if (percent >= 33 && !midCheckDone) {
            midCheckDone = true;
            long totalSize = new java.io.File(fileUri.getPath()).length();
            // The first cut needs more than 10485760 bytes so that its range from 5242880 holds
            // more than 5242880 bytes; at 33 percent its weight is 33*5/10 = 16.
            if (totalSize > 10485760L) {
                int cumulative = percent * 5 / 10;
                return createInitialPart(totalSize, cumulative);
            }
            return null;
        }
        if (percent >= 66 && !lateCheckDone) {
            lateCheckDone = true;
            long totalSize = new java.io.File(fileUri.getPath()).length();
            if (splitOffset == 0 && totalSize > 10485760L) {
                int cumulative = percent * 5 / 10;
                return createInitialPart(totalSize, cumulative);
            } else if (splitOffset != 0 && totalSize - splitOffset >= 5242880L) {
                int cumulative = percent * 5 / 10;
                return createFollowingPart(totalSize, cumulative);
            }
            return null;
        }
        return null;
    }

    public final UploadPart createInitialPart(long total, int cumulativeWeight) {
        // Starts at 5242880, which leaves the head for part 1.
        UploadPart p = new UploadPart(fileUri, mediaId, nextPartNumber, 5242880L, total, cumulativeWeight);
        splitOffset = total;
        nextPartNumber++;
        lastPercent = cumulativeWeight;
        return p;
    }

    public final UploadPart createFollowingPart(long total, int cumulativeWeight) {
        UploadPart p = new UploadPart(fileUri, mediaId, nextPartNumber, splitOffset, total,
                cumulativeWeight - lastPercent);
        splitOffset = total;
        nextPartNumber++;
        lastPercent = cumulativeWeight;
        return p;
    }
}
