/*
 * Plain serializable data holder that pairs a byte array with a total count and a set of string
 * and numeric identifiers such as name, token and URL; it has no behaviour of its own.
 */
package sc.tools;

import java.io.Serializable;

public class CacheModel implements Serializable {
    public byte[] file;
    public int fileTotal;
    public String businessType;
    public long businessId;
    public String fileCode;
    public Integer fileSeq;
    public String fileName;
    public String token;
    public String fileGroupId;
    public String fileUrl;
    public String pointId;
}
