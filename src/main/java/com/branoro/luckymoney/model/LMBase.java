package com.branoro.luckymoney.model;

import com.google.gson.Gson;

/**
 * The lucky-money server's answer envelope: code 0 on success, else the code and its message.
 */
public class LMBase {
    public int code;
    public String msg;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
