package com.branoro.brcode.activity;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Finds a QR or bar code in a bitmap, on the calling thread. The callers run it off the main
 * thread (an Rx io scheduler) and treat a null result as "no code in the image".
 */
public class CodeUtils {

    /**
     * Returns the code found in the bitmap, or null when there is none (or no bitmap).
     */
    @Nullable
    public static Result analyzeBitmap(Context context, @Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (Exception e) {
            // A photo with soft contrast may fail the local thresholding; the global one is tried
            // before giving up.
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
            } catch (NotFoundException notFound) {
                return null;
            } catch (Exception other) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }

    @Nullable
    public static Result decodeBitmap(Context context, @Nullable Bitmap bitmap) {
        return analyzeBitmap(context, bitmap);
    }

    @Nullable
    public static Result decodeBitmapSync(Context context, @Nullable Bitmap bitmap) {
        return analyzeBitmap(context, bitmap);
    }

    /**
     * Reads a code in the picture and answers the callback: success with the code, or failed.
     */
    public static void analyzeBitmap(Context context, @Nullable Bitmap bitmap, com.branoro.brcode.result.AnalyzeCallback callback) {
        Result result = analyzeBitmap(context, bitmap);
        if (result != null) {
            callback.onAnalyzeSuccess(bitmap, result);
        } else {
            callback.onAnalyzeFailed(bitmap);
        }
    }
}
