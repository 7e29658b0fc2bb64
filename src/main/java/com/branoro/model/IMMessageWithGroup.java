/*
 * Extends IMMessage with a head info string, group name, count and other id, so one object carries
 * a message plus these extra values. The added accessors only read and write the new fields.
 */
package com.branoro.model;

import com.drarezo.im.api.model.IMMessage;

public class IMMessageWithGroup  extends IMMessage {
	
	public String headinfo;
	public String groupName;
	public int count;
	public String otherId;
	public int getCount() {
		return count;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getHeadinfo() {
		return headinfo;
	}
	public String getOtherId() {
		return otherId;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setHeadinfo(String headinfo) {
		this.headinfo = headinfo;
	}
	public void setOtherId(String otherId) {
		this.otherId = otherId;
	}
}
