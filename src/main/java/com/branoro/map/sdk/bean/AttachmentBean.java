/*
 * Downloads attachments through the system DownloadManager and opens a finished file in a viewer
 * app. getInstance builds one shared instance on the application context and runs init, which
 * fetches the DownloadManager and creates downloadIdSet; both must exist before downloadFile or
 * queryDownloadStatus is called. Each downloadFile overload enqueues a request into the public
 * Downloads directory and records the returned id. A caller can check an id with isValidDownloadId
 * and then call queryDownloadStatus, which opens a finished file or drops a failed one. Toasts
 * reach the main thread through showToast.
 */
package com.branoro.map.sdk.bean;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.drarezo.log.MLog;
import com.drarezo.mam.R;
import com.drarezo.util.FileProvider7;
import com.branoro.map.sdk.MapSDK;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class AttachmentBean extends BaseBean {
    /**
     * Shared instance, set once by getInstance and then reused; nothing here clears it.
     */
    public static AttachmentBean instance;
    public DownloadManager downloadManager;
    /**
     * Ids returned by enqueue for downloads this instance started; queryDownloadStatus removes an
     * id when its download fails.
     */
    public Set<Long> downloadIdSet;
    public Context context;

    public AttachmentBean(Context context) {
        this.context = context;
    }

    /**
     * Returns the text after the last dot, or an empty string for a null, empty or dotless name or
     * one ending in a dot; for example "a.tar.gz" gives "gz" and "notes." gives "".
     */
    private String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    /**
     * Creates the instance lazily on the application context, so no passed Activity is retained,
     * and runs init before returning it.
     */
    public static AttachmentBean getInstance(Context context) {
        if (instance == null) {
            instance = new AttachmentBean(context.getApplicationContext());
            instance.init();
        }
        return instance;
    }

    /**
     * Only values starting with "attachment;" are read; anything else yields "UnKnownFile". For
     * attachment; filename="a.pdf" the text after =" up to the last character, the closing quote,
     * gives a.pdf; for attachment; filename=a.pdf the trimmed text after the first = is used. An
     * empty result falls back to "UnKnownFile".
     */
    private String getRemoteFileName(String contentDisposition) {
        String remoteFileName = "UnKnownFile";
        if (!TextUtils.isEmpty(contentDisposition) && contentDisposition.startsWith("attachment;")) {
            int index = contentDisposition.indexOf("=\"");
            if (index >= 0) {
                remoteFileName = contentDisposition.substring(index + 2, contentDisposition.length() - 1);
            } else {
                int eq = contentDisposition.indexOf('=');
                remoteFileName = eq >= 0 ? contentDisposition.substring(eq + 1).trim() : "";
            }
            if (TextUtils.isEmpty(remoteFileName)) {
                remoteFileName = "UnKnownFile";
            } else {
                try {
                    String base64 = "=?UTF8?B?";
                    // A name wrapped as =?UTF8?B?...?= has its middle Base64-decoded as UTF-8; if
                    // decoding throws, the error is logged and the still-encoded name is kept.
                    if (remoteFileName.startsWith(base64) && remoteFileName.endsWith("?=")) {
                        int start = remoteFileName.indexOf(base64);
                        int end = remoteFileName.lastIndexOf("?=");
                        remoteFileName = new String(Base64.decode(remoteFileName.substring(start + base64.length(), end), Base64.DEFAULT), "UTF-8");
                    }
                } catch (Exception e) {
                    MLog.e(e);
                }
            }
        }
        return remoteFileName;
    }

    /**
     * Must run before any download call: it fetches the DownloadManager and, through afterInject,
     * creates downloadIdSet.
     */
    private void init() {
        this.downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        afterInject();
    }

    @Override
    public void afterInject() {
        super.afterInject();
        // The set is created here and not in the constructor, so it stays null until init has run.
        this.downloadIdSet = new HashSet<>();
    }

    /**
     * Saves the download under the Content-Disposition name in public Downloads, shows it in the
     * notification and Downloads UI, and sends the cookie only when non-empty. An empty URL
     * returns before any toast or request.
     */
    public void downloadFile(String url, String cookie, String contentDisposition) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String fileName = getRemoteFileName(contentDisposition);
        showToast(String.format(context.getString(R.string.attachment_download_begin),fileName));
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if(!TextUtils.isEmpty(cookie)){
            request.addRequestHeader("Cookie", cookie);
        }
        long downloadId = downloadManager.enqueue(request);
        downloadIdSet.add(downloadId);
    }

    /**
     * True only for a positive id that this instance enqueued and still tracks.
     */
    public boolean isValidDownloadId(long id) {
        return this.downloadIdSet.contains(id) && id > 0;
    }

    /**
     * Reads the row for one id and acts only on final states; paused, pending and running
     * downloads are left alone so a later call can check again. Any exception is logged, and the
     * cursor is closed in finally either way.
     */
    public void queryDownloadStatus(final long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                final String filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // 下载完成，打开文件
                        File file = new File(filePath);
                        if (file.exists()) {
                            showToast(String.format(context.getString(R.string.attachment_download_successfully), file.getName(), file.getPath()));
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The MIME type comes from the file extension; an unknown extension
                            // gives a null type.
                            String extension = getExtensionName(filePath);
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getMimeTypeFromExtension(extension);

                            // 7.0 以上需通过 FileProvider 获取 Uri
                            Uri data = FileProvider7.getUriForFile(context, new File(filePath));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //给目标打开APP授权
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            intent.setDataAndType(data, type);
                            // NEW_TASK lets the viewer start from a context that is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // If no app can handle the file, startActivity throws and the user
                            // gets the open-failed toast instead.
                            try {
                                MapSDK.getContext().startActivity(intent);
                            } catch(Exception exception){
                                showToast(context.getResources().getString(R.string.open_file_fail));
                            }
                        }
                        break;
                    case DownloadManager.STATUS_FAILED:
                        // 下载失败
                        try {
                            File failedFile = new File(filePath);
                            String fileName = failedFile.getName();
                            showToast(String.format(context.getString(R.string.attachment_download_failed), fileName));
                            // Removing the download and its id makes isValidDownloadId reject
                            // later events for it.
                            downloadManager.remove(downloadId);
                            downloadIdSet.remove(downloadId);
                        } catch (Exception e1) {
                            MLog.e(e1.getLocalizedMessage());
                        }
                        break;
                }
            }
        } catch (Exception e) {
            MLog.e(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }


    /**
     * Callable from any thread: subscribing on the main thread makes the empty Observable complete
     * there at once, which fires doOnTerminate and shows the toast.
     */
    public void showToast(final String msg) {
        Observable.empty().subscribeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }).subscribe();
    }

    /**
     * Bare-URL variant: the last path segment names the file, and the cookie comes from the
     * WebView CookieManager for the URL's host, not from the caller.
     */
    public void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String filename = uri.getLastPathSegment();
        showToast(String.format(context.getString(R.string.attachment_download_begin),filename));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(filename);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        String cookie = CookieManager.getInstance().getCookie(uri.getHost());
        if(!TextUtils.isEmpty(cookie)){
            request.addRequestHeader("Cookie", cookie);
        }
        long downloadId = downloadManager.enqueue(request);
        downloadIdSet.add(downloadId);
    }

}
