/*
 * Describes one menu button as a tree node. Each button has a name, a numeric type, a list of
 * MenuAction entries and child buttons of the same class in sub_button_list. The constants give
 * the type values from 1 to 6.
 */
package com.branoro.serviceno.info;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ServiceMenuInfo {

    /** 链接 */
    public static final int URL = 1;
    public static final int IMG_TEXT = 2;
    /** 文字消息 */
    public static final int TEXT = 3;
    /** 图片 */
    public static final int IMG = 4;
    /** 语音 */
    public static final int AUDIO = 5;
    /** 视频 */
    public static final int VIDEO = 6;

    @Expose
    public List<ServiceMenuInfo> sub_button_list;// 子菜单
    public List<MenuAction> act_list;// 事件
    public String name;// 菜单名
    public int type;// 菜单类型

    public List<MenuAction> getAct_list() {
        return act_list;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List<ServiceMenuInfo> getSub_button_list() {
        return sub_button_list;
    }

    public void setAct_list(List<MenuAction> act_list) {
        this.act_list = act_list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_button_list(List<ServiceMenuInfo> sub_button_list) {
        this.sub_button_list = sub_button_list;
    }

    /**
     * One action attached to a button: a numeric type and a string value, both plain fields with
     * no checks.
     */
    public static class MenuAction {
        public int type;
        public String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }


        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
