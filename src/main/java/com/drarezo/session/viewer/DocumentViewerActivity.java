/*
 * Shows a document whose local path or http(s) URL, optional title and optional type come from the
 * launch intent. onCreate sets the toolbar title, works out the extension and builds a document
 * fragment on an io thread, falling back to an unsupported-file fragment, then swaps it into the
 * container on the main thread and registers this activity as its load listener. When the fragment
 * reports its view is created, a local path is opened directly, while a URL is first downloaded
 * into the external cache and opened on completion. A loading dialog covers this work and is
 * hidden when the document loads or an error ends it.
 */
package com.drarezo.session.viewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.FileUtils;
import com.drarezo.viewer.DocumentFragment;
import com.drarezo.viewer.FileNotSupportException;
import com.drarezo.widget.dialog.McTipsDialogDelegate;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.UserAppAccess;
import com.branoro.news.R;
import com.branoro.utils.FragmentUtil;
import com.branoro.widget.watermark.WaterContainer;

import com.drarezo.viewer.DocumentFragmentFactory;
import app.chat.WaterMarkBuilder;
import app.document.DocumentLoadListener;
import download.manager.DownloadManager2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class DocumentViewerActivity extends McBaseActivity implements DocumentLoadListener {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_TYPE = "type";
    public static final String SCHEME_HTTPS = "https";
    public static final String SCHEME_HTTP = "http";

    public DocumentFragment documentFragment;
    /**
     * True once showLoading() has shown the dialog and reset by hideTipsDialog(), so repeated
     * no-argument showLoading() calls show only one dialog until it is hidden.
     */
    public boolean mIsShowing = false;
    /**
     * Set only for remote paths in onDocumentViewCreated, and paused in onDestroy.
     */
    public BaseDownloadTask downloadTask;

    /**
     * Sets the watermark drawable as the container's foreground so it draws over whatever fragment
     * fills the container; nothing happens when the access flag is off or the built text is empty.
     */
    private void addBGWaterMark() {
        if (UserAppAccess.hasDOCWaterMark()) {
            String waterText = WaterMarkBuilder.build(getContext(), MucSdk.uid(), MucSdk.curUserInfo().getName());
            if (!TextUtils.isEmpty(waterText)) {
                Drawable foreground = WaterContainer.getDefaultDrawable(getContext(), waterText);
                FrameLayout containerLayout = findViewById(R.id.container);
                containerLayout.setForeground(foreground);
            }
        }
    }

    @Override
    public void hideTipsDialog() {
        mIsShowing = false;
        super.hideTipsDialog();
    }

    @Override
    public void showLoading() {
        if (!mIsShowing) {
            mIsShowing = true;
            super.showLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zendetro.izijin.R.layout.p_session_document_viewer);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        if (!TextUtils.isEmpty(path)) {
            File file = null;
            // Any path starting with "http" (which also covers "https") is treated as remote and
            // leaves file null; everything else is read as a local file path.
            if (!path.startsWith(SCHEME_HTTP) && !path.startsWith(SCHEME_HTTPS)) {
                file = new File(path);
            }
            // Title fallback: "/sdcard/docs/report.pdf" gives "report.pdf", while a URL is used
            // whole as the title.
            if (TextUtils.isEmpty(title)) {
                if (file != null) {
                    title = file.getName();
                } else {
                    title = path;
                }
            }
            setToolbarTitle(title);

            // Copies into effectively final locals so the lambda can capture them, since file and
            // title are reassigned above.
            File finalFile = file;
            final String finalType = type;
            final String finalTitle = title;
            Observable.fromCallable(() -> {
                // An explicit type wins; otherwise the extension comes from the local file, and a
                // URL without a type leaves it null so the unsupported fragment is chosen below.
                String extension = finalType;
                if (TextUtils.isEmpty(extension)) {
                    if (finalFile != null) {
                        extension = FileUtils.getFileExtension(finalFile);
                    } else {
                        extension = null;
                    }
                }
                if (!TextUtils.isEmpty(extension)) {
                    documentFragment = DocumentFragmentFactory.newDocumentFragment((Context) getAppContext(), extension);
                }
                // Covers both an empty extension and a factory that produced no fragment.
                if (documentFragment == null) {
                    documentFragment = UnsupportedFileFragment.newInstance(finalTitle, extension);
                }
                return true;
            }).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable1 -> showLoading())
                    .compose(bindToLifecycle()).doFinally(this::hideTipsDialog)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        if (documentFragment != null) {
                            FragmentUtil.replaceFragment(getSupportFragmentManager(), documentFragment, R.id.container);
                            // Registers this activity so the fragment's view-created, progress,
                            // page and error callbacks reach it.
                            documentFragment.setDocumentLoadListener(this);
                        } else {
                            showTips(3, getString(com.zendetro.izijin.R.string.p_session_unsupported_document));
                        }
                    }, throwable -> {
                        // Errors are only logged; doFinally has already hidden the dialog, so the
                        // screen stays empty.
                        MLog.e("newDocumentFragment error:" + throwable.getMessage());
                    });
        }
        // Runs whether or not a path was given.
        addBGWaterMark();
    }

    @Override
    public void onProgressChanged(int progress) {
        // The progress value is not shown; the callback only makes sure a loading dialog is
        // visible.
        if (!isShowing()) {
            showLoading();
        }
    }

    @Override
    public void onDocumentViewCreated(@NonNull View view) {
        // Reads the path and type again from the intent instead of keeping them from onCreate.
        String path = getIntent().getStringExtra(EXTRA_PATH);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (path.startsWith(SCHEME_HTTP) || path.startsWith(SCHEME_HTTPS)) {
            // The cache file name is the URL's hash plus the type, e.g. hash -12345 and type "pdf"
            // give "-12345.pdf", so the same URL always maps to the same file.
            File file = new File(getExternalCacheDir(), path.hashCode() + "." + type);
            downloadTask = DownloadManager2.getInstance().createTask(path, file.getAbsolutePath(), new FileDownloadLargeFileListener() {
                        @Override
                        public void paused(BaseDownloadTask task, long totalPause, long fileLen) {
                        }

                        @Override
                        public void warn(BaseDownloadTask task) {

                        }

                        @Override
                        public void pending(BaseDownloadTask pending, long offset, long length) {
                            showLoading(getString(com.branoro.wrap.R.string.downloading), true);
                        }

                        @Override
                        public void progress(BaseDownloadTask task, long offset, long current) {
                            // A negative total length means the size is not known, so no
                            // percentage is shown.
                            if (current < 0) {
                                return;
                            }
                            // Percent of bytes so far over total, e.g. 250 of 1000 gives 25.
                            int percent = (int) (offset * 1.0f / current * 100);
                            showProgress(percent + "%");
                        }

                        // Runs on the UI thread: if a dialog is already showing its tip text is
                        // rewritten in place, otherwise a loading dialog is opened with the text.
                        private void showProgress(String text) {
                            runOnUiThread(() -> {
                                if (isShowing()) {
                                    McTipsDialogDelegate delegate = (McTipsDialogDelegate) getDialogDelegate();
                                    TextView tipTv = delegate.getDialog().findViewById(R.id.dialog_tip);
                                    if (tipTv != null) {
                                        tipTv.setText(text);
                                    }
                                } else {
                                    showLoading(text, true);
                                }
                            });
                        }

                        @Override
                        public void completed(BaseDownloadTask task) {
                            // Opening touches the fragment's views, so it is posted to the UI
                            // thread.
                            runOnUiThread(() -> documentFragment.open(task.getPath()));
                        }

                        @Override
                        public void error(BaseDownloadTask task, Throwable e) {
                            showTips(3, getString(com.zendetro.izijin.R.string.p_session_download_document_failed));
                        }
                    });
            downloadTask.start();
        } else {
            // Local files skip downloading and open straight away.
            documentFragment.open(path, null, type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pausing stops the download from continuing after the activity is gone.
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    @Override
    public void onWrongPassword() {
        showTips(3, "Invalid password");
    }

    @Override
    public void onPageChange(int pageNumber, int pageCount) {
        // Shows the page position as a fraction, e.g. "3/10".
        setToolbarSubtitle(pageNumber + "/" + pageCount);
    }

    @Override
    public void onError(@Nullable File localPath, @Nullable String cloudPath, Throwable e) {
        // Unsupported formats get a tip; any other error is logged and the loading dialog closed.
        if (e instanceof FileNotSupportException) {
            showTips(3, getString(com.zendetro.izijin.R.string.p_session_unsupported_document));
        } else {
            MLog.e(e);
            hideTipsDialog();
        }
    }

    @Override
    public void onDocumentLoaded(int type) {
        hideTipsDialog();
    }
}
