/*
 * A callback that does nothing: success and failure are ignored and activity results are never
 * claimed. It can be passed where a callback is required but no reaction is wanted.
 */
package com.branoro.brcode.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.Result;
import com.branoro.brcode.activity.ScanFragment;

public class DefaultAnalyzeCallback implements AnalyzeCallback {

    /**
     * The context is accepted but not kept.
     */
    public DefaultAnalyzeCallback(@NonNull Context context) {
    }

    @Override
    public void onAnalyzeSuccess(@Nullable Bitmap mBitmap, @NonNull Result result) {

    }

    @Override
    public void onAnalyzeFailed(@Nullable Bitmap bitmap) {

    }

    @Override
    public boolean onActivityResult(@NonNull ScanFragment fragment, int requestCode, int resultCode, @Nullable Intent data) {

        // Returns false whatever the request or result code.
        return false;
    }

}
