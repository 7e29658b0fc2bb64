package com.branoro.web.finace.identification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.branoro.activity.McBaseActivity;
import com.branoro.utils.TakePhotoUtil;
import com.branoro.wrap.R;
import com.drarezo.log.MLog;
import com.drarezo.util.ToastUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A card's picture taken with the camera and handed to an OCR engine as a YUV (NV21) image; what the engine reads
 * is written to the external cache file that MideaFinancePlugin reads for its page when the screen closes.
 */
abstract class CardPictureActivity extends McBaseActivity {
    private File photo;

    /** The name of the result file in the external cache. */
    abstract String resultName();

    /** The engine's text for the image, or null when it read nothing. */
    abstract String recognize(byte[] nv21, int width, int height);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = new File(getCacheDir(), resultName() + ".jpg");
        if (savedInstanceState == null) {
            TakePhotoUtil.takePicture(this, photo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TakePhotoUtil.REQUEST_CAMERA) {
            return;
        }
        Bitmap picture = resultCode == RESULT_OK ? BitmapFactory.decodeFile(photo.getPath()) : null;
        photo.delete();
        if (picture != null) {
            int width = picture.getWidth() & ~1, height = picture.getHeight() & ~1;
            String text = recognize(nv21(picture, width, height), width, height);
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(this, R.string.tips_plugin_card_not_recognized);
            } else {
                try (FileWriter out = new FileWriter(new File(getExternalCacheDir(), resultName()))) {
                    out.write(text);
                    setResult(RESULT_OK);
                } catch (IOException e) {
                    MLog.e(e);
                }
            }
        }
        finish();
    }

    private static byte[] nv21(Bitmap picture, int width, int height) {
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                yuv[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    yuv[uv++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    yuv[uv++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }
}
