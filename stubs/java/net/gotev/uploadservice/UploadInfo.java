// Stands in for gotev android-upload-service 3.x's UploadInfo (not served): where one upload stands.
package net.gotev.uploadservice;

import java.util.Locale;

public class UploadInfo {
    private final String uploadId;
    private final long startTime;
    private final long uploadedBytes;
    private final long totalBytes;

    UploadInfo(String uploadId, long startTime, long uploadedBytes, long totalBytes) {
        this.uploadId = uploadId;
        this.startTime = startTime;
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
    }

    public String getUploadId() {
        return uploadId;
    }

    public int getProgressPercent() {
        return totalBytes == 0 ? 0 : (int) (uploadedBytes * 100 / totalBytes);
    }

    private long elapsedMillis() {
        return Math.max(System.currentTimeMillis() - startTime, 1);
    }

    /** The time since the upload started, as "N s". */
    public String getElapsedTimeString() {
        return String.format(Locale.US, "%d s", elapsedMillis() / 1000);
    }

    /** The upload's speed, as "N kbit/s". */
    public String getUploadRateString() {
        return String.format(Locale.US, "%d kbit/s", uploadedBytes * 8 / elapsedMillis());
    }
}
