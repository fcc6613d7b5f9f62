package download.task;

/**
 * Told how a download goes: whole-percent progress, the written file's path on completion, or
 * the error that stopped it.
 */
public interface DownloadListener {
    void onProgress(int progress);

    void onComplete(String filePath);

    /**
     * The failing task is passed along, so one listener can serve several tasks.
     */
    void onError(BaseTask<?> task, Exception e);
}
