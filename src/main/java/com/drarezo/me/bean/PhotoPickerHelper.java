/*
 * Lets the user pick a photo source from an action sheet, then routes the results into a crop
 * step. The sheet's labels come from a string array chosen in newInstance, and the tapped position
 * picks the action: 0 asks for the camera permission and takes a picture, 1 asks for storage read
 * access and opens the gallery, and 2 calls SaveImageCallback. The host must forward its activity
 * results to onActivityResult, which acts on request codes 4097, 4098 and 4099. For 4097 it copies
 * the picked image to a new crop path on a background pool and starts cropping on the main thread.
 * For 4099 it passes the cropped path to CropImageCallback. The activity and fragment overloads
 * follow the same path.
 */
package com.drarezo.me.bean;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.base.BaseActivity;
import com.drarezo.base.BaseFragment;
import com.drarezo.log.MLog;
import com.drarezo.util.FileUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.utils.AppUtil;
import com.branoro.utils.TakePhotoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PhotoPickerHelper {

    /**
     * Labels shown in the sheet, in order. The switch in showPicker reads only the position, so
     * the array's order must stay camera, gallery, save. It stays null unless newInstance fills
     * it.
     */
    public String[] modes;

    /**
     * enableSave only chooses between two label arrays. The save branch at position 2 can only be
     * reached if the chosen array has at least three entries.
     */
    public static PhotoPickerHelper newInstance(Context context, boolean enableSave) {
        PhotoPickerHelper helper = new PhotoPickerHelper();
        helper.modes = context.getResources().getStringArray(enableSave ? R.array
                .p_session_photo_pick_mode_with_save : R.array.p_session_photo_pick_mode);
        return helper;
    }

    /**
     * Same as the full overload, with no output file and no save callback.
     */
    public void showPicker(BaseActivity activity) {
        showPicker(activity, null, null);
    }

    public void showPicker(BaseActivity activity, @Nullable File file) {
        showPicker(activity, file, null);
    }

    /**
     * The listener switches on the adapter position, not on the item text, so relabelling the
     * entries changes nothing as long as their order holds. The permission is requested again on
     * every tap. For a single permission, RxPermissions emits one Boolean for whether it was
     * granted.
     */
    public void showPicker(@NonNull final BaseActivity activity, @Nullable File file, @Nullable final SaveImageCallback callback) {
        McActionSheet.ListAdapter adapter = new McActionSheet.ListAdapter<>(modes);
        adapter.setOnItemClickListener((McActionSheet.OnItemClickListener<String>) (sheet, holder, item) -> {
            switch (holder.getAdapterPosition()) {
                case 0:
                    new RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            // A denied camera permission shows a toast. A denied gallery
                            // permission in this overload does nothing.
                            if (granted) {
                                TakePhotoUtil.takePicture(activity, file);
                            } else {
                                ToastUtils.showShort(activity, com.branoro.wrap.R.string.permission_camera_failed);
                            }
                        }
                    });
                    break;
                case 1:
                    new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                TakePhotoUtil.takeGallery(activity);
                            }
                        }
                    });
                    break;
                case 2:
                    // Position 2 does nothing when no callback was given.
                    if (callback != null) callback.onClickSave();
                    break;
            }
        });
        // The sheet is hosted by the activity's support fragment manager, so it needs a started
        // activity.
        new McActionSheet.Builder().setAdapter(adapter).build().show(activity.getSupportFragmentManager());
    }

    public void showPicker(@NonNull final BaseFragment fragment, @Nullable File file, SaveImageCallback callback) {
        // RxPermissions is built from the host activity, so a detached fragment returns here
        // without showing anything.
        if (fragment.getActivity() == null) return;
        McActionSheet.ListAdapter adapter = new McActionSheet.ListAdapter<>(modes);
        adapter.setOnItemClickListener((McActionSheet.OnItemClickListener<String>) (sheet, holder, item) -> {
            switch (holder.getAdapterPosition()) {
                case 0:
                    new RxPermissions(fragment.getActivity()).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                TakePhotoUtil.takePicture(fragment, file);
                            } else {
                                ToastUtils.showShort(fragment.getContext(), com.branoro.wrap.R.string.permission_camera_failed);
                            }
                        }
                    });
                    break;
                case 1:
                    new RxPermissions(fragment.getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            TakePhotoUtil.takeGallery(fragment);
                        }
                    });
                    break;
                case 2:
                    if (callback != null) callback.onClickSave();
                    break;
            }
        });
        // Hosted by the fragment's own fragment manager rather than the activity's.
        new McActionSheet.Builder().setAdapter(adapter).build().show(fragment.getFragmentManager());
    }


    /**
     * Only RESULT_OK is handled; other result codes and unknown request codes fall through
     * silently. For 4098 the source path is read from this activity's own launching intent under
     * MediaStore.EXTRA_OUTPUT, not from data. For 4099 the string extra of data is handed to the
     * callback, and a null callback skips it.
     */
    public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, final Intent data, CropImageCallback callback) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4097:
                    createIconInLocal(activity, data);
                    break;
                case 4098:
                    TakePhotoUtil.startCropImage(activity, activity.getIntent().getStringExtra(MediaStore.EXTRA_OUTPUT));
                    break;
                case 4099:
                    if (callback != null) callback.onResult(data.getStringExtra("image-organizationUser"));
                    break;
            }
        }
    }

    public void onActivityResult(BaseFragment fragment, int requestCode, int resultCode, final Intent data, CropImageCallback callback) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4097:
                    createIconInLocal(fragment, data);
                    break;
                case 4098:
                    Bundle bundle = fragment.getArguments();
                    // With no arguments, cropping is started with a null path.
                    TakePhotoUtil.startCropImage(fragment, bundle == null ? null : bundle.getString(MediaStore.EXTRA_OUTPUT));
                    break;
                case 4099:
                    if (callback != null) callback.onResult(data.getStringExtra("image-organizationUser"));
                    break;
            }
        }
    }

    /**
     * Receives the path that onActivityResult reads from the crop result.
     */
    public interface CropImageCallback {
        void onResult(String path);
    }

    /**
     * 把选中的图片从本地开一个流转存一份出来，再进行裁剪
     */
    private void createIconInLocal(final BaseActivity activity, Intent data) {
        // The path is created up front so that the background copy and the main-thread crop both
        // use the same file.
        final String iconPath = TakePhotoUtil.createCropImagePath();
        // Pipeline: the result Intent is emitted once and copied on AppUtil.chatPool(). The chain
        // is bound to the activity lifecycle and then switches to the main thread to crop. An
        // IOException thrown while opening or copying goes to the error consumer, so cropping is
        // skipped and only a log entry remains.
        Observable.just(data)
                .subscribeOn(AppUtil.chatPool())
                .doOnNext(new Consumer<Intent>() {
                    @Override
                    public void accept(Intent intent) throws IOException {
                        // With no data URI nothing is copied, but the success consumer still
                        // starts cropping on iconPath.
                        if (intent.getData() != null) {
                            // The file and its parent folders are made to exist before the stream
                            // is opened on it.
                            FileUtils.createOrExistsFile(iconPath);
                            InputStream inputStream = activity.getContentResolver().openInputStream(intent.getData());

                            FileOutputStream output = new FileOutputStream(new File(iconPath));
                            TakePhotoUtil.copyStream(inputStream, output);//拷贝一份到存储空间
                            output.close();     //关闭输出流
                        }

                    }
                })
                .compose(activity.<Intent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Intent>() {
                            @Override
                            public void accept(@NonNull Intent intent) {
                                // Cropping works on the local copy rather than on the content URI
                                // that was picked.
                                TakePhotoUtil.startCropImage(activity, iconPath);
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) {
                                MLog.e(throwable);
                            }
                        }
                );
    }

    /**
     * Fragment variant of the copy-then-crop pipeline, bound to the fragment's lifecycle.
     */
    private void createIconInLocal(final BaseFragment fragment, Intent data) {
        final String iconPath = TakePhotoUtil.createCropImagePath();
        Observable.just(data)
                .subscribeOn(AppUtil.chatPool())
                .doOnNext(new Consumer<Intent>() {
                    @Override
                    public void accept(Intent intent) throws IOException {
                        // The returned URI is opened through the host activity's content resolver;
                        // any exception ends in the error consumer below.
                        InputStream inputStream = fragment.getActivity().getContentResolver().openInputStream(intent.getData());
                        FileOutputStream output = new FileOutputStream(new File(iconPath));
                        TakePhotoUtil.copyStream(inputStream, output);//拷贝一份到存储空间
                        output.close();//关闭输出流
                    }
                })
                .compose(fragment.<Intent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Intent>() {
                            @Override
                            public void accept(@NonNull Intent intent) {
                                // Cropping is started through the fragment, so its result returns
                                // to the fragment's onActivityResult.
                                TakePhotoUtil.startCropImage(fragment, iconPath);
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) {
                                MLog.e(throwable);
                            }
                        }
                );
    }

    /**
     * Called when the third sheet entry (position 2) is tapped.
     */
    public interface SaveImageCallback {
        void onClickSave();
    }
}
