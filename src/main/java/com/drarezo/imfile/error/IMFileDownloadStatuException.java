/*
 * Unchecked exception that carries a V5 command type and a numeric status.
 */
package com.drarezo.imfile.error;

import com.drarezo.imfile.type.FileCmdV5Type;

public class IMFileDownloadStatuException extends RuntimeException{


    public IMFileDownloadStatuException(FileCmdV5Type cmdTypeV5, long status) {
        this.cmdTypeV5 = cmdTypeV5;
        this.status = status;
    }

    public FileCmdV5Type cmdTypeV5;

    public long status;

    /**
     * The message reports only the status; cmdTypeV5 is never included in it.
     */
    @Override
    public String getMessage() {
        return "该文件不能进行下载,status:"+status;
    }
}
