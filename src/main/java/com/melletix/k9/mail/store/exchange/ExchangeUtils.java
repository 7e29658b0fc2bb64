/*
 * Renders a throwable's full stack trace as a string, for use in log messages.
 */
package com.melletix.k9.mail.store.exchange;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** 
 * 处理异常的工具类
 * */

class ExchangeUtils {
	/** 
	 * 打印异常堆栈至字符串并返回
	 * @param e 异常
	 * @return 异常堆栈
	 * */
	static String processException(Throwable e) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		e.printStackTrace(ps);
		// Closing flushes the PrintStream, so the buffer holds the whole trace.
		ps.close();
		return baos.toString();
	}
}
