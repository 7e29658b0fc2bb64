/*
 * Thin static wrappers over native image routines in OpencvJNI, covering binarization, resizing,
 * rotation and multi-barcode detection. Each one returns null when its input buffer is null, and
 * otherwise forwards its arguments to the native call unchanged.
 */
package com.huawei.hms.scankit.util;

public class LoadOpencvJNIUtil {
    public static final String TAG="LoadOpencvJNIUtil";

    public static byte[] adaptivebinary(byte[] arrayIn,int width,int height){
        if(arrayIn==null){
            return null;
        }
        return OpencvJNI.adaptivebinary(arrayIn,width,height);
    }

    /**
     * Only arrayIn is checked here; the four sizes reach the native call as given, so the caller
     * has to make them agree with the buffer.
     */
    public static byte[] imageResizeLiteSo(byte[] arrayIn, int width1, int height1, int width2, int height2){
        if(arrayIn==null){
            return null;
        }
        return OpencvJNI.imageResizeLiteSo(arrayIn,width1,height1,width2,height2);
    }

    public static byte[] imageRotateLiteSo(byte[] arrayIn, int width1, int height1, int width2, int height2, float angle){
        if(arrayIn==null){
            return null;
        }
        return OpencvJNI.imageRotateLiteSo(arrayIn,width1,height1,width2,height2,angle);
    }

    /**
     * Passes the isCornerPoins flag straight through and returns the native float array as is.
     */
    public static float[] multiBarcodeDetect(byte[] arrayIn, int format, int width, int height, boolean isCornerPoins){
        if(arrayIn==null){
            return null;
        }
        return OpencvJNI.multiBarcodeDetect(arrayIn,format,width,height,isCornerPoins);
    }

    public static float[] multiBarcodeDetectLiteSo(byte[] arrayIn, int width, int height){
        if(arrayIn==null){
            return null;
        }
        return OpencvJNI.multiBarcodeDetectLiteSo(arrayIn,width,height);
    }

    public static byte[] opencvImageResize(byte[] arrayIn, int width1, int height1, int width2, int height2){
        if(arrayIn==null){
            return null;
        }
        return OpencvJNI.opencvImageResize(arrayIn,width1,height1,width2,height2);
    }

    public static byte[] opencvRotate(byte[] arrayIn, int width1, int height1, int width2, int height2, float angle){
        if(arrayIn==null){
            return null;
        }
        return OpencvJNI.opencvRotate(arrayIn,width1,height1,width2,height2,angle);
    }

    /**
     * Returns null if either the image data or imgRect is null. Rotation is given as separate sine
     * and cosine values, not as the float angle taken by opencvRotate.
     */
    public static byte[] rotateImage(byte[] imgData,int w,int h,int[] imgRect,double sinVal,double cosVal){
        if(imgData==null||imgRect==null){
            return null;
        }
        return OpencvJNI.rotateImage(imgData,w,h,imgRect,sinVal,cosVal);
    }
}
