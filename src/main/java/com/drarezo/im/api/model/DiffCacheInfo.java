/*
 * Pairs a sid with an int mode code drawn from the MODE_* constants; nothing checks the mode
 * against that range.
 */
package com.drarezo.im.api.model;

import com.google.gson.Gson;

public class DiffCacheInfo {
    public static final int MODE_NOT = 0;//不做任何变化
    public static final int MODE_ADD_SN_AID = 1;//新增
    public static final int MODE_ADD_GROUP_AID = 2;//新增
	public static final int MODE_REMOVE_SN_AID = 3;//删除
	public static final int MODE_REMOVE_GROUP_AID = 4;//删除
	public static final int MODE_SYNC_SETTING = 5;//同步MY Folder setting
    public static final int MODE_SYNC_MULTIPLE = 6;//同步多种情况
    public static final int MODE_CHANGE_SN_AID = 7;//修改
	public int mode;//取值见 MODE_* 常量
    public String sid;

    public DiffCacheInfo() {
	}

    public DiffCacheInfo(String sid, int mode) {
		this.sid = sid;
        this.mode = mode;
	}

    public int getMode() {
		return mode;
	}

    public String getSid() {
		return sid;
	}

    public void setMode(int mode) {
		this.mode = mode;
	}

    public void setSid(String sid) {
		this.sid = sid;
	}

    @Override
    public String toString() {
        // Gson skips static fields and, by default, null fields, so this gives for example
        // {"mode":1,"sid":"abc"}, or just {"mode":0} for a new empty instance.
        return new Gson().toJson(this);
    }
}
