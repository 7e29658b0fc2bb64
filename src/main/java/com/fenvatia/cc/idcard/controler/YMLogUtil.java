/*
 * Debug-logging helpers that prefix each message with "<t>>" and write it to Android's debug log
 * only while logOpen is true.
 */
package com.fenvatia.cc.idcard.controler;

import android.util.Log;

public class YMLogUtil 
{
	public static boolean  logOpen=true;
	public static final String TAG="tag";

	public static void logD(String Tag,String Text){
		if(logOpen){
			Log.d(Tag,"<t>>"+Text);
		}
	}

	public static void logD(String Text){
		if(logOpen){
			Log.d(TAG,"<t>>"+Text);
		}
	}
}
