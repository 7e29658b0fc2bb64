package com.drarezo.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.drarezo.log.MLog;
import com.drarezo.util.ToastUtils;
import com.branoro.activity.McBaseActivity;
import com.zendetro.izijin.R;

import java.io.FileOutputStream;

/**
 * Crops a picture to the square in its middle (a profile photo): shows the square, and on OK
 * writes it as JPEG to the output path and answers that path as "image-organizationUser".
 */
public class CropImageActivity extends McBaseActivity {

    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_OUTPUT = "output";
    public static final String RESULT_PATH = "image-organizationUser";
    private static final int MAX_SIZE = 640;

    public Bitmap square;

    public static Intent intent(Context context, String source, String output) {
        return new Intent(context, CropImageActivity.class).putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_OUTPUT, output);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_SOURCE));
        if (bitmap == null) {
            ToastUtils.showShort(this, R.string.tips_upload_head_image_error);
            finish();
            return;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        if (side > MAX_SIZE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true);
        }
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(square);
        findViewById(R.id.crop_ok).setOnClickListener(v -> save());
        findViewById(R.id.crop_cancel).setOnClickListener(v -> finish());
    }

    private void save() {
        String output = getIntent().getStringExtra(EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra(RESULT_PATH, output));
        } catch (Exception e) {
            MLog.e(e);
            ToastUtils.showShort(this, R.string.tips_upload_head_image_error);
        }
        finish();
    }
}
