package com.drarezo.pictureprocess;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.drarezo.pictureprocess.core.IMGMode;
import com.drarezo.pictureprocess.view.IMGColorGroup;
import com.drarezo.pictureprocess.view.IMGStickerTextView;
import com.drarezo.pictureprocess.view.IMGView;

import app.context.media.imaging.StickerText;
import app.context.media.imaging.sticker.Sticker;

/**
 * The image editor's screen: the canvas (IMGView) with the picture of {@link #getBitmap()}, the
 * mode buttons (draw, mosaic, text, arrow, clip), each mode's colours and undo, the clip bar
 * (cancel, reset, turn, done), and cancel and done. A tap on the shown text sticker edits its
 * text. The editor (subclass) decides what each of them does.
 */
public abstract class IMGEditBaseActivity extends AppCompatActivity {

    public IMGView mImgView;
    public View optLayout;
    public TextView doneTv;
    public TextView clipResetTv;
    public View undoDoodleButton;
    public View undoMosaicButton;
    public IMGColorGroup mColorGroup;
    public IMGColorGroup arrowColorGroup;
    public IMGColorGroup textColorGroup;
    public View clipLayout;
    public View modeLayout;
    private Sticker shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            finish();
            return;
        }
        setContentView(R.layout.image_edit_activity);
        mImgView = findViewById(R.id.image_canvas);
        optLayout = findViewById(R.id.image_opt_layout);
        modeLayout = findViewById(R.id.image_mode_layout);
        clipLayout = findViewById(R.id.image_clip_layout);
        doneTv = findViewById(R.id.image_done);
        clipResetTv = findViewById(R.id.image_clip_reset);
        undoDoodleButton = findViewById(R.id.image_undo_doodle);
        undoMosaicButton = findViewById(R.id.image_undo_mosaic);
        mColorGroup = findViewById(R.id.image_color_group);
        arrowColorGroup = findViewById(R.id.image_arrow_color_group);
        textColorGroup = findViewById(R.id.image_text_color_group);

        mImgView.setImageBitmap(bitmap);
        mImgView.setCallback(new IMGView.Callback() {
            @Override
            public void onShowSticker(Sticker sticker) {
                if (sticker == shown && sticker instanceof IMGStickerTextView) {
                    editText((IMGStickerTextView) sticker);
                }
                shown = sticker;
                IMGEditBaseActivity.this.onShowSticker(sticker);
            }

            @Override
            public void onDismissSticker(Sticker sticker) {
                shown = null;
                IMGEditBaseActivity.this.onDismissSticker(sticker);
            }

            @Override
            public void onRemoveSticker(Sticker sticker) {
                shown = null;
                IMGEditBaseActivity.this.onRemoveSticker(sticker);
            }

            @Override
            public void onActionSteady(boolean clipped, boolean doodles, boolean mosaics, boolean stickers) {
                IMGEditBaseActivity.this.onActionSteady(clipped, doodles, mosaics, stickers);
            }
        });
        findViewById(R.id.image_mode_doodle).setOnClickListener(v -> onModeClick(IMGMode.DOODLE));
        findViewById(R.id.image_mode_mosaic).setOnClickListener(v -> onModeClick(IMGMode.MOSAIC));
        findViewById(R.id.image_mode_text).setOnClickListener(v -> onModeClick(IMGMode.TEXT));
        findViewById(R.id.image_mode_arrow).setOnClickListener(v -> onModeClick(IMGMode.ARROW));
        findViewById(R.id.image_mode_clip).setOnClickListener(v -> onModeClick(IMGMode.CLIP));
        mColorGroup.setOnColorChangedListener(this::onColorChanged);
        arrowColorGroup.setOnColorChangedListener(this::onArrowColorChanged);
        textColorGroup.setOnColorChangedListener(this::onTextColorChanged);
        undoDoodleButton.setOnClickListener(v -> onUndoDoodleClick());
        undoMosaicButton.setOnClickListener(v -> onUndoMosaicClick());
        findViewById(R.id.image_clip_cancel).setOnClickListener(v -> onCancelClipClick());
        clipResetTv.setOnClickListener(v -> onResetClipClick());
        findViewById(R.id.image_clip_rotate).setOnClickListener(v -> onRotateClipClick());
        findViewById(R.id.image_clip_done).setOnClickListener(v -> onDoneClipClick());
        findViewById(R.id.image_cancel).setOnClickListener(v -> onCancelClick());
        doneTv.setOnClickListener(v -> onDoneClick());
        onActionSteady(false, false, false, false);
        onCreated();
        updateModeUI();
    }

    /** Shows the buttons and colours of the canvas's mode. */
    public void updateModeUI() {
        IMGMode mode = mImgView.getMode();
        findViewById(R.id.image_mode_doodle).setSelected(mode == IMGMode.DOODLE);
        findViewById(R.id.image_mode_mosaic).setSelected(mode == IMGMode.MOSAIC);
        findViewById(R.id.image_mode_text).setSelected(mode == IMGMode.TEXT);
        findViewById(R.id.image_mode_arrow).setSelected(mode == IMGMode.ARROW);
        findViewById(R.id.image_mode_clip).setSelected(mode == IMGMode.CLIP);
        mColorGroup.setVisibility(mode == IMGMode.DOODLE ? View.VISIBLE : View.GONE);
        undoDoodleButton.setVisibility(mode == IMGMode.DOODLE ? View.VISIBLE : View.GONE);
        undoMosaicButton.setVisibility(mode == IMGMode.MOSAIC ? View.VISIBLE : View.GONE);
        arrowColorGroup.setVisibility(mode == IMGMode.ARROW ? View.VISIBLE : View.GONE);
        textColorGroup.setVisibility(mode == IMGMode.TEXT ? View.VISIBLE : View.GONE);
        clipLayout.setVisibility(mode == IMGMode.CLIP ? View.VISIBLE : View.GONE);
        modeLayout.setVisibility(mode == IMGMode.CLIP ? View.GONE : View.VISIBLE);
    }

    /** Asks for the sticker's new text; the old sticker goes and the new text comes as a sticker. */
    private void editText(IMGStickerTextView sticker) {
        EditText input = new EditText(this);
        input.setText(sticker.getText());
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton(R.string.image_cancel, null)
                .setPositiveButton(R.string.image_done, (dialog, which) -> {
                    mImgView.removeSticker(sticker);
                    onText(new StickerText(input.getText().toString(), sticker.getColor()));
                })
                .show();
    }

    public abstract Bitmap getBitmap();

    public abstract void onCreated();

    public abstract void onCancelClick();

    public abstract void onDoneClick();

    public abstract void onModeClick(IMGMode mode);

    public abstract void onColorChanged(int checkedColor);

    public abstract void onArrowColorChanged(int arrowColor);

    public abstract void onTextColorChanged(int textColor);

    public abstract void onUndoClick();

    public abstract void onResetClipClick();

    public abstract void onRotateClipClick();

    public abstract void onCancelClipClick();

    public abstract void onDoneClipClick();

    public abstract void onUndoDoodleClick();

    public abstract void onUndoMosaicClick();

    public abstract void onText(StickerText text);

    public abstract void onShowSticker(Sticker sticker);

    public abstract void onDismissSticker(Sticker sticker);

    public abstract void onRemoveSticker(Sticker sticker);

    public abstract void onActionSteady(boolean value, boolean undoDoodle, boolean undoMosaic, boolean undo);
}
