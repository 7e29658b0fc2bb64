/*
 * Defines three int type codes, 0 to 2, with no behavior.
 */
package com.drarezo.im.api.type;

public class AidType {
    public static final int TYPE_NONE = 0; //普通类型
    public static final int TYPE_GROUP = 1; //群组
    public static final int TYPE_SN = 2; //公众号/服务号
}
