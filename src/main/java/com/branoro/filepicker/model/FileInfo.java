package com.branoro.filepicker.model;

/**
 * A file the media store lists: its row id, path, size in bytes and last change (seconds since the
 * epoch, as the media store keeps it).
 */
public class FileInfo {
    private int id;
    private String data;
    private long size;
    private long modified;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getModified() {
        return modified;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    @Override
    public String toString() {
        return "FileInfo{id=" + id + ", data='" + data + "', size=" + size + ", modified=" + modified + "}";
    }
}
