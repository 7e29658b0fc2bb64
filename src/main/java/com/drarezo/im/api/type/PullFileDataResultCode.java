/*
 * Holds result codes 0 to 2 in non-final static ints, so they are not compile-time constants.
 */
package com.drarezo.im.api.type;

public class PullFileDataResultCode {

    public static int SUCCESS = 0;
    public static int ERR_FILE_NOT_FOUND = 1;
    public static int ERR_FILE_IO = 2;

}
