/*
 * Unchecked exception. The constructors that take no message pass an empty string, so getMessage
 * returns "" rather than null.
 */
package com.branoro.oss.util;

public class AbortedException extends RuntimeException {
	public static final long serialVersionUID = 1L;

	public AbortedException(String message, Throwable cause) {
		super(message, cause);
	}

	public AbortedException(Throwable cause) {
		super("", cause);
	}

	public AbortedException(String message) {
		super(message);
	}

	public AbortedException() {
		super("");
	}
}
