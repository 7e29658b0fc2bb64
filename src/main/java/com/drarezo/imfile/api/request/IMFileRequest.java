/*
 * Common view of a file task: id, completion time, caller tag and local path.
 */
package com.drarezo.imfile.api.request;

public interface IMFileRequest {
     String getId();
     void setDoneTimestamp(long timestamp);
     long getDoneTimestamp();
     Object getTag();
     String getFilePath();
}
