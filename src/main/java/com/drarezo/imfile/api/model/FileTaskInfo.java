/*
 * Mutable record of one file transfer task, exposed through public fields and getter/setter pairs.
 * It holds the file's identity, size, path, md5, the related task id and the count of bytes sent
 * so far. It also serves as the IMFileTask view that listener callbacks receive. There the task id
 * doubles as the request id, and progress is derived from offset divided by fileSize.
 */
package com.drarezo.imfile.api.model;

public class FileTaskInfo implements IMFileTask{
    public int id;
    public String taskId;       //任务编号
    public String fileName;   //文件名称
    public long fileSize;       //文件大小
    public String filePath;   //文件路径
    public int dataSize;      //本次发送的数据包大小
    public long offset;       //已发送的数据包大小
    public String md5;        //文件签名
    public String relate_task_id; //关联的任务id
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    @Override
    public long getFileSize() {
        return fileSize;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    @Override
    public String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public int getDataSize() {
        return dataSize;
    }
    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }
    @Override
    public long getOffset() {
        return offset;
    }
    public void setOffset(long offset) {
        this.offset = offset;
    }
    public String getMd5() {
        return md5;
    }
    public void setMd5(String md5) {
        this.md5 = md5;
    }
    public String getRelate_task_id() {
        return relate_task_id;
    }
    public void setRelate_task_id(String relate_task_id) {
        this.relate_task_id = relate_task_id;
    }


    /**
     * The task id is returned as the request id; there is no separate field for it.
     */
    @Override
    public String getRequestId() {
        return this.taskId;
    }

    @Override
    public float getProcess() {
        // A size of zero returns 0, because float division would otherwise give NaN when offset is
        // 0, or infinity when it is not.
        if (fileSize==0){
            return 0;
        }else {
            // Yields a fraction, not a percentage, within 0..1 while offset does not exceed
            // fileSize. For example, offset 256 of fileSize 1024 gives 0.25.
            return this.offset*1.0F/this.fileSize;
        }
    }

    /**
     * Returns 0, because this class keeps no expiry information.
     */
    @Override
    public long getExpiredDay() {
        return 0;
    }
}
