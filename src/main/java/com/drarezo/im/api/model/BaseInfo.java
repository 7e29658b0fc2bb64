/*
 * Generic envelope pairing a payload of type T with cid, sid and sq; Java serialization of an
 * instance fails unless the object held in data is itself Serializable.
 */
package com.drarezo.im.api.model;

import java.io.Serializable;

public class BaseInfo<T> implements Serializable {
	public String cid; //会话唯一标识
	public T data;
	public String sid; //会话sid+用户ID串
	public int sq; //消息标识

	public String getCid() {
		return cid;
	}

	public T getData() {
		return this.data;
	}

	public String getSid() {
		return sid;
	}

	public int getSq() {
		return sq;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setSq(int sq) {
		this.sq = sq;
	}
}
