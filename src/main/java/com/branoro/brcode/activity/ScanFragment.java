package com.branoro.brcode.activity;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.branoro.brcode.result.AnalyzeCallback;

/**
 * A fragment that finds codes, in the camera's picture or in a given image, and hands what it
 * finds (or that it found nothing) to its {@link AnalyzeCallback}.
 */
public interface ScanFragment {

    /**
     * True looks for bar codes (one-dimensional), false for QR codes.
     */
    void setScanMode(boolean barcode);

    void decodeBitmap(Context context, Bitmap bitmap);

    void decodeFile(Context context, String filePath);

    void setAnalyzeCallback(@Nullable AnalyzeCallback analyzeCallback);
}
