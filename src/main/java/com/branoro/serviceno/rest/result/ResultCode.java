/*
 * Holds one shared result code constant, FAIL_CODE, equal to 2.
 */
package com.branoro.serviceno.rest.result;

public class ResultCode {
    public static final int FAIL_CODE = 2;
}
