/*
 * Lists response codes with their display messages, and each code string matches its constant's
 * name. isSuccess is true only when the code string equals IM_1000's code, because codes are
 * compared as strings and not by identity.
 */
package com.drarezo.im.api.type;

import com.drarezo.im.api.utils.ImTextUtils;

public enum ImResponseCode {
    IM_1000("IM_1000", "成功"),
    IM_1001("IM_1001", "被其他终端踢出"),
    IM_1002("IM_1002", "密码已修改，请重新登录"),
    IM_1003("IM_1003", "请求失败"),
    IM_1004("IM_1004", "请求超时"),
    IM_1005("IM_1005", "请求中断"),
    IM_1006("IM_1006", "未知错误"),
    IM_1007("IM_1007", "连接服务器失败"),

    ;
    public String code;
    public String msg;

    ImResponseCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return ImTextUtils.equals(code, IM_1000.code);
    }

}
