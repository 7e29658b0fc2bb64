/*
 * Integer message codes, 200 through 208, for camera preview, recognition success, refocus,
 * timeout, license, engine-init, autofocus, line-check and failure events.
 */
package com.fenvatia.cc.bank.card.controler;

public class OcrConstant {

	public static final int TAKE_PREVIEW_DATA_OK = 200;// 摄像头预览数据，识别结束返回数据
	public static final int RECOGN_OK = 201;// 识别结果OK
	public static final int REPEAT_AUTOFOCUS = 202;//重新对焦
	public static final int RECOGN_EG_TIME_OUT = 203;// 识别过程超时
	public static final int RECOGN_EG_LICENSE = 204;// License不可用
	public static final int RECOGN_EG_INIT_ERROR = 205;// 识别引擎初始化失败
	public static final int START_AUTOFOCUS = 206;// 开启自动对焦
	public static final int RECOGN_LINE_IN_RECT = 207;// 效验线是否在所画扫描线范围内
	public static final int RECOGN_FAILED = 208;// 识别失败
		
	
}
