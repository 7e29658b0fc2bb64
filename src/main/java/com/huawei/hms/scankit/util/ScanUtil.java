/*
 * Helpers for the scanner: index bounds checks for several array types, and translation of
 * HmsScanBase scan-type constants into internal format flag bits. They also check a permission for
 * the current process and scale a Bitmap by nearest neighbour. toFlagMask handles a single bit by
 * delegating to toScanTypeFlag, and a combined value by OR-ing the flag of each listed constant it
 * contains. convertScanTypes rewrites the scanType of each result through the same single-value
 * mapping.
 */
package com.huawei.hms.scankit.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Process;
import android.util.Log;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

public class ScanUtil {

    /**
     * True only for an index in [0, length); a null array throws NullPointerException. The
     * overloads below differ only in array type.
     */
    public static boolean isValidIndex(int[] info,int index){
        return (index>=0)&&(index<info.length);
    }

    public static boolean isValidIndex(int[][] info,int index){
        return (index>=0)&&(index<info.length);
    }

    public static boolean isValidIndex(byte[] info,int index){
        return (index>=0)&&(index<info.length);
    }

    public static boolean isValidIndex(byte[][] info,int index){
        return (index>=0)&&(index<info.length);
    }

    public static boolean isValidIndex(float[] info,int index){
        return (index>=0)&&(index<info.length);
    }

    public static boolean isValidIndex(String[] info,int index){
        return (index>=0)&&(index<info.length);
    }

    /**
     * Changes the elements of the given array in place and returns that same array. A null or
     * empty array is returned as is, and null entries are skipped.
     */
    public static HmsScan[] convertScanTypes( HmsScan[] codes){
        if(codes==null||codes.length==0){
            return codes;
        }
        for(int i=0;i<codes.length;i++){
            if(codes[i]!=null){
                codes[i].scanType=toScanTypeFlag(codes[i].scanType);
            }
        }
        return codes;
    }

    // Maps each set scan type bit to its internal format flag
    public static int toFlagMask( int scanTypes){
        // Zero, negative values and anything at or above 0x2000 map to 0.
        if((scanTypes<=0)||(scanTypes>=0x2000)){
            return 0;
        }else if((scanTypes&(scanTypes-1))==0){
            return toScanTypeFlag(scanTypes);
        }
        // For combined values only bits equal to the listed constants contribute; any other bit is
        // dropped from the result.
        int flagMask=0;
        if((scanTypes&HmsScanBase.AZTEC_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.AZTEC_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.CODABAR_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.CODABAR_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.CODE39_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.CODE39_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.CODE93_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.CODE93_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.CODE128_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.CODE128_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.DATAMATRIX_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.DATAMATRIX_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.EAN8_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.EAN8_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.EAN13_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.EAN13_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.QRCODE_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.QRCODE_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.ITF14_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.ITF14_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.PDF417_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.PDF417_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.UPCCODE_A_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.UPCCODE_A_SCAN_TYPE);
        }
        if((scanTypes&HmsScanBase.UPCCODE_E_SCAN_TYPE)!=0){
            flagMask|=toScanTypeFlag(HmsScanBase.UPCCODE_E_SCAN_TYPE);
        }
        return flagMask;
    }

    /**
     * Each known constant maps to its own single-bit flag between 1 and 4096 (thirteen distinct
     * bits), and zero stays zero. Any other value, including a combined mask, comes back
     * unchanged.
     */
    public static int toScanTypeFlag( int scanType){
        int flagType;
        if(scanType==0){
            flagType=0;
        }else if(scanType==HmsScanBase.QRCODE_SCAN_TYPE){
            flagType=256;
        }else if(scanType==HmsScanBase.AZTEC_SCAN_TYPE){
            flagType=4096;
        }else if(scanType==HmsScanBase.DATAMATRIX_SCAN_TYPE){
            flagType=16;
        }else if(scanType==HmsScanBase.PDF417_SCAN_TYPE){
            flagType=2048;
        }else if(scanType==HmsScanBase.CODE39_SCAN_TYPE){
            flagType=2;
        }else if(scanType==HmsScanBase.CODE93_SCAN_TYPE){
            flagType=4;
        }else if(scanType==HmsScanBase.CODE128_SCAN_TYPE){
            flagType=1;
        }else if(scanType==HmsScanBase.EAN13_SCAN_TYPE){
            flagType=32;
        }else if(scanType==HmsScanBase.EAN8_SCAN_TYPE){
            flagType=64;
        }else if(scanType==HmsScanBase.ITF14_SCAN_TYPE){
            flagType=128;
        }else if(scanType==HmsScanBase.UPCCODE_A_SCAN_TYPE){
            flagType=512;
        }else if(scanType==HmsScanBase.UPCCODE_E_SCAN_TYPE){
            flagType=1024;
        }else if(scanType==HmsScanBase.CODABAR_SCAN_TYPE){
            flagType=8;
        }else{
            flagType=scanType;
        }
        return flagType;
    }

    public static int checkPermission(Context context, String perm){
        int pid=Process.myPid();
        int uid=Process.myUid();
        // Asks about the calling process's own pid and uid; only -1 is reported as denied, and any
        // other result counts as granted.
        return context.checkPermission(perm,pid,uid)==-1?PackageManager.PERMISSION_DENIED
                :PackageManager.PERMISSION_GRANTED;
    }

    public static Bitmap scaleBitmapToSize(Bitmap bitmap,int newWidth,int newHeight){
        // A bitmap with no width or height yields null before any division happens.
        if(bitmap.getWidth()<=0||bitmap.getHeight()<=0){
            return null;
        }
        // Ratios of target to source size: a 200x100 bitmap asked for 100x100 gives scaleWidth 0.5
        // and scaleHeight 1.0.
        float scaleWidth=((float)newWidth)/bitmap.getWidth();
        float scaleHeight=((float)newHeight)/bitmap.getHeight();
        return scaleBitmap(bitmap,scaleWidth,scaleHeight);
    }

    // Nearest-neighbour scaling
    public static Bitmap scaleBitmap(Bitmap bitmap,float scaleWidth,float scaleHeight){
        // A zero or negative scale yields null, which also keeps the inverse scales below finite.
        if(scaleWidth<=0||scaleHeight<=0){
            return null;
        }
        float invScaleWidth=1.0f/scaleWidth;
        float invScaleHeight=1.0f/scaleHeight;

        int initW=bitmap.getWidth();
        int initH=bitmap.getHeight();

        // Target sizes are truncated: a scale of 0.5 on a width of 201 gives 100.
        int newWidth=(int)(scaleWidth*initW);
        int newHeight=(int)(scaleHeight*initH);

        // Copies every source pixel as ARGB ints, row by row with stride initW, so the whole image
        // is held in memory twice during scaling.
        int pixels[]=new int[initW*initH];
        bitmap.getPixels(pixels,0,initW,0,0,initW,initH);

        int scalePixels[]=new int[newWidth*newHeight];

        int invX,invY;
        int temp1;
        int temp2;
        for(int i=0;i<newHeight;i++){
            for(int j=0;j<newWidth;j++){
                // Each target pixel reads the source pixel at its position times the inverse
                // scale, truncated: at scale 0.5 the inverse is 2, so target column 3 reads source
                // column 6.
                invY=(int)(i*invScaleHeight);
                invX=(int)(j*invScaleWidth);
                temp1=i*newWidth+j;
                temp2=invY*initW+invX;
                scalePixels[temp1]=pixels[temp2];
            }
        }
        Log.d(">>>","dstPixels:"+newWidth+" x "+newHeight);
        // The result is always ARGB_8888, whatever the config of the source bitmap.
        Bitmap scaledBitmap=Bitmap.createBitmap(newWidth,newHeight,Bitmap.Config.ARGB_8888);
        scaledBitmap.setPixels(scalePixels,0,newWidth,0,0,newWidth,newHeight);
        return scaledBitmap;
    }

}
