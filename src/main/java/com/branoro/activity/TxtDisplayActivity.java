/*
 * Shows a plain-text document in a scrollable text view, read either from a local path or after a
 * download. onCreate reads the url, identifier and title extras, then afterViews picks the route:
 * a url beginning with http or ftp goes through downloadTxt, and anything else is treated as a
 * file path. downloadTxt checks the network on a background thread, builds a cache path from the
 * identifier and starts a forced re-download. Both routes end in display, which hands the file to
 * ChatUtil and shows either the text or the reload prompt through showReload. The download task is
 * kept in mTask so onDestroy can pause it.
 */
package com.branoro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.log.MLog;
import com.drarezo.util.ToastUtils;
import com.branoro.common.sdk.util.URL;
import com.branoro.oss.R;
import com.branoro.utils.ChatUtil;
import com.branoro.utils.NetWorkUtil;

import com.liulishuo.filedownloader.BaseDownloadTask;
import download.manager.DownloadCallback;
import download.manager.DownloadManager2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class TxtDisplayActivity extends McBaseActivity {
    /**
     * Intent extra keys read in onCreate; TXT_URL carries either a download url or a local file
     * path, and TXT_IDENTIFIER names the cached copy of a download.
     */
    public final static String TXT_URL = "txt_url";
    public final static String TXT_TITLE = "txt_title";
    public final static String TXT_IDENTIFIER = "txt_identifier";
    @BindView(R.id.content)
    public TextView content;
    @BindView(com.zendetro.izijin.R.id.tv_reload)
    public TextView tvReload;
    /**
     * Filled from the intent extras before afterViews runs; identifier becomes the downloaded
     * file's name, and Java string concatenation turns a null identifier into the name null.txt.
     */
    public String url, title, identifier;
    /**
     * Set only once a download starts and stays null for local files, which is why onDestroy
     * checks it.
     */
    public BaseDownloadTask mTask;

    private void afterViews() {
        setToolbarTitle(title);
        // Lets long text scroll inside the TextView itself.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // With no url the title is still set, but the content stays empty and no reload prompt is
        // shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isDownloadUrl(url.toLowerCase())) {
            downloadTxt(url);
        } else {
            display(new File(url));
        }
    }

    private void display(File tempFile) {
        // onResult hides the reload prompt and sets the text; onError switches to the reload
        // prompt.
        ChatUtil.displayText(tempFile.getPath(), new ChatUtil.TxtCallback() {
            @Override
            public void onError() {
                showReload();
            }

            @Override
            public void onResult(String text) {
                tvReload.setVisibility(View.GONE);
                content.setText(text);
            }
        }, false);
    }

    private void downloadTxt(final String downloadUrl) {
        // Emits a single Boolean for network availability and then completes.
        Flowable.<Boolean>create(emitter -> {
            emitter.onNext(NetWorkUtil.isNetworkAvailable(getContext()));
            emitter.onComplete();
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading(false))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(o -> {
                    // Without a network a toast is shown and the false value is filtered out, so
                    // the chain completes without reaching map or subscribe; doOnTerminate still
                    // hides the loading dialog.
                    if (!o) {
                        ToastUtils.showShort(TxtDisplayActivity.this, com.branoro.wrap.R.string.tips_network_fail);
                    }
                    return o;
                })
                .observeOn(Schedulers.io())
                .map(aBoolean -> {
                    // Runs on the io scheduler because it touches the file system; the txt
                    // subfolder of the cache path is created on first use.
                    final File dir = new File(URL.CACHE_PATH + "/txt");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // An identifier abc gives <cache>/txt/abc.txt, so the same identifier always
                    // maps to the same file.
                    final File downloadFile = new File(dir.getAbsolutePath(), identifier + ".txt");
                    return downloadFile.getAbsolutePath();
                })
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> hideTipsDialog())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        // Runs on the main thread; setForceReDownload(true) makes the task
                        // download again even when the target file already exists, so the cached
                        // copy is replaced each time.
                        mTask = DownloadManager2.getInstance().createTask(downloadUrl, path, new DownloadCallback() {
                            @Override
                            public void completed(BaseDownloadTask downloadTask) {
                                super.completed(downloadTask);
                                // Checks the file at the task's own path before displaying it, and
                                // falls back to the reload prompt if the file is absent.
                                File file = new File(downloadTask.getPath());
                                if (file.exists()) {
                                    display(file);
                                } else {
                                    showReload();
                                }
                            }

                            @Override
                            public void error(BaseDownloadTask downloadTask, Throwable throwable) {
                                MLog.e(throwable);
                                // Every download error shows the same timeout message, whatever
                                // its cause.
                                ToastUtils.showShort(TxtDisplayActivity.this, com.zendetro.izijin.R.string.pdf_connect_timeout);
                                showReload();
                            }
                        }).setForceReDownload(true);
                        mTask.start();
                    }
                }, throwable -> {
                    // An error in the Rx chain itself, as opposed to a download error, closes the
                    // screen with RESULT_CANCELED.
                    MLog.e(throwable);
                    showReload();
                    setResult(RESULT_CANCELED);
                    finish();
                });

    }

    private boolean isDownloadUrl(final String filePath) {
        // Prefix check only, so https and ftps urls match too; the caller passes a lower-cased
        // string.
        return filePath.startsWith("http") || filePath.startsWith("ftp");
    }

    /**
     * 显示重新加载
     */
    private void showReload() {
        // runOnUiThread makes this callable from any thread; the text is made INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        runOnUiThread(() -> {
            hideTipsDialog();
            tvReload.setVisibility(View.VISIBLE);
            content.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zendetro.izijin.R.layout.activity_txt_display);
        // Views must be bound before afterViews touches content and tvReload.
        ButterKnife.bind(this);
        // All three extras must be read before afterViews, which uses url, identifier and title.
        url = getIntent().getStringExtra(TXT_URL);
        identifier = getIntent().getStringExtra(TXT_IDENTIFIER);
        title = getIntent().getStringExtra(TXT_TITLE);
        afterViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses an unfinished download when the screen closes; the Rx chain is tied to the
        // lifecycle separately through bindToLifecycle.
        if (mTask != null) {
            mTask.pause();
        }
    }
}
