package app.file.transfer;

/**
 * Result event for a file copy request.
 */
public class FileCopyResultEvent {
    public int requestId;
    public boolean success;

    public FileCopyResultEvent(int requestId, boolean success) {
        this.requestId = requestId;
        this.success = success;
    }
}
