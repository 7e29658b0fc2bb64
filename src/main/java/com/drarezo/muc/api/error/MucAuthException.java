package com.drarezo.muc.api.error;

/**
 * 登录认证异常
 */
public class MucAuthException extends RuntimeException {


}
