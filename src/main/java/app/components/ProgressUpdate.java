package app.components;

/**
 * One step of an app's install: its package, a status code (3 downloading, 8 failed, 10 and 12 to
 * install again, 11 installed) and the bytes downloaded of the total.
 */
public final class ProgressUpdate {
    public final String packageName;
    public final int status;
    public final long downloadedBytes;
    public final long totalBytes;

    public ProgressUpdate(String packageName, int status, long downloadedBytes, long totalBytes) {
        this.packageName = packageName;
        this.status = status;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
