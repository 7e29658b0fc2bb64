/*
 * Shows a QR code for the group named by the sid extra and lets the user save it to the gallery or
 * share an image of it. onCreate reads the intent extras and closes the screen if no TeamInfo is
 * supplied. It registers a team listener tied to the activity lifecycle, then starts loadData,
 * which builds the code bitmap on an io thread and puts it into qrcode. save reads that drawable
 * back, so it only shows a wait toast until loading finishes. share captures qrcodeArea on an io
 * thread, producing a file path for MISSION and a Bitmap for the other types, then acts on it on
 * the main thread.
 */
package com.drarezo.session.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.log.MLog;
import com.drarezo.util.BitmapUtils;
import com.drarezo.util.ConvertUtils;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.fragment.McShareDialogFragment;
import com.branoro.fragment.McShareDialogFragment.Type;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.DepartGroupMarkHelper;
import com.branoro.utils.GalleryUtil;
import com.branoro.utils.VCardUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zendetro.izijin.R;

import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * <p>Description<p> 二维码界面
 */
public class GroupQrCodeActivity extends McBaseActivity {

    /**
     * Intent extra keys read in onCreate. TEAM_INFO_EXTRA must hold a Serializable TeamInfo, or
     * the activity finishes at once.
     */
    public static final String SID_EXTRA = "sid";
    public static final String NAME_STR_EXTRA = "nameStr";
    public static final String HEAD_INFO_EXTRA = "headInfo";
    public static final String TEAM_INFO_EXTRA = "teamInfo";

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.qrcode)
    public ImageView qrcode;
    @BindView(butterknife.R.id.icon)
    public ImageView icon;
    @BindView(R.id.view_qr_code)
    public View viewQrCode;
    @BindView(R.id.save_btn)
    public View saveBtn;
    @BindView(R.id.share_btn)
    public View shareBtn;
    @BindView(R.id.qrcode_area)
    public View qrcodeArea;
    /**
     * Group id from the intent. It is matched against team events and embedded in the QR payload,
     * and it stays null if the extra is absent.
     */
    public String sid;
    public String nameStr;
    public String headInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_qrcode);
        ButterKnife.bind(this);
        this.sid = getIntent().getStringExtra(SID_EXTRA);
        this.nameStr = getIntent().getStringExtra(NAME_STR_EXTRA);
        this.headInfo = getIntent().getStringExtra(HEAD_INFO_EXTRA);
        // The TeamInfo is used only for the depart-group mark and the head image; sid comes from
        // its own extra and is not taken from this object.
        TeamInfo team = (TeamInfo) getIntent().getSerializableExtra(TEAM_INFO_EXTRA);
        // The return matters: everything below dereferences team, and without it the listener
        // would be registered for a screen that is already finishing.
        if (team == null) {
            finish();
            return;
        }
        // The listener is tied to the activity lifecycle through lifecycle(getLifecycle()).
        // TextUtils.equals also treats two nulls as equal, so a null sid matches a dismissal
        // carrying a null sid.
        MIMClient.listener(new TeamListener() {
            @Override
            public void dismissed(String username, String sid, String name) {
                if (TextUtils.equals(sid, GroupQrCodeActivity.this.sid)){
                    GroupQrCodeActivity.this.finish();
                }
            }

            @Override
            public void quit(String sid, String quitedUsername, String teamName, String nickname) {
                // The screen closes only when the current user left this group; another member
                // quitting keeps it open.
                if (TextUtils.equals(GroupQrCodeActivity.this.sid, sid) && TextUtils.equals(quitedUsername, MIMClient.getUsername())) {
                    GroupQrCodeActivity.this.finish();
                }
            }
        }).lifecycle(getLifecycle()).register();
        disableToolbarElevation();
        name.setText(nameStr);
        // Depart groups get an extra mark on the name view, after the plain text is set.
        if (team.isDepartGroup()){
            DepartGroupMarkHelper.setDepartMark(name);
        }
        GlideUtil.loadGroupHead(icon, team);
        loadData();
        saveBtn.setOnClickListener(v -> {
            save(qrcode);
        });
        shareBtn.setOnClickListener(this::share);
    }

    /**
     * Builds the QR bitmap on Schedulers.io and delivers it on the main thread. A loading tip is
     * shown on subscribe, and the subscription is tied to the activity lifecycle through
     * bindToLifecycle.
     */
    private void loadData(){
        Observable.fromCallable(()->{
            int size = SizeUtils.dp2px(getContext(), 350);
            // Only the last argument carries data; every other vCard field is null. For example,
            // sid "g1" gives "<package name>#groupchat#g1".
            Intent cardData = VCardUtil.createVcardData(null, null, null, null, null, null, getPackageName() + "#groupchat#" + sid);
            return VCardUtil.createVcard2DCode(getContext(), cardData, size);
        })
                .doOnSubscribe(disposable -> showLoading())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // The loading tip is hidden in both the success branch and the error branch,
                    // because nothing else closes it.
                    hideTipsDialog();
                    Glide.with(qrcode).load(bitmap).into(qrcode);
                }, throwable -> {
                    hideTipsDialog();
                    // With no code image to export, both buttons are disabled. Otherwise save
                    // would keep showing the wait toast and share would capture an area without a
                    // code.
                    saveBtn.setEnabled(false);
                    shareBtn.setEnabled(false);
                    MLog.e(throwable);
                });
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE, then on an io thread draws a padded copy of the displayed
     * code over a white background. It writes that image to a file and inserts it into the
     * gallery, showing a toast on success.
     */
    @SuppressLint("MissingPermission")
    public void save(ImageView icon) {
        // The drawable stays null until loadData delivers the bitmap, which makes this check the
        // guard against saving too early.
        if (icon.getDrawable() != null){
            new PermissionRequester(getActivity())
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .concatMap(granted -> {
                        // A denied permission becomes an error that is only logged by MLog::e; the
                        // user sees no toast.
                        if (granted.granted){
                            int padding = SizeUtils.dp2px(getContext(), 10);
                            // The cast expects the drawable that Glide set from a Bitmap to be a
                            // BitmapDrawable. Any other type throws inside the stream and reaches
                            // the error handler.
                            BitmapDrawable drawable = (BitmapDrawable) icon.getDrawable();
                            // A new drawable is taken from the constant state, so the inset wraps
                            // its own instance rather than the one shown in qrcode. The 10dp
                            // padding applies on every side.
                            InsetDrawable inset = new InsetDrawable(drawable.getConstantState().newDrawable(), padding);
                            ColorDrawable whiteDrawable = new ColorDrawable(Color.WHITE);
                            // Layer order matters: white is drawn first, so the code sits on a
                            // white margin instead of a transparent one.
                            LayerDrawable layer = new LayerDrawable(new Drawable[]{whiteDrawable, inset});
                            File file = BitmapUtils.toFile((Context) getAppContext(), ConvertUtils.drawable2Bitmap(layer));
                            final String url = GalleryUtil.saveImageToGallery(getContext(), file.getAbsolutePath());
                            // An empty gallery URL is treated as failure, and the success toast is
                            // skipped.
                            if (!TextUtils.isEmpty(url)){
                                return Observable.just(url);
                            }else {
                                return Observable.error(new Exception("Download image failed"));
                            }
                        }else {
                            return Observable.error(new Exception("WRITE_EXTERNAL_STORAGE permission denied"));
                        }
                    })
                    .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            url -> ToastUtils.showShort(getContext(), R.string.p_session_group_setting_save_success), MLog::e);
        }else {
            ToastUtils.showShort(getContext(), R.string.p_me_please_wait_qrcode);
        }

    }

    /**
     * Opens the share dialog. The chosen type decides both what the background step produces and
     * how the result is sent.
     */
    public void share(View view){
        McShareDialogFragment dg = getShareFragment();
        dg.setOnShareListener(type ->
                Observable.fromCallable(() -> {
                    if (type == Type.MISSION){
                        View view1 = qrcodeArea;
                        Bitmap bitmap = ConvertUtils.view2Bitmap(view1);
                        File file = BitmapUtils.toFile((Context) getAppContext(), bitmap);
                        return file.getPath();
                    }else{
                        return ConvertUtils.view2Bitmap(qrcodeArea);
                    }
                }).subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> showLoading())
                        .doFinally(this::hideTipsDialog)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> {
                            switch (type){
                                case MISSION:
                                    String path = (String) v;
                                    // MISSION opens the contact chooser in single-select
                                    // SHARE_TO_MEIXIN mode, passing the saved image path.
                                    ChooseActivity.intent(GroupQrCodeActivity.this)
                                            .actionType(SelectActionType.SHARE_TO_MEIXIN)
                                            .supportCustomerTitle(true)
                                            .isSingle(true)
                                            .qrCodePath(path).start();
                                    break;
                                case WECHAT: {
                                    // The same bitmap serves as both the image and its thumbnail.
                                    // WECHAT and MOMENTS differ only in the SHARE_MEDIA platform.
                                    UMImage image = new UMImage(this, ((Bitmap) v));
                                    image.setThumb(new UMImage(this, ((Bitmap) v)));
                                    new ShareAction(this)
                                            .withMedia(image)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .share();
                                    break;
                                }
                                case MOMENTS: {
                                    UMImage image = new UMImage(this, ((Bitmap) v));
                                    image.setThumb(new UMImage(this, ((Bitmap) v)));
                                    new ShareAction(this)
                                            .withMedia(image)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .share();
                                    break;
                                }
                            }
                        }, MLog::e));
        dg.show(getSupportFragmentManager());
    }

    @McAspect
    private McShareDialogFragment getShareFragment(){
        // The dialog is created with the MISSION and WECHAT types.
        return McShareDialogFragment.newInstance(Type.MISSION, Type.WECHAT);
    }

    @Override
    public int getActionBarTitle() {
        return R.string.p_session_group_edit_brcode;
    }
}
