package model;

import android.net.Uri;

/**
 * A picked (or restored) image held by an image form: where it lies on the device, the URL it
 * was restored from, and the object key it got once uploaded. A form's last entry may be the
 * "add" placeholder.
 */
public class LocalFile {
    private String id;
    private String fileName;
    private String fileType;
    private String size;
    /**
     * Starts empty rather than null, so it can be tested before a path is set.
     */
    private String realPath = "";
    /**
     * Null or empty means the file was picked on this device; see isLocal.
     */
    private String url;
    private Uri uri;
    private String formId;
    /**
     * True only for the form's "add" placeholder, which holds no image.
     */
    private boolean addItem;
    /**
     * Stays empty until an upload gives this file its object key.
     */
    private String ossObjKey = "";

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileType() { return fileType; }
    public void setFileType(String fileType) { this.fileType = fileType; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public Uri getUri() { return uri; }
    public void setUri(Uri uri) { this.uri = uri; }
    public String getFormId() { return formId; }
    public void setFormId(String formId) { this.formId = formId; }
    public boolean isAddItem() { return addItem; }
    public void setAddItem(boolean addItem) { this.addItem = addItem; }
    public String getOssObjKey() { return ossObjKey; }
    public void setOssObjKey(String ossObjKey) { this.ossObjKey = ossObjKey; }

    /** A file on this device: one that was picked, not one restored from a URL. */
    public boolean isLocal() { return url == null || url.isEmpty(); }
}
