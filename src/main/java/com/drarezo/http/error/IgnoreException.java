package com.drarezo.http.error;

/**
 * 通用忽略异常，接口调用需要忽略此异常，不显示toast提示
 */
public class IgnoreException extends McException {
}
