/*
 * Implements the IPlugin Binder interface by forwarding plug-in requests to the PluginBean and
 * PluginUtil singletons, EventBus, the Matisse image picker and FileDownloader. Extras parked in
 * PluginUtil are moved to PluginBean when an open identifier is applied, and are read back as JSON
 * strings through the getExtra and getScanExtras methods. openFile downloads a URL into internal
 * storage, tells the remote callback, then opens the file with an activity chosen by its
 * extension. A RemoteException from a remote callback is printed, not thrown.
 */
package com.branoro.web.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.drarezo.base.AppManager;
import com.drarezo.base.BaseApplication;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.matisse.Matisse;
import com.drarezo.matisse.MimeType;
import com.branoro.events.UpdateTabUnreadEvent;
import com.branoro.map.sdk.bean.PluginBean;
import com.branoro.utils.PluginUtil;
import com.branoro.web.IPlugin;
import com.branoro.web.cb.IOpenFileCallBack;
import com.branoro.web.cb.IShakeCallBack;


import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IPluginImpl extends IPlugin.Stub {
    public Context context;

    public IPluginImpl(Context context) {
        // Keeping the application context stops this long-lived Binder object from holding the
        // caller's activity, and it is why started activities need FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
    }

    @Override
    public void initScan(String openIdentifier) {
        applyOpenIdentifierLegacy(context, openIdentifier);
    }

    @Deprecated
    //旧版本需要context
    public static void applyOpenIdentifierLegacy(Context context, String openIdentifier) {
        // The context argument is not used; applyOpenIdentifier works on BaseApplication's
        // instance.
        applyOpenIdentifier(openIdentifier);
    }

    //保存openIdentifier，并把PluginUtil中暂存的extras转交给PluginBean
    public static void applyOpenIdentifier(String openIdentifier) {
        BaseApplication baseApplication = BaseApplication.getInstance();

        PluginBean.getInstance(baseApplication).setOpenIdentifier(openIdentifier);

        // Each pending value is copied to PluginBean and then cleared in PluginUtil, so a later
        // call cannot hand over the same extras twice. Null extras or empty scan extras leave
        // PluginBean's value unchanged.
        if (PluginUtil.getInstance(baseApplication).getExtras() != null) {
            PluginBean.getInstance(baseApplication).setExtras(PluginUtil.getInstance(baseApplication).getExtras());
            PluginUtil.getInstance(baseApplication).setExtras(null);
        }
        if (!TextUtils.isEmpty(PluginUtil.getInstance(baseApplication).getScanExtras())) {
            PluginBean.getInstance(baseApplication).setScanExtras(PluginUtil.getInstance(baseApplication).getScanExtras());
            PluginUtil.getInstance(baseApplication).setScanExtras(null);
        }
    }

    @Override
    public void setExtra(String extra) {
        PluginBean.getInstance(context).setExtrasStr(extra);
    }

    @Override
    public void setExtraNull() {
        PluginBean.getInstance(context).setExtras(null);
    }

    @Override
    public String getExtra() {
        return "";
    }

    /**
     * @return 出错时返回 null
     */
    @Override
    public String getExtra1(String openIdentifier, Map jsonObject) {
        try {
            // openIdentifier must be a JSON array string. A parse error, or a null object from
            // getExtra that makes toString throw, is caught and yields null.
            JSONArray openIdentifiers = new JSONArray(openIdentifier);
            JSONObject object = PluginBean.getInstance(context).getExtra(context, openIdentifiers,jsonObject);
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据传过来的标识返回对应的extras
     * @return 出错时返回 null
     */
    @Override
    public String getExtra2(String openIdentifier) {
        try {
            JSONArray openIdentifiers = new JSONArray(openIdentifier);
            JSONObject object = PluginBean.getInstance(context).getExtra(context, openIdentifiers);
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @describe 获取扫描提取的参数
     * @note scanExtras为空时则取PluginUtil中的extras
     */
    @Override
    public String getScanExtras() {
        String scanExtras = PluginBean.getInstance(context).getScanExtras();
        try {
            // An empty or null scanExtras falls back to PluginUtil's extras as a string. If those
            // are null too, the NullPointerException is caught and the empty value is returned.
            if (TextUtils.isEmpty(scanExtras))
                scanExtras = PluginUtil.getInstance(context).getExtras().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scanExtras;
    }

    /**
     * 二维码获取URL上的参数 参见：PluginBean.getUrlExtras();
     */
    @Override
    public String getUrlExtras(String urlExtras) {
        // There is no try here, so an exception from getUrlExtras, or a null result, reaches the
        // Binder caller.
        return PluginBean.getInstance(context).getUrlExtras(urlExtras).toString();
    }

    @Override
    public void setScanExtras(String extras) {
        PluginBean.getInstance(context).setScanExtras(extras);
    }

    @Override
    public void updateTabUnread(int tabIndex, String unread) {
        // Posting goes to the default EventBus, so only subscribers in this process see the tab
        // index and unread text.
        EventBus.getDefault().post(new UpdateTabUnreadEvent(tabIndex, unread));
    }

    @Override
    public String getOpenIdentifier() {
        return PluginBean.getInstance(context).getOpenIdentifier();
    }

    @Override
    public Intent getMatisseIntent(String param) {
        int maxSelectable = 9;
        if (!TextUtils.isEmpty(param)) {
            try {
                // param is a JSON array whose first element is the limit, so "[3]" allows three
                // images. A null or empty param, "[]", malformed JSON or a non-integer first
                // element all leave the default of 9.
                JSONArray openIdentifiers = new JSONArray(param);
                if (openIdentifiers.length() > 0) {
                    maxSelectable = openIdentifiers.getInt(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The picker is built from the current foreground activity. Only the intent is returned,
        // and it takes effect once the caller starts it.
        Intent intent = Matisse.from(AppManager.getCurrentActivity())
                .choose(MimeType.ofImageWithoutGif())
                .countable(true)
                .maxSelectable(maxSelectable)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .getIntent();

        return intent;
    }

    @Override
    public void shakeStart(IShakeCallBack shakeCallBack) {
        PluginBean.getInstance(context).shakeStart(new PluginBean.ShakeCallBack() {
            @Override
            public void OnShake() {
                // Each shake reported by PluginBean is forwarded as OnFinish, but only when the
                // remote callback is non-null.
                if (shakeCallBack != null) {
                    try {
                        shakeCallBack.OnFinish();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void shakeStop() {
        PluginBean.getInstance(context).shakeStop();
    }

    @Override
    public void openFile(String url, IOpenFileCallBack callback) throws RemoteException {
        // The file is saved into the app's internal files directory, with that path treated as a
        // directory. Forced re-download fetches again even if the file already exists.
        FileDownloader.getImpl()
                .create(url)
                .addHeader("User-Agent", "Mozilla/5.0 (Linux; U; Android 8.0.0; zh-CN; MI 6 Build/OPR1.170623.027) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.108 UCBrowser/12.1.4.994 Mobile Safari/537.36")
                .setPath(context.getFilesDir().getPath(), true)
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        if (callback != null) {
                            try {
                                // onFinish is sent here on success and in error() on failure, so
                                // the client hears it once per download either way.
                                callback.onFinish();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }

                        String fileName = task.getFilename();
                        // The extension keeps its dot and is lower-cased, so "Report.PDF" gives
                        // ".pdf". A name without a dot gives "", which openFileByType sends to the
                        // system viewer.
                        String type = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.US) : "";
                        String path = task.getTargetFilePath();
                        // The file is opened before callBack runs, so the viewer is launched even
                        // if the client has died.
                        openFileWithApp(IPluginImpl.this, type, path, fileName, url);

                        if (callback != null) {
                            try {
                                callback.callBack(type, path, fileName, url);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {

                        // On failure the client only gets onFinish; the Throwable is not passed
                        // on.
                        if (callback != null) {
                            try {
                                callback.onFinish();
                            } catch (RemoteException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    @McAspect
    private void openFileByType(String type, String path, String fileName, String url) {
        // type is the dotted, lower-cased extension. Each check matches a whole suffix, which is
        // why ".doc" and ".docx" are listed separately.
        String cls = "";
        Intent intent;
        // Office and PDF types only set cls here; the shared code after the chain starts that
        // activity with the local path in the "FILE" extra.
        if (type.endsWith(".doc") || type.endsWith(".docx") || type.endsWith(".txt")) {
            cls = "com.olivephone.WordActivity";
        } else if (type.endsWith(".xls") || type.endsWith(".xlsx")) {
            cls = "com.olivephone.SpreadsheetActivity";
        } else if (type.endsWith(".ppt") || type.endsWith(".pptx")) {
            cls = "com.olivephone.PresentationIMGActivity";
        } else if (type.endsWith(".pdf")) {
            cls = "com.olivephone.PDFActivity";
        } else if (type.endsWith(".png") || type.endsWith(".jpg") || type.endsWith(".jpeg") || type.endsWith(".bmp") || type.endsWith(".gif")) {
            // Images go to the in-app picture viewer as a one-element list opened at position 0.
            String[] imgs = new String[1];
            imgs[0] = path;
            intent = new Intent();
            intent.setComponent(new ComponentName(context, "com.branoro.activity.PicViewerActivity"));
            intent.putExtra("urls", imgs);
            intent.putExtra("url_pos", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        } else {
            // Any other type, including a name with no extension, goes to the system ACTION_VIEW
            // handler with the remote URL rather than the downloaded path.
            Intent itViewer = new Intent();
            itViewer.setAction(Intent.ACTION_VIEW);
            itViewer.setData(Uri.parse(url));
            itViewer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(itViewer);
            return;
        }

        ComponentName cn = new ComponentName(context, cls);
        intent = new Intent();
        intent.setComponent(cn);
        intent.putExtra("FILE", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openFileWithApp(IPluginImpl iPlugin, String type, String path, String fileName, String url) {
        iPlugin.openFileByType(type, path, fileName, url);
    }

    @Override
    public void joinMeeting(String uuid, String password) throws RemoteException {

    }
}
