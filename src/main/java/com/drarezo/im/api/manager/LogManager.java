/*
 * Logging contract with leveled w, d, i, v and e methods, each plain or with extra objects, plus
 * records of past logins.
 */
package com.drarezo.im.api.manager;

public interface LogManager {

    /**
     * Resolved through MIMClient.getManager, like the group manager.
     */
    static LogManager get() {
        return com.drarezo.im.api.MIMClient.getManager(LogManager.class);
    }
    boolean existsLoginUser(String accountId);

    void w(String msg);

    void w(String msg, Object... objs);

    void d(String msg);

    void d(String msg, Object... objs);

    void i(String msg);

    void i(String msg, Object... objs);

    void v(String msg);

    void v(String msg, Object... objs);

    void e(String msg);

    void e(String msg, Object... objs);

    void e(Throwable throwable);

    void e(Exception ex);

    String lastLoginEmpId();

    String lastLoginUser();

    void saveLoginHistory(String email, String accountId);
}
