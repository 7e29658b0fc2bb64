/*
 * Unchecked error whose message is the detail text passed to the constructor.
 */
package com.drarezo.imfile.error;

public class IMFileLocalError extends RuntimeException {
    public IMFileLocalError(String detailMessage) {
        super(detailMessage);
    }
}
