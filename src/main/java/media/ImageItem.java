/*
 * Holds one picker result as plain values: an id, the file's name, type and size, and its paths.
 * The constructor fixes every field it takes, and no setters exist, so they only change through
 * reflection.
 */
package media;

/** One image handed back by the image picker. */
public class ImageItem {
    private long id;
    private String fileName;
    private String fileType;
    private long size;
    private String path;
    private String originalPath;
    private String editedPath;

    /**
     * Stores each argument as given with no checks, so null strings or a zero size pass straight
     * through.
     */
    public ImageItem(long id, String fileName, String fileType, long size, String path, String originalPath) {
        this.id = id;
        this.fileName = fileName;
        this.fileType = fileType;
        this.size = size;
        this.path = path;
        this.originalPath = originalPath;
    }

    public long getId() { return id; }
    public String getFileName() { return fileName; }
    public String getFileType() { return fileType; }
    public long getSize() { return size; }
    public String getPath() { return path; }
    public String getOriginalPath() { return originalPath; }
    public String getEditedPath() { return editedPath; }
}
