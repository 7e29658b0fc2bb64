/*
 * Plain data holder for a user's identity, credentials, position and access token.
 */
package com.drarezo.aop;

public class AOPUserInfo {
    public String uid;
    public String password;
    public String employeenumber;
    public String name;
    public String positionName;
    public String accessToken;
}
