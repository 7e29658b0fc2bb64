package com.branoro.rest.result;

/**
 * One base service of the tenant (MucServerClient.getServers): its code and its address or
 * settings as JSON text.
 */
public class MucServerResult {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
