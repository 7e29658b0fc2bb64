/*
 * Describes one media bucket: a data string, an image id, the bucket's display name and id, and an
 * item count. Two instances count as equal when their bucket ids match, whatever their other
 * fields hold.
 */
package com.branoro.model;

import java.io.Serializable;

public class GalleryTypeInfo implements Serializable {
    public String data;
    public int imageId;
    public String bucket_display_name;
    public String bucket_id;
    public int count;

    @Override
    public boolean equals(Object o) {
        //如果比较的对象非空且为同一类的实例
        if (o != null && o instanceof GalleryTypeInfo) {
            // Equality looks only at bucket_id. For example, buckets with id "12" and counts 3 and
            // 5 are equal. getBucketId() is called on the other object, so a null bucket_id there
            // throws NullPointerException.
            return ((GalleryTypeInfo) o).getBucketId().equals(bucket_id);
        }
        return false;
    }
    public String getBucketDisplayName() {
        return bucket_display_name;
    }

    public String getBucketId() {
        return bucket_id;
    }

    public int getCount() {
        return count;
    }

    public String getData() {
        return data;
    }

    /**
     * imageId is stored as an int and widened to long here; setImageId still takes an int.
     */
    public long getImageId() {
        return imageId;
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucket_display_name = bucketDisplayName;
    }

    public void setBucketId(String bucketId) {
        this.bucket_id = bucketId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }


}
