/*
 * Loads English and Chinese message properties from raw resources once and picks one set per call
 * by the current language. The shared instance keeps the first Context passed in, and later calls
 * ignore their argument.
 */
package com.branoro.map.sdk.util.http;

import android.content.Context;

import com.drarezo.mam.R;
import com.branoro.map.sdk.util.PropertiesUtil;

import java.util.Locale;

public class HttpMessage {

	public PropertiesUtil pCn;
	public PropertiesUtil pEn;

	public Context mContext;

	public static HttpMessage mInstance;

	public HttpMessage(Context context) {
		this.mContext = context;
		pEn = PropertiesUtil.readProperties(this.mContext, R.raw.msg_en);
		pCn = PropertiesUtil.readProperties(this.mContext, R.raw.msg_cn);
	}

	public static HttpMessage getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new HttpMessage(context);
		}
		return mInstance;
	}

	public PropertiesUtil getHttpProperties() {
		// Any other language, such as French, falls back to the Chinese set.
		if (getCurrentLocale(mContext).getLanguage()
				.equals(Locale.ENGLISH.getLanguage())) {
			return pEn;
		}
		return pCn;
	}

	/**
	 * 获取当前的语言环境
	 */
	public static Locale getCurrentLocale(Context context) {
		return context.getResources().getConfiguration().locale;
	}

}
