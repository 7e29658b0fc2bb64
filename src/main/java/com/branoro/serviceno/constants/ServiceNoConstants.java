/*
 * Holds the string keys, prefixes and identifiers shared by the service-number code, plus one
 * helper that builds a session id by putting the service-number prefix in front of a service id.
 */
package com.branoro.serviceno.constants;

/**
 * 公众号常量
 */

public class ServiceNoConstants {

    /**
     * Both getSessionSid overloads prepend this prefix, so changing it changes every session id
     * they produce.
     */
    public final static String PREFIX_SERVICR_NO = "service_no_";
    public final static String PREFIX_SER_NO = "ser_no_";
    /**
     * Differs from PREFIX_ADMIN only by the trailing "==" separator, so text matched against one
     * will not match the other.
     */
    public final static String PREFIX_ADMIN_ = "admin==";
    public final static String PREFIX_ADMIN = "admin";
    public final static String PREFIX_NOTICE = "notice==";
    
    /**
     * Set to Integer.MAX_VALUE, so a size check against it passes for every int count.
     */
    public final static int MX_GROUP_INVITE_SIZE=Integer.MAX_VALUE;
    public final static String MIAL_COOKIE_KEY="midea_sso_token";

    /**
     * The action values below are strings, not ints, so they must be compared as strings.
     */
    public static final String MAIL_ACTION = "action"; // 跳转类型
    public static final String MAIL_ACTION_HOME = "0"; // 跳转首页
    public static final String MAIL_ACTION_DETAIL = "1"; // 跳转详情
    public static final String MAIL_ACTION_WRITE_TO = "2"; // 跳转写信
    public static final String MAIL_TO = "to"; // 邮件收件人
    public static final String MAIL_FROM = "from"; // 邮件发件人
    public static final String MAIL_DETAIL = "mc_id"; // 邮件id


    /**
     * content 转元数据识别标识
     */
    public static final String MC_IDENTIFIER_TODO = "todo"; // 待办
    public static final String MC_IDENTIFIER_MAIL = "email"; // 邮件
    public static final String MC_IDENTIFIER_TASK = "task"; // 任务
    public static final String MC_IDENTIFIER_SCHEDULE = "schedule"; // 日程

    public static final String IDENTIFIER_TODO = "com.branoro.mip.todo"; // 待办
    public static final String IDENTIFIER_MAIL = "com.branoro.mideaemail"; // 邮件
    public static final String IDENTIFIER_TASK = "com.branoro.msd.taskManagerNew"; // 任务
    public static final String IDENTIFIER_SCHEDULE = "com.branoro.mip.schedule"; // 日程
    public static final String IDENTIFIER_FINANCE = "com.branoro.mideaFinanceClient"; // 金融

    public static final String IDENTIFIER_SHOPPING = "com.branoro.msd.shoppingGuideCoNew"; // 导购

    public static final String IDENTIFIER_ANNTO = "com.branoro.connect.out.anntoshow"; // ANNTO

    /**
     * For example sid 42 yields "service_no_42"; the String overload gives the same text for "42",
     * and a null String yields "service_no_null" by Java string concatenation.
     */
    public static String getSessionSid(long sid) {
        return PREFIX_SERVICR_NO + sid;
    }

    public static String getSessionSid(String sid) {
        return PREFIX_SERVICR_NO + sid;
    }


}
