package com.branoro.news.rest.result;

/**
 * The SSO token the news proxy hands out for an access token: result 0 on success, the token in
 * msg.
 */
public class TokenResult {
    public int result;
    public String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
