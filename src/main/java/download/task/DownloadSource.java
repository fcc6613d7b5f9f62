/*
 * Describes one download: its key, URL, target file path, resume offset and fallback size.
 */
package download.task;

public interface DownloadSource {
    String getKey();

    String getUrl();

    long getDefaultSize();

    long getStartOffset();

    String getFilePath();
}
