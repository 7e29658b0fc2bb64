/*
 * Runs a full-screen image editor. It reads an image path from the launching intent and lets the
 * user doodle, mosaic, clip, rotate and place text or arrow stickers through the inherited view
 * and toolbars, then returns the edited image as a JPEG. The static startForResult helpers pack
 * the intent extras that onCreated and getBitmap later read. Every mode change goes through the
 * private onModeClick, which keeps the image view's mode, the colour groups and the selected
 * sticker in step. Saving chains a storage permission request, a file write and media scan on the
 * io scheduler, and a MediaStore lookup, then either sets the activity result or forwards the
 * image, and finishes.
 */
package com.drarezo.pictureprocess;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.RequiresPermission;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.drarezo.pictureprocess.core.IMGMode;
import com.drarezo.pictureprocess.view.IMGStickerArrowView;
import com.drarezo.pictureprocess.view.IMGStickerTextView;
import com.drarezo.pictureprocess.view.IMGView;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.drarezo.widget.dialog.McTipsDialogDelegate;

import app.context.media.imaging.StickerText;
import app.context.media.imaging.source.ImageSource;
import app.context.media.imaging.sticker.Sticker;
import app.context.media.imaging.widget.StickerDimens;
import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑
 *
 */
public class IMGEditActivity extends IMGEditBaseActivity {
    public static final int REQUEST_CODE_EDIT_IMAGE = 1001;
    public static final String EXTRA_IMAGE_URI = "IMAGE_URI";
    public static final String EXTRA_IMAGE_NEED_OPTIONS = "IMAGE_NEED_OPTIONS";
    public static final String EXTRA_IMAGE_DONE_TEXT = "EXTRA_IMAGE_DONE_TEXT";
    public static final String EXTRA_IMAGE_SAVE_PATH = "IMAGE_SAVE_PATH";
    public static final String EXTRA_IMAGE_SAVE_FOLDER_PATH = "EXTRA_IMAGE_SAVE_FOLDER_PATH";
    public static final String EXTRA_IMAGE_SAVE_URI = "EXTRA_IMAGE_SAVE_URI";
    public static final String EXTRA_IMAGE_SAVE_URI_ID = "EXTRA_IMAGE_SAVE_URI_ID";
    /**
     * Columns read back from MediaStore after the media scan; each is copied into the result
     * intent under its own column name. Values are looked up with getColumnIndex, so the order
     * here does not matter.
     */
    public static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.ORIENTATION,
    };
    /**
     * Action codes for saveAndFinish. ACTION_FORWARD sends the saved image on through forward
     * instead of setting a result; any other value, such as the -1 used for plain saving, returns
     * the result to the caller.
     */
    public static final int ACTION_FORWARD = 1;
    public static final int ACTION_FAVORITES = 2;

    public static final int MAX_WIDTH = 1024;
    public static final int MAX_HEIGHT = 1024;
    public boolean needOptions;
    public McActionSheet.ListAdapter<String> actionSheetAdapter;
    public List<String> options = new ArrayList<>();
    /**
     * Set by onActionSteady whenever any edit or undo step exists; it decides whether cancelling
     * asks for confirmation.
     */
    public boolean hasEdit;
    /**
     * Sticker currently selected, set in onShowSticker and cleared when that same sticker is
     * removed or dismissed; colour changes are applied to it.
     */
    public Sticker sticker;
    public Animation inAnim;
    public Animation outAnim;
    /**
     * Target JPEG chosen once in onCreated, so every save within one activity instance writes the
     * same file.
     */
    public File generatedFile;
    /**
     * Delayed task that brings the option layout back after touches end; onTouchEnd posts it, and
     * onTouchStart or a tap in arrow or text mode removes it.
     */
    public Runnable optLayoutVisibleRun = this::showOptLayout;
    public Handler optLayoutVisibleHandler = new Handler();
    /**
     * Subscription of the save chain, kept so onDestroy can dispose it.
     */
    public Disposable saveImageTask;

    /**
     * The overloads down to the Fragment variants fill in defaults: a null save folder and done
     * text where omitted, and always false for needOptions. They then delegate to the
     * five-argument forms.
     */
    public static void startForResult(Activity ctx, String imagePath) {
        startForResult(ctx, null, imagePath, false, null);
    }

    public static void startForResult(Activity ctx, String imagePath, String doneText) {
        startForResult(ctx, null, imagePath, false, doneText);
    }

    public static void startForResult(Activity ctx, String saveFolderPath, String imagePath, String doneText) {
        startForResult(ctx, saveFolderPath, imagePath, false, doneText);
    }

    public static void startForResult(Fragment f, String imagePath) {
        startForResult(f, null, imagePath, false, null);
    }

    public static void startForResult(Fragment f, String imagePath, String doneText) {
        startForResult(f, null, imagePath, false, doneText);
    }

    public static void startForResult(Fragment f, String saveFolderPath, String imagePath, String doneText) {
        startForResult(f, saveFolderPath, imagePath, false, doneText);
    }

    /**
     * The savePath argument is stored under EXTRA_IMAGE_SAVE_FOLDER_PATH and imagePath under
     * EXTRA_IMAGE_URI; the result comes back to ctx with REQUEST_CODE_EDIT_IMAGE.
     */
    public static void startForResult(Activity ctx, String savePath, String imagePath, boolean needOptions, String doneText) {
        Intent intent = new Intent(ctx, IMGEditActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, imagePath);
        intent.putExtra(EXTRA_IMAGE_NEED_OPTIONS, needOptions);
        intent.putExtra(EXTRA_IMAGE_DONE_TEXT, doneText);
        intent.putExtra(EXTRA_IMAGE_SAVE_FOLDER_PATH, savePath);
        ctx.startActivityForResult(intent, REQUEST_CODE_EDIT_IMAGE);
    }

    /**
     * Same extras as the Activity variant, but the request starts from the fragment, so the
     * fragment's own onActivityResult receives the result.
     */
    public static void startForResult(Fragment f, String savePath, String imagePath, boolean needOptions, String doneText) {
        Intent intent = new Intent(f.getActivity(), IMGEditActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, imagePath);
        intent.putExtra(EXTRA_IMAGE_NEED_OPTIONS, needOptions);
        intent.putExtra(EXTRA_IMAGE_DONE_TEXT, doneText);
        intent.putExtra(EXTRA_IMAGE_SAVE_FOLDER_PATH, savePath);
        f.startActivityForResult(intent, REQUEST_CODE_EDIT_IMAGE);
    }

    @Override
    public void onCreated() {
        needOptions = getIntent().getBooleanExtra(EXTRA_IMAGE_NEED_OPTIONS, false);
        String doneText = getIntent().getStringExtra(EXTRA_IMAGE_DONE_TEXT);
        // An empty or missing done text falls back to the default label.
        doneTv.setText(TextUtils.isEmpty(doneText) ? getString(R.string.image_done) : doneText);
        // These two labels are also the keys the action-sheet listener compares against, so the
        // strings must stay identical in both places.
        options.add(getString(R.string.photo_view_action_more_save));
        options.add(getString(R.string.photo_view_action_more_transfer));
        String savePath = getIntent().getStringExtra(EXTRA_IMAGE_SAVE_FOLDER_PATH);
        if (!TextUtils.isEmpty(savePath)) {
            File savePathFile = new File(savePath);
            // A save path that names an existing file is reduced to its parent folder; a path that
            // does not exist yet is treated as a folder and created.
            if (savePathFile.isFile()) {
                savePathFile = savePathFile.getParentFile();
            }
            if (!savePathFile.exists()) {
                savePathFile.mkdirs();
            }
            // The name is the current millisecond clock plus .jpg; without a save folder the file
            // goes to the public DCIM directory.
            generatedFile = new File(savePathFile, System.currentTimeMillis() + ".jpg");
        } else {
            generatedFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM), System.currentTimeMillis() + ".jpg");
        }


        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts density-independent sizes to pixels and stores them in static StickerDimens
        // fields shared by sticker views; for example, at a density of 3 the 20dp padding becomes
        // 60 px and the 1dp stroke becomes 3 px.
        StickerDimens.padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm);
        StickerDimens.strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm);

        actionSheetAdapter = new McActionSheet.ListAdapter<>(options);
        // The sheet is dismissed first, then the chosen label is matched: save returns the result
        // with action -1, and transfer saves and forwards.
        actionSheetAdapter.setOnItemClickListener((actionSheet, h, item) -> {
            actionSheet.dismiss();
            if (TextUtils.equals(item, getString(R.string.photo_view_action_more_save))) {
                saveAndFinish(-1);
            } else if (TextUtils.equals(item, getString(R.string.photo_view_action_more_transfer))) {
                saveAndFinish(ACTION_FORWARD);
            }
        });

        inAnim = AnimationUtils.loadAnimation(this, R.anim.image_fade_in);
        outAnim = AnimationUtils.loadAnimation(this, R.anim.image_fade_out);
        // Only the fade-in duration is overridden here; the fade-out keeps the duration set in its
        // resource.
        inAnim.setDuration(400L);

        // set painting paint
        mImgView.post(() -> onModeClick(IMGMode.DOODLE));
        // Tap and touch callbacks from the image view drive the option layout. It hides while a
        // finger is down and returns 500 ms after the last touch ends, because each touch start
        // removes the pending show and each touch end reposts it.
        mImgView.setOnClickListener1(new IMGView.OnImageClickListener() {
            @Override public void onClick() {
                // A tap while arrow or text placement is active leaves that mode and cancels any
                // pending re-show before the layout is toggled.
                if (mImgView.getMode() == IMGMode.ARROW || mImgView.getMode() == IMGMode.TEXT) {
                    onModeClick(IMGMode.NONE);
                    optLayoutVisibleHandler.removeCallbacks(optLayoutVisibleRun);
                }
                if (optLayout.getVisibility() == View.VISIBLE) {
                    hideOptLayout();
                } else {
                    showOptLayout();
                }
            }

            @Override
            public void onTouchEnd() {
                optLayoutVisibleHandler.removeCallbacks(optLayoutVisibleRun);
                optLayoutVisibleHandler.postDelayed(optLayoutVisibleRun, 500);
            }

            @Override public void onTouchStart() {
                optLayoutVisibleHandler.removeCallbacks(optLayoutVisibleRun);
                hideOptLayout();
            }
        });
    }

    private void showOptLayout() {
        // Acts only when the layout is gone, so repeated calls do not restart the animation;
        // cancelling first stops a fade that is still running.
        if (optLayout.getVisibility() == View.GONE) {
            inAnim.cancel();
            optLayout.setAnimation(inAnim);
            inAnim.start();
            optLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideOptLayout() {
        // Mirror of showOptLayout: only a visible layout is faded out and set to GONE.
        if (optLayout.getVisibility() == View.VISIBLE) {
            outAnim.cancel();
            optLayout.setAnimation(outAnim);
            outAnim.start();
            optLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelClick() {
        // With edits present the user must confirm; the negative button has a null listener, so it
        // just closes the dialog and keeps the activity open.
        if (hasEdit) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.image_cancel_dialog_tips)
                    .setNegativeButton(R.string.image_cancel, null)
                    .setPositiveButton(R.string.image_giveup, (dialog, which) -> finish())
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public void onDoneClick() {
        // needOptions comes from the launch intent; without it, Done saves straight away and
        // returns a result.
        if (needOptions) {
            new McActionSheet.Builder().setAdapter(actionSheetAdapter).build().show(getSupportFragmentManager());
        } else {
            saveAndFinish(-1);
        }
    }

    @Override
    public void onModeClick(IMGMode mode) {
        // Public clicks pass click=true so that text and arrow modes get their default red setup.
        onModeClick(mode, true);
    }

    @Override
    public void onColorChanged(int checkedColor) {
        mImgView.setPenColor(checkedColor);
    }

    @Override
    public void onArrowColorChanged(int arrowColor) {
        // The selected sticker takes the new colour, while the view's arrow colour is read from
        // the arrow colour group rather than from the argument.
        if (sticker != null) {
            sticker.setColor(arrowColor);
        }
        mImgView.changeArrowColor(arrowColorGroup.getCheckColor());
    }

    @Override
    public void onTextColorChanged(int textColor) {
        if (sticker != null) {
            sticker.setColor(textColor);
        }
    }


    @Override
    public void onUndoClick() {
        // Undo applies only to doodle or mosaic strokes; other modes ignore it.
        IMGMode mode = mImgView.getMode();
        if (mode == IMGMode.DOODLE) {
            mImgView.undoDoodle();
        } else if (mode == IMGMode.MOSAIC) {
            mImgView.undoMosaic();
        }
    }

    @Override
    public void onResetClipClick() {
        mImgView.resetClip();
    }

    @Override
    public void onRotateClipClick() {
        mImgView.doRotate();
    }

    @Override
    public void onCancelClipClick() {
        onCancelClick();
    }

    @Override
    public void onDoneClipClick() {
        // Called both for the clip Done button and whenever clip mode is left through onModeClick.
        mImgView.doClip();
    }

    @Override
    public void onUndoDoodleClick() {
        if (mImgView.getMode() == IMGMode.DOODLE) {
            mImgView.undoDoodle();
        }
    }

    @Override
    public void onUndoMosaicClick() {
        if (mImgView.getMode() == IMGMode.MOSAIC) {
            mImgView.undoMosaic();
        }
    }

    @Override
    public void onActionSteady(boolean value, boolean undoDoodle, boolean undoMosaic, boolean undo) {
        // Any true flag counts as an edit. For example, value=false and undoDoodle=true give
        // hasEdit true, so Done becomes enabled and cancelling shows the dialog, while clip reset
        // stays disabled because it follows value alone.
        hasEdit = value || undoDoodle || undoMosaic || undo;

        doneTv.setEnabled(hasEdit);
        clipResetTv.setEnabled(value);
        undoDoodleButton.setEnabled(undoDoodle);
        undoMosaicButton.setEnabled(undoMosaic);
    }

    /**
     * Choosing the active mode again toggles it off to NONE; choosing another mode switches to it.
     * Leaving CLIP by either path commits the clip with doClip: CLIP then CLIP clips and goes to
     * NONE, while CLIP then DOODLE sets DOODLE and then clips. click is false when the switch
     * comes from selecting an existing sticker, so no placeholder text is added and the arrow
     * colour is not reset.
     */
    private void onModeClick(IMGMode mode, boolean click) {
        IMGMode preMode = mImgView.getMode();
        if (preMode == mode) {
            if (mode == IMGMode.CLIP) {
                onDoneClipClick();
            }
            mImgView.setMode(IMGMode.NONE);
        } else {
            mImgView.setMode(mode);
            if (preMode == IMGMode.CLIP) {
                // Done clip
                onDoneClipClick();
            }
            if (mode == IMGMode.MOSAIC) {
                mImgView.setSmallMosaic(false);
            }
            if (mode == IMGMode.DOODLE) {
                mColorGroup.setCheckColor(getResources().getColor(R.color.image_color_red));
            }
            if (mode == IMGMode.TEXT && click) {
                // After 250 ms the text colour group is reset to red and a red placeholder text
                // sticker is added.
                new Handler().postDelayed(() -> {
                    textColorGroup.setCheckColor(getResources().getColor(R.color.image_color_red));
                    StickerText text = new StickerText(getString(R.string.image_click_to_edit),
                            getResources().getColor(R.color.image_color_red));
                    mImgView.addStickerText(text);
                }, 250);
            }
            if (mode == IMGMode.ARROW && click) {
                arrowColorGroup.setCheckColor(getResources().getColor(R.color.image_color_red));
                // The view's arrow colour is read back from the group, so both hold the same red.
                mImgView.setArrowColor(arrowColorGroup.getCheckColor());
            }
        }
        // Toolbars are refreshed for the new mode in every branch.
        updateModeUI();
    }

    @Override
    public void onText(StickerText text) {
        mImgView.addStickerText(text);
    }

    @Override
    public void onBackPressed() {
        onCancelClick();
    }

    /**
     * Returns null when there is no intent, no image path, or the decode yields nothing; otherwise
     * it returns the bitmap decoded by the image source with a fresh default
     * BitmapFactory.Options.
     */
    @Override
    public Bitmap getBitmap() {
        String imagePath;
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        imagePath = intent.getStringExtra(EXTRA_IMAGE_URI);
        ImageSource imageSource = null;
        if (!TextUtils.isEmpty(imagePath)) {
            imageSource = new ImageSource(imagePath);
        }
        if (imageSource == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();

        Bitmap result = imageSource.decodeBitmap(opts);
        if (result == null) {
            return null;
        }
        return result;
    }

    @Override
    public void onRemoveSticker(Sticker sticker) {
        // The reference is cleared only if the removed sticker is the selected one; the mode drops
        // to NONE either way.
        if (this.sticker == sticker) {
            this.sticker = null;
        }
        onModeClick(IMGMode.NONE);
    }

    @Override
    public void onDismissSticker(Sticker sticker) {
        if (this.sticker == sticker) {
            this.sticker = null;
        }
    }

    @Override
    public void onShowSticker(Sticker sticker) {
        // For arrow and text stickers, the matching colour group takes the sticker's colour and
        // the view switches to that sticker's mode with click=false. Other sticker types only
        // become the selection. The option layout is shown in every case.
        this.sticker = sticker;
        if (sticker instanceof IMGStickerArrowView) {
            arrowColorGroup.setCheckColor(sticker.getColor());
            if (mImgView.getMode() != IMGMode.ARROW) {
                onModeClick(IMGMode.ARROW, false);
            }
        } else if (sticker instanceof IMGStickerTextView) {
            textColorGroup.setCheckColor(sticker.getColor());
            if (mImgView.getMode() != IMGMode.TEXT) {
                onModeClick(IMGMode.TEXT, false);
            }
        }
        showOptLayout();
    }

    /**
     * The permission check and loading dialog run on the main thread. After observeOn(io), the
     * save, scan and MediaStore query run on the io scheduler, and result handling returns to the
     * main thread. A denied permission is filtered out, so the chain completes with nothing: no
     * dialog, no result and no finish.
     */
    @SuppressLint({"MissingPermission", "CheckResult"})
    private void saveAndFinish(int action) {
        McTipsDialogDelegate delegate = new McTipsDialogDelegate(this);
        saveImageTask = new PermissionRequester(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(p -> {
                    if (p) {
                        delegate.showLoading(getString(R.string.image_generate_picture), false);
                        // Switching to NONE ends the current tool first; from CLIP this also
                        // commits the clip.
                        onModeClick(IMGMode.NONE);
                    }
                    return p;
                })
                .observeOn(Schedulers.io())
                .concatMap(__ -> saveAndScan()).map(path -> {
                    Intent intent = new Intent();
                    // path[0] is the file path and path[1] is the content URI string reported by
                    // the media scan.
                    intent.putExtra(EXTRA_IMAGE_SAVE_PATH, path[0]);
                    intent.putExtra(EXTRA_IMAGE_SAVE_URI, path[1]);
                    try (Cursor c = getContentResolver().query(
                            Uri.parse(path[1]),
                            PROJECTION,
                            null,
                            null,
                            null)) {
                        // If the lookup finds no row or throws, the error is only logged and the
                        // intent still carries the path and URI.
                        if (c != null) {
                            if (c.moveToFirst()) {
                                intent.putExtra(MediaStore.Images.Media._ID, c.getLong(c.getColumnIndex(MediaStore.Images.Media._ID)));
                                intent.putExtra(MediaStore.Images.Media.DISPLAY_NAME, c.getString(c.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)));
                                intent.putExtra(MediaStore.Images.Media.DATA, c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA)));
                                intent.putExtra(MediaStore.Images.Media.SIZE, c.getLong(c.getColumnIndex(MediaStore.Images.Media.SIZE)));
                                intent.putExtra(MediaStore.Images.Media.DATE_ADDED, c.getLong(c.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)));
                                intent.putExtra(MediaStore.Images.Media.DATE_MODIFIED, c.getLong(c.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
                                intent.putExtra(MediaStore.Images.Media.MIME_TYPE, c.getString(c.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                                intent.putExtra(MediaStore.Images.Media.ORIENTATION, c.getInt(c.getColumnIndex(MediaStore.Images.Media.ORIENTATION)));
                            }
                        }
                    } catch (Exception e) {
                        Log.e(IMGEditActivity.class.getSimpleName(), "Get uri cursor error :" + path[1], e);
                    }
                    return intent;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    delegate.hideTipsDialog();
                    // Forwarding starts another activity without calling setResult, so the caller
                    // receives the default cancelled result; otherwise RESULT_OK carries the
                    // intent.
                    if (action == ACTION_FORWARD) {
                        forward(intent);
                    } else {
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }, err -> {
                    // On any error in the chain the dialog is hidden and a toast is shown. The
                    // activity stays open, so Done can be pressed again.
                    runOnUiThread(delegate::hideTipsDialog);
                    ToastUtils.showShort(this, R.string.image_save_error);
                });
    }

    /**
     * The body runs on the io scheduler chosen before concatMap. It emits one two-element array
     * only after the media scanner reports a URI, and each failure checked here calls onError
     * instead.
     */
    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private Observable<String[]> saveAndScan() {
        return Observable.create(emitter -> {
            String[] path = new String[2];
            // A clip still in progress is committed so that the saved bitmap includes it.
            if (mImgView.getMode() == IMGMode.CLIP) {
                mImgView.doClip();
            }
            Bitmap result = mImgView.saveBitmap();
            if (result != null) {
                try (FileOutputStream fos = new FileOutputStream(generatedFile)) {
                    // The image is written as JPEG at quality 100 and the bitmap is recycled right
                    // after compressing. A false return is turned into an IOException, which the
                    // catch passes on to onError.
                    boolean written = result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    result.recycle();
                    if (!written) {
                        throw new IOException("JPEG write failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                // Only a non-empty file is scanned. The scan callback completes the emitter
                // asynchronously, after this lambda has returned.
                if (generatedFile.exists() && generatedFile.length() > 0) {
                    MediaScannerConnection.scanFile(IMGEditActivity.this,
                            new String[]{generatedFile.getPath()},
                            new String[]{"image/jpeg"},
                            (path1, uri) -> {
                                if (uri == null) {
                                    emitter.onError(new IOException("Media scan failed"));
                                    return;
                                }
                                path[0] = generatedFile.getPath();
                                path[1] = uri.toString();
                                emitter.onNext(path);
                                emitter.onComplete();
                            });
                } else {
                    emitter.onError(new IOException("Saved file is missing or empty"));
                }
            } else {
                emitter.onError(new IOException("No bitmap to save"));
            }
        });
    }

    @Override public void onDestroy() {
        // Disposing drops the save chain, so its callbacks never touch a destroyed activity.
        if (saveImageTask != null) {
            saveImageTask.dispose();
        }
        super.onDestroy();
    }

    private void forward(Intent intent) {
        // Reuses the result intent, which holds the saved path, URI and MediaStore columns, as an
        // implicit intent whose action is the package name plus ".ChooseActivity", with fixed
        // selection flags.
        intent.setAction(getPackageName() + ".ChooseActivity");
        intent.putExtra("isSingle", true);
        intent.putExtra("actionType", 10);
        intent.putExtra("canChooseOwn", false);
        startActivity(intent);
    }
}
