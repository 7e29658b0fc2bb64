/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the launching intent, with a
 * page counter and a "more" action sheet for forwarding, saving to the phone gallery and, when a
 * QR code is found, acting on it. onCreate reads the extras before super.onCreate so the theme and
 * toolbar choice are set early. It then builds the allowed action list from the user's access
 * flags and a watermark drawable, and afterViews wires up the pager. The pos field tracks the
 * visible page and is shared by the pager listener and every action. Opening the action sheet
 * starts a background QR decode of the current image, which may add an extra option to the sheet
 * while it is open.
 */
package com.branoro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.Result;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.contacts.choose.ChooseActivity;
import app.chat.WaterMarkBuilderKt;
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.scan.MideaScanCallback;
import com.drarezo.util.FileUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.McViewPager;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.bean.UserAppAccess;
import com.branoro.brcode.activity.CodeUtils;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.GalleryUtil;
import com.branoro.widget.watermark.WaterContainer;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

/**
 * 图片查看
 */
public class PicViewerActivity extends McBaseActivity {

    /**
     * Intent extra keys read by injectExtras; URLS_EXTRA holds a String array and POS_EXTRA the
     * starting index into it.
     */
    public static final String URLS_EXTRA = "urls";
    public static final String POS_EXTRA = "url_pos";
    public static final String NO_ACTION_BAR_EXTRA = "noActionBar";
    public static final String SHOW_VCARD_NAV = "show_vcard_nav";
    public static final String NAV_UID = "nav_uid";
    @BindView(R.id.photo_view_pager)
    McViewPager photoViewPager;
    @BindView(R.id.pager_number)
    TextView pagerNum;
    @BindView(R.id.photo_view_action_more)
    View actionMore;
    @BindString(R.string.photo_viewer)
    String photo_viewer;

    /**
     * Stays null when the extra is absent; the pager then shows a single page and the counter is
     * hidden.
     */
    String[] urls;
    /**
     * String resource ids of the action sheet options, in display order; the sheet adapter reads
     * this list directly, so adding or removing an id changes the visible rows.
     */
    ArrayList<Integer> photo_view_action_more_res_array;
    /**
     * Index of the visible page: set from the extra, kept current by onPageSelected, and used by
     * every action to pick urls[pos].
     */
    int pos = 0;
    private PhotoPageAdapter adapter;
    /**
     * Defaults to true, so the toolbar stays hidden unless the caller passes false.
     */
    boolean hideActionBar = true;
    boolean showVCardNav = false;
    /**
     * Remains null when the watermark text is empty; it is handed to the gallery save step.
     */
    private Drawable waterDrawable = null;
    /**
     * Contact id; together with showVCardNav it makes the pager show the contact's avatar instead
     * of a URL.
     */
    String uid;
    McActionSheet actionSheet = null;
    /**
     * Handle of the running QR decode, so it can be disposed when a page loads.
     */
    private Disposable qrCodeDisposable;
    /**
     * Decoded code for the currently open sheet; it is cleared each time the sheet opens so an old
     * image's code is never offered.
     */
    private Result qrResult = null;

    /**
     * The inverse of hideActionBar, so the caller's NO_ACTION_BAR_EXTRA value decides whether a
     * toolbar exists.
     */
    @Override
    public boolean hasActionbar() {
        return !hideActionBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate because it may call setTheme, which has to be applied
        // before the window content is created.
        injectExtras();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        // Start with every option, then drop the ones the user lacks access to;
        // remove(Integer.valueOf(...)) removes by value, whereas the int overload would remove by
        // position.
        photo_view_action_more_res_array = new ArrayList<>();
        photo_view_action_more_res_array.add(R.string.photo_view_action_more_transfer);
        photo_view_action_more_res_array.add(R.string.photo_view_action_more_save);
        if (!UserAppAccess.hasImageAccess()) {
            photo_view_action_more_res_array.remove(Integer.valueOf(R.string.photo_view_action_more_transfer));
        }
        if (!UserAppAccess.hasImageSaveAccess()) {
            photo_view_action_more_res_array.remove(Integer.valueOf(R.string.photo_view_action_more_save));
        }
        // The watermark text comes from the current user's id and name; an empty result means
        // images are saved without a watermark.
        final String imageWaterMark = WaterMarkBuilderKt.buildImageWatermark(getContext(), MucSdk.uid(), MucSdk.curUserInfo().getName());
        if (!TextUtils.isEmpty(imageWaterMark)) {
            waterDrawable = WaterContainer.getDefaultDrawable(getContext(), imageWaterMark);
        }
        afterViews();
    }


    void afterViews() {
        // The title is set only when the toolbar is shown; otherwise the status bar is made
        // transparent for a full-screen view.
        if (!hideActionBar) {
            setToolbarTitle(photo_viewer);
        } else {
            StatusBarUtil.transparentStatusBar(this);
        }

        // The avatar preview uses the translucent theme, so the content background is cleared to
        // let it show through.
        if (showVCardNav) {
             findViewById(R.id.fl_content).setBackgroundColor(Color.TRANSPARENT);
        }
        // The adapter must exist before refreshView, because showPagerNum calls
        // adapter.getCount().
        adapter = new PhotoPageAdapter();
        refreshView();
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each key is checked separately, so an absent extra leaves the field default in
            // place.
            if (extras.containsKey(URLS_EXTRA)) {
                urls = extras.getStringArray(URLS_EXTRA);
            }
            if (extras.containsKey(POS_EXTRA)) {
                pos = extras.getInt(POS_EXTRA);
            }
            if (extras.containsKey(NO_ACTION_BAR_EXTRA)) {
                hideActionBar = extras.getBoolean(NO_ACTION_BAR_EXTRA, true);
            }
            if (extras.containsKey(SHOW_VCARD_NAV)) {
                showVCardNav = extras.getBoolean(SHOW_VCARD_NAV, false);
                if (showVCardNav) {
                    setTheme(R.style.TranslucentFullScreenTheme);
                }
            }

            if (extras.containsKey(NAV_UID)) {
                uid = extras.getString(NAV_UID);
            }
        }

    }


    void refreshView() {
        // The adapter is set before setCurrentItem, and the counter reads the pager's actual
        // current item rather than pos.
        photoViewPager.setAdapter(adapter);
        photoViewPager.setCurrentItem(pos);
        showPagerNum(photoViewPager.getCurrentItem());
        photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping pos in sync makes transfer, save and QR decode act on the image the user
                // is looking at.
                pos = position;
                showPagerNum(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void showPagerNum(int position) {
        if (urls != null) {
            // For example, the third of five pages shows "3/5".
            pagerNum.setText((position + 1) + "/" + adapter.getCount());
        } else {
            pagerNum.setVisibility(View.GONE);
        }
    }

    /**
     * Creates one page per URL, or a single page when urls is null, which is the contact avatar
     * case.
     */
    class PhotoPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls != null ? urls.length : 1;
        }


        @NonNull
        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_photo_item, container, false);
            PhotoView photoView = view.findViewById(R.id.photoView);
            TextView progressView = view.findViewById(R.id.progress_tv);
            // Avatar mode loads the contact head by uid and ignores urls; otherwise urls[position]
            // is read, which needs urls to be non-null.
            if (showVCardNav && !TextUtils.isEmpty(uid)) {
                progressView.setVisibility(View.GONE);
                GlideUtil.createContactHead(photoView, uid, false, null);
            } else {
                showPhotoImage(photoView, progressView, urls[position]);
            }
            container.addView(view);
            // Tapping the image closes the viewer.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page is keyed by its root view, the object that instantiateItem returns, which
            // is why isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    void showPhotoImage(PhotoView photoView, final TextView progressView, String imageUrl) {
        // Disposes any in-flight QR decode, since it belongs to the image that was current before.
        if (qrCodeDisposable != null) {
            qrCodeDisposable.dispose();
        }

        // Glide shows a placeholder while loading and an error drawable on failure; the progress
        // label is hidden at once rather than when loading completes.
        GlideApp.with(photoView.getContext()).load(imageUrl).placeholder(com.branoro.wrap.R.drawable.wrap_default_image_placeholder).error(com.branoro.wrap.R.drawable.wrap_default_image_error).into(photoView);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        // In avatar mode the close animation is disabled; overridePendingTransition applies to the
        // transition that finish just started.
        if (showVCardNav) {
            overridePendingTransition(0, 0);
        }
    }

    @OnClick(R.id.photo_view_action_more)
    void clickActionMore() {
        // Without URLs there is no image to forward, save or decode.
        if (urls == null) {
            return;
        }
        // The QR option is removed and the stored result cleared before the sheet opens; the
        // option is added back only if the decode below finds a code.
        photo_view_action_more_res_array.remove(Integer.valueOf(R.string.photo_view_action_more_qr));
        qrResult = null;
        showActionSheet();

        // Decoding is skipped for URLs whose text ends in "gif", such as "x/a.gif".
        if (urls[pos].endsWith("gif")) {
            return;
        }

        qrCodeDisposable =
                Observable.just(urls[pos])
                        .subscribeOn(Schedulers.io())
                        .map(s -> {
                                     // Runs on the io scheduler and blocks on Glide's future with
                                     // the image limited to 1000x1000; the result must be a
                                     // BitmapDrawable, otherwise the cast throws and the error
                                     // goes to MLog::e.
                                     BitmapDrawable drawable = (BitmapDrawable) GlideApp.with(PicViewerActivity.this).load(s).override(1000, 1000).submit().get();
                                     return drawable.getBitmap();
                                 }
                        )
                        .compose(bindToLifecycle())
                        .map(bitmap -> CodeUtils.analyzeBitmap(PicViewerActivity.this, bitmap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(qrResult -> {
                            // On a hit, the option is appended to the end of the list and the
                            // adapter is notified so the open sheet grows; the lambda parameter
                            // shadows the field, hence PicViewerActivity.this.qrResult.
                            if (qrResult != null) {
                                photo_view_action_more_res_array.add(R.string.photo_view_action_more_qr);
                                actionSheetAdapter.notifyDataSetChanged();
                                PicViewerActivity.this.qrResult = qrResult;
                            }
                        }, MLog::e);
    }

    void showActionSheet() {
        // A new sheet is built on every call, but it shares the single actionSheetAdapter, so
        // later changes to the list reach whichever sheet is showing.
        actionSheet = new McActionSheet.Builder().setAdapter(actionSheetAdapter).build();
        actionSheet.show(getSupportFragmentManager());
    }


    /**
     * One row per entry in photo_view_action_more_res_array; each entry is a string resource id
     * that serves as both the label and the action key.
     */
    private RecyclerView.Adapter<McActionSheet.ItemHolder> actionSheetAdapter = new RecyclerView.Adapter<McActionSheet.ItemHolder>() {
        @NonNull
        @Override
        public McActionSheet.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new McActionSheet.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(com.branoro.news.R.layout.mc_ui_recycler_item_action_sheet_option, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull McActionSheet.ItemHolder holder, int position) {
            holder.option.setText(photo_view_action_more_res_array.get(position));
            holder.option.setOnClickListener(view -> {
                // The row's resource id picks the action, and the sheet is dismissed whichever
                // action ran.
                switch (photo_view_action_more_res_array.get(position)) {
                    case R.string.photo_view_action_more_transfer:
                        transfer();
                        break;
                    case R.string.photo_view_action_more_save:
                        storeIntoLocal();
                        break;
                    case R.string.photo_view_action_more_qr:
                        qrCode();
                        break;
                }
                if (actionSheet != null) {
                    actionSheet.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 until onCreate has created the list.
            return photo_view_action_more_res_array == null ? 0 : photo_view_action_more_res_array.size();
        }
    };

    /**
     * Downloads the current image through Glide's cache on the io thread, moves it into recFileDir
     * under the URL's file name, saves it to the gallery with the watermark, and reports the saved
     * path or a failure toast.
     */
    void storeIntoLocal() {
        final String url = urls[pos];
        // For a URL ending "x/y/a.jpg", FilenameUtils.getName gives "a.jpg".
        final String name = FilenameUtils.getName(url);
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(s -> Glide.with(getContext()).download(s).submit().get())
                .map(file -> {
                    File recFile = new File(AndroidManager.get().recFileDir(), name);
                    FileUtils.moveFile(file, recFile, null);
                    return recFile.getPath();
                })
                .map(path -> GalleryUtil.saveImageToGallery(PicViewerActivity.this, path, waterDrawable))
                .subscribe(path -> {
                    // An empty path from saveImageToGallery means the save failed.
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.showShort(PicViewerActivity.this, R.string.mc_hit_save_failed);
                    } else {
                        ToastUtils.showShort(PicViewerActivity.this, getString(R.string.mc_hit_save_success) + path);
                    }
                }, MLog::e);
    }

    /**
     * Resolves the current image to a local file through Glide's download cache, then opens the
     * recipient picker with that file; any error shows the failure toast.
     */
    void transfer() {
        Observable.just(urls[pos])
                .subscribeOn(Schedulers.io())
                .map(s -> Glide.with(getContext()).download(s).submit().get().getAbsolutePath())
                .subscribe(path -> {
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.showShort(PicViewerActivity.this, R.string.mc_hit_save_failed);
                    } else {
                        forward(path);
                    }
                }, e -> {
                    MLog.e(e);
                    ToastUtils.showShort(PicViewerActivity.this, R.string.mc_hit_save_failed);
                });
    }

    private void forward(String path) {
        // The picker allows a single recipient, excludes the current user and carries the image
        // path; actionType 10 is passed through unchanged.
        Intent intent = ChooseActivity.intent(this).isSingle(true).actionType(10).canChooseOwn(false).imageFile(path).get();
        startActivity(intent);
    }

    void qrCode() {
        // Hands the stored result to the scan callback as if it came from the scanner; does
        // nothing when no code was found.
        if (qrResult != null) {
            new MideaScanCallback(this).onAnalyzeSuccess(null, qrResult);
        }
    }
}
