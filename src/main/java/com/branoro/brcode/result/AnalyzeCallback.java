/*
 * Receives the outcome of scan analysis: a decoded ZXing Result with an optional frame bitmap on
 * success, or only the bitmap on failure. It also has lifecycle, click and activity-result hooks
 * that a ScanFragment can forward.
 */
package com.branoro.brcode.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.branoro.brcode.activity.ScanFragment;

public interface AnalyzeCallback {

    void onAnalyzeSuccess(@Nullable Bitmap bitmap, @NonNull Result result);

    void onAnalyzeFailed(@Nullable Bitmap bitmap);

    boolean onActivityResult(@NonNull ScanFragment fragment, int requestCode, int resultCode,
                             @Nullable Intent data);

    /**
     * These defaults do nothing, so an implementation overrides only the hooks it needs.
     */
    default void onDestroy() {
    }

    default void onDecodeFailed(@Nullable Bitmap bitmap) {
    }

    default void onViewCreated(@NonNull Fragment fragment, @NonNull View view) {
    }

    default void onClick(@NonNull View view, @NonNull Fragment fragment) {
    }

}
