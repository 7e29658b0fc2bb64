/*
 * Generic serializable response holder; JimService reads its status and returnMsg, treating status
 * "0" as a successful login.
 */
package sc.tools.JimNetWork;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ResponseResult<T> implements Serializable {

    public String status;

    /**
     * 返回信息
     */
    public String msg;

    public String returnMsg;
    public T data;

    public T blocks;
}
