/*
 * Holds a login result code and a heartbeat switch code, starting as success and closed, each
 * exposed as a boolean.
 */
package com.drarezo.im.api.model;

import java.io.Serializable;

public class IMCommand implements Serializable {
	public static final int LOGIN_CODE_SUCCESS = 1;
	public static final int LOGIN_CODE_FAILED = 2;
	public static final int HEARTBEAT_CODE_OPEN = 3;
	public static final int HEARTBEAT_CODE_CLOSE = 4;
	public static final long serialVersionUID = 8286113487252334079L;
	public int heartBeatCode = HEARTBEAT_CODE_CLOSE;
	public int loginCode = LOGIN_CODE_SUCCESS;


	//是否开启心跳 默认是关闭的
	public boolean isHeartBeatOpen() {
		return heartBeatCode == HEARTBEAT_CODE_OPEN;
	}

	public boolean isLoginCodeSuccess() {
		return loginCode == LOGIN_CODE_SUCCESS;

	}

	/**
	 * Routes a code to its field by value: 1 or 2 sets loginCode, 3 or 4 sets heartBeatCode, and
	 * any other value is ignored without error.
	 */
	public void setCommand(int code) {
		switch (code) {
			case LOGIN_CODE_FAILED:
			case LOGIN_CODE_SUCCESS:
				loginCode = code;
				break;
			case HEARTBEAT_CODE_OPEN:
			case HEARTBEAT_CODE_CLOSE:
				heartBeatCode = code;
				break;
		}


	}


}
