/*
 * Lets the user pick photos and videos, either from a horizontal strip of device media or from a
 * full-screen picker, and sends them into the current chat session. A cursor loader starts once
 * storage permission is granted and the page is visible and resumed. It feeds
 * ChatHorizontalPhotoAdapter, and each change to the adapter's selection drives, through
 * doOnCheckChange, the send button label, the original-size checkbox text and whether editing is
 * enabled. The picker, preview and editor screens all report back through onActivityResult, which
 * either refills the selection or sends at once. Images go out together through chatImageList,
 * while each video is size-checked, given a cover bitmap on a background pool and sent on its own.
 * Session id, user id and mode are read from the host activity, cast to ChatEnv.
 */
package com.drarezo.session.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.matisse.Matisse;
import com.drarezo.matisse.MimeType;
import com.drarezo.matisse.internal.entity.Item;
import com.drarezo.pictureprocess.IMGEditActivity;
import com.drarezo.session.adapter.ChatHorizontalPhotoAdapter;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.FileIOUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.branoro.bean.ChatBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.fragment.McBaseFragment;
import com.branoro.fragment.PermissionSettingDialog;
import com.branoro.glide.GlideApp;
import com.branoro.news.R;
import com.branoro.utils.AppUtil;
import com.branoro.utils.BitmapUtil;

import com.drarezo.matisse.internal.entity.CaptureStrategy;
import app.im.service.SessionTypeResolver;
import com.drarezo.aop.DevAspect;
import com.jakewharton.rxbinding2.view.RxView;
import app.permission.Permission;
import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as its own loader callback, so loader id 0 delivers gallery cursors straight to
 * onLoadFinished and onLoaderReset.
 */
public class ChatPhotoFragment extends McBaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, IChatFragment {

    /**
     * Shared by the picker and the preview screen, so both results are handled by the same branch
     * of onActivityResult.
     */
    public static final int REQUEST_CODE_ALBUM = 10;

    /**
     * Filled by ButterKnife in onCreateView from the inflated layout; the ids come from several
     * resource classes and all of them must exist in that layout.
     */
    @BindView(com.zendetro.izijin.R.id.photo_recycler_view)
    public RecyclerView photoListView;
    @BindView(com.zendetro.izijin.R.id.no_pictures)
    public TextView no_pictures;
    @BindView(com.branoro.oss.R.id.checkbox)
    public CheckBox checkbox;
    @BindView(com.zendetro.izijin.R.id.send_photo)
    public McButton sendPhotoBtn;
    @BindView(com.zendetro.izijin.R.id.open_gallery)
    public TextView openGalleryBtn;
    @BindView(R.id.cancel_btn)
    public TextView cancelBtn;

    @BindView(com.zendetro.izijin.R.id.preview_number_tv)
    public TextView previewNumberTv;

    @BindView(com.zendetro.izijin.R.id.preview_checkbox)
    public McCheckBox previewCheckbox;

    @BindView(com.zendetro.izijin.R.id.preview_bar)
    public ConstraintLayout previewBar;

    @BindView(com.zendetro.izijin.R.id.p_session_image_edit)
    public TextView imageEdit;

    /**
     * Created in onViewCreated; only reset checks it for null, so other callers must run after the
     * view exists.
     */
    public ChatHorizontalPhotoAdapter mAdapter;

    /**
     * Shared limit for the adapter and the picker, and the denominator of the send button's count
     * label.
     */
    public static final int MAX_SELECTED_COUNT = 9;

    /**
     * Byte total of the selected items, shown only in the original-photo checkbox label;
     * calculateSize adds to it, so callers zero it first.
     */
    public long totalSize;

    public static ChatPhotoFragment newInstance() {
        return new ChatPhotoFragment();
    }

    @Override
    public ChatEnv getChatEnv() {
        // Works only while the host activity implements ChatEnv; any other host throws
        // ClassCastException here.
        return (ChatEnv) getContext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    // The user's original-size choice, passed on to the send calls.
                    boolean isOriginal = data.getBooleanExtra("extra_result_original_enable", false);
                    boolean editSend = data.getBooleanExtra("editSend", false);
                    // Edit-and-send result: the strip selection is cleared first so it cannot be
                    // sent again, and only the first returned path is sent.
                    if (editSend) {
                        mAdapter.reset();
                        List<String> imageEdits = data.getStringArrayListExtra("extra_result_selection_path");
                        if (imageEdits != null && !imageEdits.isEmpty()) {
                            File selectImageFile = new File(imageEdits.get(0));
                            // Missing or zero-byte files are skipped, so an empty edit output is
                            // never sent.
                            if (selectImageFile.exists() && selectImageFile.length() > 0) {
                                sendChatImage(isOriginal, selectImageFile.getAbsolutePath());
                                sendPhotoBtn.setEnabled(false);
                                sendPhotoBtn.setText(getString(R.string.send));
                                checkbox.setChecked(false);
                                checkbox.setText(com.branoro.wrap.R.string.original_photo);
                            }
                        }
                    } else if (data.getBooleanExtra("extra_result_capture", false)) {
                        // Camera capture result: only the first path is sent, through
                        // chatCaptureImage, which needs the host as V5ChatActivity.
                        mAdapter.reset();
                        List<String> mSelected = data.getStringArrayListExtra("extra_result_selection_path");
                        if (mSelected != null && !mSelected.isEmpty()) {
                            ChatBean.getInstance().chatCaptureImage((V5ChatActivity) getActivity()
                                    , mSelected.get(0)
                                    , getChatEnv().getSid()
                                    , getChatEnv().getUid()
                                    , getChatEnv().getToAppkey()
                                    , getChatEnv().isNonTraceMode());
                        }
                    } else {
                        // Plain picker result: the returned selection replaces the strip's, then
                        // performClick runs the send button's listener, so it goes through the
                        // same send-and-reset path as a manual tap.
                        checkbox.setChecked(isOriginal);
                        if (data.hasExtra("state_selection")) {
                            List<Item> mSelected = data.getParcelableArrayListExtra("state_selection");
                            mAdapter.replaceAll(mSelected);
                            sendPhotoBtn.performClick();
                        } else if (data.hasExtra("extra_result_selection_path")) {
                            // Fallback when no Item list came back: every returned path is sent as
                            // an image.
                            List<String> mSelected = data.getStringArrayListExtra("extra_result_selection_path");
                            if (mSelected != null && !mSelected.isEmpty()) {
                                sendChatImage(isOriginal, mSelected.toArray(new String[0]));
                            }
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    // Back from the picker or preview without sending: the original flag and the
                    // selection made there are copied into the strip so the two stay in step.
                    boolean isOriginal = data.getBooleanExtra("extra_result_original_enable", false);
                    checkbox.setChecked(isOriginal);
                    mAdapter.replaceAll(data.getParcelableArrayListExtra("extra_result_selection_path"));
                }
                break;
            case 1001:
                //编辑完成后
                if (resultCode == Activity.RESULT_OK) {
                    // Result of IMGEditActivity started from the edit action; the edited file is
                    // always sent as original size, then the strip is reset.
                    String imagePath = data.getStringExtra("IMAGE_SAVE_PATH");
                    File picFile = new File(imagePath);
                    if (picFile.exists() && picFile.length() > 0) {
                        sendChatImage(true, imagePath);

                        mAdapter.reset();
                        sendPhotoBtn.setEnabled(false);
                        sendPhotoBtn.setText(getString(R.string.send));
                        checkbox.setChecked(false);
                        checkbox.setText(com.branoro.wrap.R.string.original_photo);
                    }

                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Id and args are ignored; GalleryLoader limits the cursor to images.
        return GalleryLoader.onlyShowImages(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_photo_scroll, container, false);
        // The @BindView fields are null until this bind runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Loader 0 is the one started in setUserVisibleHint.
        LoaderManager.getInstance(this).destroyLoader(0);
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Drops the adapter's cursor when the loader's data is no longer valid.
        mAdapter.swapCursor(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        photoListView.setLayoutManager(linearLayoutManager);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.mc_ui_layout_divider);
        // The divider is added only if the drawable resolves.
        if (drawable != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(view.getContext(), RecyclerView.HORIZONTAL);
            decoration.setDrawable(drawable);
            photoListView.addItemDecoration(decoration);
        }
        // Starts without a cursor; rows arrive in onLoadFinished.
        mAdapter = new ChatHorizontalPhotoAdapter(null);
        mAdapter.setMaxSelectedCount(MAX_SELECTED_COUNT);
        mAdapter.setOnItemClickListener(new ChatHorizontalPhotoAdapter.OnItemClickListener() {
            @Override
            public void onCheckChange(ChatHorizontalPhotoAdapter.ViewHolder holder, Item item, boolean check) {
                doOnCheckChange();
            }

            @Override
            public void onItemClick(ChatHorizontalPhotoAdapter.ViewHolder holder, Item item) {
                // In non-trace mode the preview accepts only images; otherwise it accepts all
                // media.
                String accept = getChatEnv().isNonTraceMode() ? "onlyImage" : "all";
                // Opens the preview at the tapped item with the current original flag and
                // selection; its result returns under REQUEST_CODE_ALBUM.
                GalleryPreviewActivity.start(ChatPhotoFragment.this, REQUEST_CODE_ALBUM, item.id, checkbox.isChecked(), mAdapter.getSelectImageList(), accept);
            }

            @Override
            public void onCheckChange() {
                doOnCheckChange();
            }
        });
        photoListView.setAdapter(mAdapter);

        // Every tap on the gallery button asks again for storage read permission; flatMap turns
        // the click into that permission's result.
        RxView.clicks(openGalleryBtn)
                .flatMap(o -> new PermissionRequester(getActivity()).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The Matisse picker starts from the strip's current selection, offers
                            // images only up to MAX_SELECTED_COUNT, and allows camera capture
                            // through this app's file provider. Its listeners keep the checkbox
                            // and the strip in step while it is open.
                            Matisse.from(ChatPhotoFragment.this)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .maxSelectable(MAX_SELECTED_COUNT)
                                    .thumbnailScale(0.85f)
                                    .showSingleMediaType(true)
                                    .originalEnable(true)
                                    .editEnable(BuildConfigHelper.fEditImage())
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(false, getContext().getPackageName() + ".fileProvider"))
                                    .setOnCheckedListener(isChecked -> checkbox.setChecked(isChecked))
                                    .setOnSelectedListener(items -> mAdapter.replaceAll(items))
                                    .forResult(mAdapter.getSelectImageList(), REQUEST_CODE_ALBUM);
                        } else {
                            // When the user has declined and asked not to be asked again, only the
                            // settings dialog can still grant it.
                            if (!permission.shouldShowRequestPermissionRationale) {
                                new PermissionSettingDialog().showDialog(getFragmentManager(), permission.name);
                            }
                        }
                    }
                });
        sendPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole selection, then clears it and returns the button and checkbox to
                // their idle labels.
                sendChatImage(checkbox.isChecked(), mAdapter.getSelectImageList());
                mAdapter.reset();
                sendPhotoBtn.setEnabled(false);
                sendPhotoBtn.setText(getString(R.string.send));
                checkbox.setChecked(false);
                checkbox.setText(com.branoro.wrap.R.string.original_photo);
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Size is shown only while checked with at least one item selected; otherwise the
                // total is zeroed, so the next calculateSize starts from 0.
                if (isChecked && mAdapter.getSelectCount() > 0) {
                    calculateSize();
                } else {
                    totalSize = 0;
                    checkbox.setText(com.branoro.wrap.R.string.original_photo);
                }
            }
        });
        // The edit action is hidden unless the build flag enables image editing.
        imageEdit.setVisibility(BuildConfigHelper.fEditImage() ? View.VISIBLE : View.GONE);
        // throttleFirst drops taps within 500 ms of the last accepted one, so the editor opens
        // once; it opens only when exactly one item is selected.
        RxView.clicks(imageEdit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            List<Item> selectItems = mAdapter.getSelectImageList();
            if (selectItems != null && selectItems.size() == 1) {
                IMGEditActivity.startForResult(ChatPhotoFragment.this, selectItems.get(0).path, getActivity().getString(R.string.send));
            }
        });
    }

    /**
     * Adds every selected item's size to totalSize and appends the formatted total to the label;
     * for example, items of 1,500,000 and 500,000 bytes give 2,000,000. It does not zero totalSize
     * itself.
     */
    private void calculateSize() {
        for (Item item : mAdapter.getSelectImageList()) {
            totalSize += item.size;
        }
        checkbox.setText(String.format("%s(%s)", getString(com.branoro.wrap.R.string.original_photo), Formatter.formatFileSize(getContext(), totalSize)));

    }

    /**
     * Runs on every selection change. It sets the send label to count over MAX_SELECTED_COUNT (for
     * example 3 of 9), recounts the size from zero when original is checked, and enables edit only
     * for one still image.
     */
    private void doOnCheckChange() {
        if (mAdapter.getSelectCount() > 0) {
            sendPhotoBtn.setEnabled(true);
            sendPhotoBtn.setText(String.format(getString(com.zendetro.izijin.R.string.gallery_send_count), mAdapter.getSelectCount(), MAX_SELECTED_COUNT));
            totalSize = 0;
            if (checkbox.isChecked()) {
                calculateSize();
            } else {
                checkbox.setText(com.branoro.wrap.R.string.original_photo);
            }
        } else {
            sendPhotoBtn.setEnabled(false);
            sendPhotoBtn.setText(getString(R.string.send));
            checkbox.setText(com.branoro.wrap.R.string.original_photo);
        }
        imageEdit.setEnabled(selectItemEditable());
    }

    private boolean selectItemEditable() {
        // True only for exactly one selected item that is an image and not a GIF.
        return mAdapter.getSelectCount() == 1 && mAdapter.getSelectImageList().get(0).isImage() && (!mAdapter.getSelectImageList().get(0).isGif());
    }

    public void reset() {
        // Does nothing before onViewCreated or when nothing is selected.
        if (mAdapter != null && mAdapter.getSelectCount() > 0) {
            mAdapter.reset();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loader 0 is started the first time the page is both visible and resumed, and only after
        // storage permission is granted; later visits find the loader and skip the request.
        if (isVisibleToUser && isResumed()) {
            Loader loader = LoaderManager.getInstance(this).getLoader(0);
            if (null == loader) {
                new PermissionRequester(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    LoaderManager.getInstance(ChatPhotoFragment.this).initLoader(0, null, ChatPhotoFragment.this);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The join point is built before the work so the finally block can pass it to DevAspect
        // even if the swap throws.
        JoinPoint point = Factory.makeJP(ONLOAD_FINISHED_JOIN_POINT, this, this, loader, data);
        try {
            // Cursors that GalleryLoader reports as dirty are ignored; otherwise the adapter gets
            // the cursor GalleryLoader.filter builds from its current cursor and the new data.
            if (!GalleryLoader.isDirtyCursor(data)) {
                mAdapter.swapCursor(GalleryLoader.filter(mAdapter.getCursor(), data, 0));
            }
        } finally {
            // The developer aspect's advice after this method (bulk selection in its test mode)
            DevAspect.aspectOf().afterAfterViews(point);
        }
    }

    /**
     * Static description of onLoadFinished used by makeJP; set from the static initializer through
     * initJoinPoints.
     */
    public static JoinPoint.StaticPart ONLOAD_FINISHED_JOIN_POINT;

    public static void initJoinPoints() {
        // Describes onLoadFinished as a public method execution by name, owning class, parameter
        // types and names, and void return.
        Factory factory = new Factory("ChatPhotoFragment.java", ChatPhotoFragment.class);
        ONLOAD_FINISHED_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoadFinished", "com.drarezo.session.chat.ChatPhotoFragment", "androidx.loader.content.Loader:android.database.Cursor", "loader:data", "", "void"), 365);
    }


    /**
     * Sends one or more image paths as a single image list, using the cross-domain app key
     * resolved from the session id.
     */
    public void sendChatImage(boolean isOriginal, String... paths) {
        ChatBean.getInstance().chatImageList(getContext().getApplicationContext()
                , getChatEnv().getSid()
                , getChatEnv().getUid()
                , SessionTypeResolver.getInstance().getCrossDomainAppkey(getChatEnv().getSid())
                , isOriginal
                , getChatEnv().isNonTraceMode()
                , paths);
    }

    /**
     * Images are collected and sent in one batch after the loop, while each video starts its own
     * stream at once, so videos and images may arrive in either order.
     */
    public void sendChatImage(boolean isOriginal, Collection<Item> items) {
        List<String> imagePaths = new ArrayList<>();
        for (Item item : items) {
            if (item.isImage()) {
                imagePaths.add(item.path);
            } else if (item.isVideo()) {
                //视频单独发送
                Observable.just(item).filter(new Predicate<Item>() {
                    @Override
                    public boolean test(Item item) throws Exception {
                        long size = item.size;
                        // The limit is in megabytes: a limit of 100 allows up to 104,857,600
                        // bytes; a larger video shows a toast and its stream ends without sending.
                        if (UserAppAccess.getFileLimit() * 1024 * 1024 < size) {
                            ToastUtils.showShort(getContext().getApplicationContext(), String.format(getString(com.zendetro.izijin.R.string.p_session_send_video_limit), UserAppAccess.getFileLimit()));
                            return false;
                        }
                        return true;
                    }
                }).subscribeOn(AppUtil.appPool()).map(new Function<Item, File>() {
                    @Override
                    public File apply(Item item) throws Exception {
                        Bitmap bitmap = GlideApp.with(getContext()).asBitmap().load(item.getContentUri()).centerCrop().submit(200, 200).get();
                        InputStream inputStream = BitmapUtil.bitmap2InputStream(bitmap);
                        File coverFile = new File(getContext().getCacheDir(), String.valueOf(System.currentTimeMillis()));
                        FileIOUtils.writeFileFromIS(coverFile, inputStream);
                        return coverFile;
                    }
                }).concatMap(new Function<File, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(File file) throws Exception {
                        return ChatBean.getInstance().chatVideoObservable(getContext().getApplicationContext()
                                , getChatEnv().getSid()
                                , getChatEnv().getUid()
                                , file.getPath(), item.path, item.duration
                                , SessionTypeResolver.getInstance().getCrossDomainAppkey(getChatEnv().getSid()));
                    }
                }).compose(bindToLifecycle()).subscribe(new McObserver<Boolean>(getContext()) {
                    @Override
                    public void report(Context context, Throwable e) {

                    }

                    @Override
                    public void onSuccess(Boolean success) throws Exception {

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }
                });
            }
        }

        if (imagePaths.size() > 0) {
            ChatBean.getInstance().chatImageList(getContext().getApplicationContext()
                    , getChatEnv().getSid()
                    , getChatEnv().getUid()
                    , SessionTypeResolver.getInstance().getCrossDomainAppkey(getChatEnv().getSid())
                    , isOriginal
                    , getChatEnv().isNonTraceMode()
                    , imagePaths.toArray(new String[0]));
        }
    }

    static {
        // Fills ONLOAD_FINISHED_JOIN_POINT when the class loads, before any onLoadFinished call
        // can use it.
        initJoinPoints();
    }
}
