package app.util2;

/**
 * What an upload needs to know of a local file: its name, size in bytes and the hex digests that
 * storage services check a finished upload against.
 */
public class FileInfo {
    private final String name;
    private final long size;
    private final String md5;
    private final String sha1;
    private final String sha256;

    /**
     * Values are stored as given. When built by FileUtils.getFileInfo, the digests are lowercase
     * hex and size counts the bytes actually read.
     */
    public FileInfo(String name, long size, String md5, String sha1, String sha256) {
        this.name = name;
        this.size = size;
        this.md5 = md5;
        this.sha1 = sha1;
        this.sha256 = sha256;
    }

    public String getName() { return name; }

    public long getSize() { return size; }

    public String getMd5() { return md5; }

    public String getSha1() { return sha1; }

    public String getSha256() { return sha256; }
}
