/*
 * Holds a deprecated list of per-user presence entries, each giving an app, a user id and separate
 * mobile and PC status ints. The three is* helpers classify an entry by testing both ints against
 * 0 and 1 together.
 */
package com.drarezo.im.api.model;

import java.util.List;

@Deprecated
public class OnlineStatusUser {

    public List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {
        public String app;
        /**
         * Read only against 0 and 1: mobile 1 with pc 0 makes isMobileOnline true, while mobile 0
         * with pc 0, or any other value such as 2, makes isMobileOnline, isPcOnline and
         * isAllOnline all false.
         */
        public int mobile_online_status;
        public int pc_online_status;
        public String user_id;

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public int getMobile_online_status() {
            return mobile_online_status;
        }

        public void setMobile_online_status(int mobile_online_status) {
            this.mobile_online_status = mobile_online_status;
        }

        public int getPc_online_status() {
            return pc_online_status;
        }

        public void setPc_online_status(int pc_online_status) {
            this.pc_online_status = pc_online_status;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @Override
        public String toString() {
            return "UsersBean{" +
                    "app='" + app + '\'' +
                    ", mobile_online_status=" + mobile_online_status +
                    ", pc_online_status=" + pc_online_status +
                    ", user_id='" + user_id + '\'' +
                    '}';
        }

        /**
         * 是否手机
         */

        public boolean isMobileOnline() {

            return mobile_online_status == 1 && pc_online_status == 0;
        }

        /**
         * True only when mobile is 0 and PC is 1, so a user online on both reports false here and
         * true in isAllOnline.
         */
        public boolean isPcOnline() {

            return mobile_online_status == 0 && pc_online_status == 1;
        }


        /**
         * 是否手机和PC都在线
         */

        public boolean isAllOnline() {

            return mobile_online_status == 1 && pc_online_status == 1;
        }
    }
}
