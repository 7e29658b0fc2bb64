/*
 * Derives an access key as the uppercase hex MD5 of the bucket id, salt, role, file entry and
 * size, joined as text.
 */
package com.drarezo.imfile.utils;

import com.drarezo.imfile.api.model.Bucket;

public class AccessKeyHelper {
    public static String getAccessKey(Bucket bucketToken, String fileEntry, Integer fileSize) {
        String key = bucketToken.getId() + bucketToken.getSalt() + bucketToken.getRole() + fileEntry + fileSize;
        return McFileMD5.getStrMd5(key);
    }
}
