package com.branoro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.drarezo.base.BaseApplication;
import com.drarezo.me.activity.CropImageActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Taking a photo with the camera (result 4098, the file's path kept under EXTRA_OUTPUT in the
 * activity's intent or the fragment's arguments), picking one from the album (4097), and cropping
 * it square (CropImageActivity, 4099, the cropped file's path as "image-organizationUser").
 */
public final class TakePhotoUtil {

    public static final int REQUEST_GALLERY = 4097;
    public static final int REQUEST_CAMERA = 4098;
    public static final int REQUEST_CROP = 4099;

    private TakePhotoUtil() {
    }

    public static void takePicture(Activity activity, File file) {
        activity.getIntent().putExtra(MediaStore.EXTRA_OUTPUT, file.getAbsolutePath());
        activity.startActivityForResult(cameraIntent(activity, file), REQUEST_CAMERA);
    }

    public static void takePicture(Fragment fragment, File file) {
        Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        args.putString(MediaStore.EXTRA_OUTPUT, file.getAbsolutePath());
        if (fragment.getArguments() == null) {
            fragment.setArguments(args);
        }
        fragment.startActivityForResult(cameraIntent(fragment.requireContext(), file), REQUEST_CAMERA);
    }

    public static void takeGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public static void takeGallery(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public static void startCropImage(Activity activity, String path) {
        activity.startActivityForResult(CropImageActivity.intent(activity, path, createCropImagePath()), REQUEST_CROP);
    }

    public static void startCropImage(Fragment fragment, String path) {
        fragment.startActivityForResult(CropImageActivity.intent(fragment.requireContext(), path, createCropImagePath()), REQUEST_CROP);
    }

    /** A new file in the app's cache for a cropped picture. */
    public static String createCropImagePath() {
        File dir = new File(BaseApplication.getInstance().getCacheDir(), "crop");
        dir.mkdirs();
        return new File(dir, "crop_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
    }

    private static Intent cameraIntent(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_PICK).setType("image/*");
    }
}
