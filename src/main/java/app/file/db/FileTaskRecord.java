/*
 * Maps one row of the im_file_info table through ORMLite annotations, holding a transfer's key,
 * local path, checksum, name, expected size, timestamp and error code, with plain getters and
 * setters plus one check against the file on disk.
 */
package app.file.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;

/**
 * Persisted record for a locally tracked transfer task.
 */
@DatabaseTable(tableName = "im_file_info")
public class FileTaskRecord {

    /**
     * Assigned by the database on insert, so a record built in memory keeps 0 here until it is
     * created.
     */
    @DatabaseField(generatedId = true)
    public int fileId;
    @DatabaseField
    public String fileKey;
    @DatabaseField
    public String filePath;
    @DatabaseField
    public String md5;
    @DatabaseField
    public String fileName;
    @DatabaseField
    public long fileSize;
    @DatabaseField
    public long lastModified;
    @DatabaseField
    public int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getMd5() {
        return md5;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * True when the stored expected size equals the current length of the file at filePath;
     * File.length() gives 0 for a missing file, so a missing file matches only a record whose size
     * is 0, and a partly written file (say 400 of 1000 bytes) returns false.
     */
    public boolean isComplete() {
        return fileSize == new File(this.filePath).length();
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
