/*
 * Shows one sticker package (its icon, name and a progress button), downloads the package archive,
 * unpacks it and saves its stickers. onViewCreated binds the package to the views and starts
 * startDownload on a click, or at once for a package flagged for update. startDownload checks the
 * URL, empties the package directory and starts a FileDownloader task. The task's
 * DownloadListener2 moves the progress button and, on completion, calls unzipStickerPackage, which
 * parses the stickers on an IO thread and then notifies OnDownloadFinishListener on the main
 * thread. The task field is the shared state: error, pause and unzip-failure paths all go through
 * reset, which clears it so the next click creates a fresh task.
 */
package com.drarezo.sticker.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.drarezo.base.BaseFragment;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.sticker.R;
import com.drarezo.sticker.R2;
import com.drarezo.sticker.core.StickerCore;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.sticker.model.StickerPackage;
import com.drarezo.util.ToastUtils;
import com.drarezo.util.ZipUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import eventbus.index.ExceptionReporter;
import download.manager.DownloadCallback;
import eventbus.index.sticker.store.local.StickerStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class StickerDownloadFragment extends BaseFragment {

    @BindView(R2.id.icon)
    public ImageView icon;
    @BindView(R2.id.text1)
    public TextView packageName;
    @BindView(R2.id.progress)
    public StickerProgressButton progressBar;
    /**
     * Arguments key under which newInstance stores the package as JSON; onViewCreated reads it
     * back with the same key.
     */
    private static final String ARG_PACKAGE = "sticker_package";
    public StickerPackage mStickerPackage;
    public OnDownloadFinishListener mOnDownloadFinishListener;
    /**
     * One listener per fragment, created with the fragment; every task this fragment starts
     * reports to it.
     */
    public DownloadListener2 downloadListener = new DownloadListener2(this);

    /**
     * Null until startDownload creates a task, and set back to null only by reset; while it is
     * non-null, startDownload starts nothing new.
     */
    public BaseDownloadTask task;

    public StickerDownloadFragment() {
    }

    /**
     * The listener is held in a plain field, not arguments, so a fragment recreated by the system
     * has it null; the package is also kept in the arguments as JSON and restored from there.
     */
    public static StickerDownloadFragment newInstance(StickerPackage stickerPackage, OnDownloadFinishListener listener) {
        StickerDownloadFragment instance = new StickerDownloadFragment();
        instance.mStickerPackage = stickerPackage;
        Bundle args = new Bundle();
        args.putString(ARG_PACKAGE, new Gson().toJson(stickerPackage));
        instance.setArguments(args);
        instance.mOnDownloadFinishListener = listener;
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sticker_download, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pausing makes FileDownloader call the listener's paused callback, which runs reset, so a
        // later view starts a fresh download.
        if (task != null) {
            task.pause();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a recreated fragment reaches this with a null package; one built by newInstance
        // already has the field set.
        if (mStickerPackage == null && getArguments() != null) {
            mStickerPackage = new Gson().fromJson(getArguments().getString(ARG_PACKAGE), StickerPackage.class);
        }
        Glide.with(getContext()).load(mStickerPackage.getBigPicUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.sticker_ic_loading)
                        .error(R.drawable.sticker_ic_loading_failed))
                .into(icon);
        packageName.setText(mStickerPackage.getName());
        progressBar.setText(R.string.sticker_download);
        progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });

        // A package flagged for update starts downloading as soon as its view exists, with no
        // click.
        if (mStickerPackage.isNeedUpdate()) {
            startDownload();
        }
    }

    private void startDownload() {
        if (TextUtils.isEmpty(mStickerPackage.getPackUrl())) {
            if (mStickerPackage.isNeedUpdate()) {
                ToastUtils.showShort(getContext(), "update failed");
                mOnDownloadFinishListener.onFinished();
            } else {
                ToastUtils.showShort(getContext(), "PackUrl can not be null");
            }
            return;
        }
        if (!URLUtil.isHttpUrl(mStickerPackage.getPackUrl()) && !URLUtil.isHttpsUrl(mStickerPackage.getPackUrl())) {
            if (mStickerPackage.isNeedUpdate()) {
                ToastUtils.showShort(getContext(), "update failed");
                mOnDownloadFinishListener.onFinished();
            } else {
                ToastUtils.showShort(getContext(), "PackUrl is an invalid http(s) url");

            }
            return;
        }
        if (task == null) {
            // The save path is joined to the id without a separator, so the path must end in one
            // itself; for example, "/data/stickers/" and id 7 give "/data/stickers/7/resource",
            // the file the archive is written to.
            File saveFile = new File(StickerCore.getInstance(getContext()).getSavePath() + mStickerPackage.getId() + File.separator + "resource");
            if (!saveFile.getParentFile().exists()) {
                saveFile.getParentFile().mkdirs();
            }
            // Clears out an earlier download and its unpacked images before the new archive
            // arrives; File.delete removes a subdirectory only if it is empty.
            File[] files = saveFile.getParentFile().listFiles();
            for (File file : files) {
                file.delete();
            }
            // FileDownloader retries up to two more times on its own before the listener's error
            // callback resets the fragment.
            task = FileDownloader.getImpl()
                    .create(mStickerPackage.getPackUrl())
                    .setPath(saveFile.getPath())
                    .setAutoRetryTimes(2)
                    .setListener(downloadListener);
            task.start();
        } else {
            // A task already exists, so no new download starts; an update package is reported as
            // failed so its caller is not left waiting.
            if (mStickerPackage.isNeedUpdate()) {
                ToastUtils.showShort(getContext(), "update failed");
                mOnDownloadFinishListener.onFinished();
            }
        }
    }

    /**
     * Returns the fragment to its state before any download: the task is forgotten and the button
     * shows state 0 with the download label. The missing-archive filter, a failed unzip, and the
     * listener's error and paused callbacks all call it.
     */
    public void reset() {
        task = null;
        progressBar.setState(0);
        progressBar.setCurrentText(R.string.sticker_download);
    }

    /**
     * The filter runs on the main thread because of subscribeOn, so a missing archive can reset
     * the views there and emit nothing. The map step then runs on an IO thread, and the result is
     * observed back on the main thread.
     */
    public void unzipStickerPackage(String path) {
        Observable.just(new File(path))
                .filter(new Predicate<File>() {
                    @Override
                    public boolean test(File file) throws Exception {
                        if (file.exists()) {
                            return true;
                        } else {
                            reset();
                            return false;
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Function<File, StickerPackage>() {
                    @Override
                    public StickerPackage apply(File file) throws Exception {
                        // The package directory; picture paths that already start with it are
                        // treated as absolute and left unchanged.
                        String prefix = file.getParentFile().getPath();
                        // The archive is unpacked next to itself, into the package directory that
                        // startDownload emptied.
                        ZipUtils.unzipFile(file, file.getParentFile());
                        // The archive must hold emoticon.json at its root; if it is missing, the
                        // FileInputStream throws and the chain goes to onFailed.
                        File parent = new File(file.getParentFile(), "emoticon.json");
                        FileInputStream in = new FileInputStream(parent);
                        String json = IOUtils.toString(in);
                        IOUtils.closeQuietly(in);
                        // Only the sticker list is taken from the parsed JSON; the package id
                        // comes from mStickerPackage, not from the file.
                        List<Sticker> stickers = new Gson().fromJson(json, StickerPackage.class).getStickerList();
                        for (Sticker sticker : stickers) {
                            sticker.setPackageId(mStickerPackage.getId());
                            // Relative paths are made absolute; for example, "a.png" in directory
                            // "/data/stickers/7" becomes "/data/stickers/7/a.png".
                            if (!sticker.getSmallPicUrl().startsWith(prefix)) {
                                sticker.setSmallPicUrl(file.getParentFile() + File.separator + sticker.getSmallPicUrl());
                            }
                            if (!sticker.getBigPicUrl().startsWith(prefix)) {
                                sticker.setBigPicUrl(file.getParentFile() + File.separator + sticker.getBigPicUrl());
                            }
                        }
                        // Stickers are saved to the local store before the in-memory package gets
                        // the same list.
                        StickerStore
                                .getInstance(getContext()).saveStickers(stickers);
                        mStickerPackage.setStickerList(stickers);
                        return mStickerPackage;
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<StickerPackage>(getContext()) {
                    @Override
                    public void onSuccess(StickerPackage result) throws Exception {
                        // Runs on the main thread because of the preceding observeOn.
                        mOnDownloadFinishListener.onFinished();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        MLog.e(throwable);
                        // Logs the failure and resets the button, so the user can tap to download
                        // again.
                        reset();
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                        // Exceptions are passed on only when the Application object implements
                        // ExceptionReporter; otherwise nothing is reported.
                        if (getContext().getApplicationContext() instanceof ExceptionReporter) {
                            ((ExceptionReporter) getContext().getApplicationContext()).reportException(e);
                        }
                    }
                });
    }

    public interface OnDownloadFinishListener {
        void onFinished();
    }

    /**
     * Passes FileDownloader callbacks to the fragment through a weak reference, and each callback
     * does nothing once the fragment is no longer reachable.
     */
    public class DownloadListener2 extends DownloadCallback {

        public WeakReference<StickerDownloadFragment> fragmentRef;

        public DownloadListener2(StickerDownloadFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        public void resetFragment() {
            if (fragmentRef.get() != null) {
                fragmentRef.get().reset();
            }
        }

        @Override
        public void warn(BaseDownloadTask task) {
            super.warn(task);
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            resetFragment();
        }

        @Override
        public void pending(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (fragmentRef.get() != null) {
                // Shows the download has been queued by zeroing the bar and switching to the
                // downloading label before any bytes arrive.
                fragmentRef.get().progressBar.setProgress(0.0F);
                fragmentRef.get().progressBar.setCurrentText(R.string.downloading);
            }
        }

        @Override
        public void progress(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (fragmentRef.get() != null) {
                // Uses integer percent math that truncates; for example, 512 of 2048 bytes gives
                // 512 * 100 / 2048 = 25.
                fragmentRef.get().progressBar.setProgress(soFarBytes * 100 / totalBytes);
                fragmentRef.get().progressBar.invalidate();
            }
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // A pause, including the one from onDestroyView, is handled like an error, so the next
            // click starts over.
            resetFragment();
        }

        @Override
        public void completed(BaseDownloadTask task) {
            super.completed(task);
            if (fragmentRef.get() != null) {
                // Completion hands the downloaded archive's path to the unzip step.
                fragmentRef.get().unzipStickerPackage(task.getTargetFilePath());
            }
        }
    }
}
