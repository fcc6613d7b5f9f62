/*
 * Plain holder for an upload's outcome: the file URL, or an error code and message.
 */
package media.upload;

public class UploadResult {
    public String fileUrl;
    /**
     * Stays 0 unless it is set.
     */
    public int errorCode;
    public String errorMessage;

    public String getFileUrl() {
        return fileUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
