/*
 * Builds the app's developer-mode tools: a confirmation dialog that opens the developer screen, a
 * list of labelled DeveloperModeAction entries whose callbacks run diagnostics, and a few helper
 * dialogs those entries reuse. Access is gated by isV5Developer, which compares the last signed-in
 * uid against the static developers list filled once at class load. getActions must be given a
 * live BaseActivity, since nearly every callback captures it to show dialogs, start screens or
 * read resources. Building the list also binds the location manager to that activity. The location
 * entries share one listener, and some entries change process-wide static fields.
 */
package com.drarezo.dev;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drarezo.base.BaseActivity;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.branoro.brcode.activity.CaptureActivity;
import com.drarezo.dev.uikit.activity.weex.WeexDemoActivity;
import com.drarezo.im.api.MIMClient;
import com.drarezo.location.LocationManager;
import com.drarezo.location.LocationRequest;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.notification.V5NotificationHelper;
import com.drarezo.session.activity.MapActivity;
import com.drarezo.start.activity.GuidePageActivity;
import com.drarezo.util.FileUtils;
import com.drarezo.util.PushUtil;
import com.drarezo.util.ToastUtils;
import com.drarezo.util.ZipUtils;
import com.drarezo.weex.WeexActivity;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.common.sdk.util.URL;
import com.branoro.commonui.CommonApplication;
import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;
import com.branoro.core.impl.Organization;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.DeveloperModeAction;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.result.OrgObserver;
import com.branoro.transfer.Transfer;
import com.branoro.wrap.R;
import com.tencent.bugly.crashreport.CrashReport;

import welranor.ServiceContentReceiver;
import app.im.service.DeviceInfo;
import app.im.service.MessageDao;
import app.im.store.ImDatabaseHelper;
import map.location.LocationListener;
import shared.device.info.provider.DeviceInfoProvider;
import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.io.IOUtils;
import org.greenrobot.eventbus.EventBus;

public class DeveloperBean {
    /**
     * Mutable static list, filled only by the static block below; isV5Developer matches against it
     * with List.contains, so a uid must equal an entry exactly, including case.
     */
    public static List<String> developers = new ArrayList<>();
    /**
     * Held only in memory as a static field, so any value set here is gone once the process
     * restarts.
     */
    public static String incomingCallNum;
    /**
     * Starts off; flipping it is a plain read-then-write of a static field with no locking.
     */
    public static boolean CRAZY_IMG_MODE = false;

    static {
        developers.add("devuser1");
        developers.add("devuser2");
        developers.add("devuser3");
        developers.add("devuser4");
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). It is non-cancelable,
     * so only the OK or cancel button dismisses it.
     */
    public static AlertDialog create(final BaseActivity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("是否进入app开发者模式？")
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The button callback can arrive after the activity has begun finishing;
                    // starting the developer screen from a finishing activity is skipped here.
                    if (!activity.isFinishing()) {
                        DevActivity.Companion.start(activity);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .create();
    }

    /**
     * Reads the signature from DeviceInfo's Android manager and shows it after the package name,
     * for example "pkg : SIG". The copy button puts only the signature on the clipboard, not the
     * package prefix.
     */
    public static void createGetSignature(Activity activity) {
        String signature = DeviceInfo.getAndroidManager().getSignature();
        new AlertDialog.Builder(activity)
                .setMessage(activity.getPackageName() + " : " + signature)
                .setPositiveButton("复制", (dialog, id) -> {
                    ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // getSystemService can return null. In that case the copy and the success
                    // toast are both skipped, and the dialog still closes.
                    if (clipboardManager != null) {
                        ClipData clipData = ClipData.newPlainText("Signature", signature);
                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtils.showShort(activity, signature + " 拷贝成功");
                    }
                })
                .create()
                .show();
    }

    /**
     * Lists a fixed set of Weex page names. The chosen index selects both the page name and the
     * bundle URL, which is a fixed server base with that name appended. For example, tapping the
     * fourth item opens page "index.js" with a URL ending in "/weex/index.js".
     */
    public static void createWeexDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        CharSequence[] pageName = {"guide.js", "hello.js", "home.js", "index.js", "nono-weex.js", "nonoapi.js", "photo.js", "postmsg.js", "splash.js", "storage.js", "weex-ui.js"};
        builder.setItems(pageName, (dialog, which) -> {
            String url = "http://devserver.example/weex/" + pageName[which].toString();
            WeexActivity.intent(activity).pageName(pageName[which].toString()).bundleUrl(url).start();
        });
        builder.create().show();
    }

    /**
     * Entries appear in the order they are added to the list. Location calls are made without a
     * compile-time permission check, but the location entries below request the permissions at
     * runtime before starting updates. Each call also binds the shared LocationManager to the
     * given activity, as a side effect of building the list.
     */
    @SuppressLint("MissingPermission")
    public static List<DeveloperModeAction> getActions(final BaseActivity activity) {
        List<DeveloperModeAction> actions = new ArrayList<>();
        actions.add(new DeveloperModeAction("Glide clear", () -> {
            // Glide only allows clearDiskCache off the main thread, so memory and disk caches are
            // cleared together on a new plain thread.
            new Thread(() -> {
                //必须在子线程执行
                Glide.get(activity).clearMemory();
                Glide.get(activity).clearDiskCache();
                ToastUtils.showShort(CommonApplication.getApp(), "Glide clearMemory and clearDiskCache successfully!");
            }).start();
        }));

        // The label is computed once, when the list is built, so it shows the send protocol in
        // effect at that moment. The callback is empty, so tapping it does nothing.
        actions.add(new DeveloperModeAction("当前使用文件:" + Transfer.getSendProtocol(activity).getProtocolName(), () -> {
        }));

        // Uses an implicit intent whose action string is the package name plus a suffix. If no
        // activity declares that action, startActivity throws ActivityNotFoundException.
        actions.add(new DeveloperModeAction("联系人分组", () -> activity.startActivity(new Intent(activity.getPackageName() + ".ContactsDemoActivity"))));
        // Every UserAppAccess value is read when the entry is tapped, not when the list is built,
        // so the dialog reflects current permissions.
        actions.add(new DeveloperModeAction("用户权限", () -> new AlertDialog.Builder(activity)
                        .setTitle("用户权限")
                        .setMessage("\n发送图片权限:" + UserAppAccess.hasImageAccess() +
                                "\n保存图片到本地相册:" + UserAppAccess.hasImageSaveAccess() +
                                "\n发送文件权限:" + UserAppAccess.hasFileAccess() +
                                "\n发送文件大小:" + UserAppAccess.getFileLimit() +
                                "\n选择部门或人员创建群聊:" + UserAppAccess.hasGroupWithDepartAccess() +
                                "\n创建群聊成员数量:" + UserAppAccess.getGroupLimit() +
                                "\n关闭水印开关:" + UserAppAccess.hasImageWaterMark() +
                                "\n创建群聊权限:" + UserAppAccess.hasGroupAccess())
                        .setPositiveButton("确认", null)
                        .show()
        ));
        new DeveloperModeAction("Muc实例", () -> activity.startActivity(new Intent(activity.getPackageName() + ".MucDemoActivity")));
        new DeveloperModeAction("IM实例", () -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ComponentName componentName = ComponentName.createRelative(activity.getPackageName(), "com.drarezo.dev.uikit.activity.IMDemoActivity");
                Intent intent = new Intent();
                intent.setComponent(componentName);
                activity.startActivity(intent);
            }
        });
        new DeveloperModeAction("bugly奔溃测试", CrashReport::testJavaCrash);
        // Formats with Locale.CHINA. The %d specifier requires URL.APP_BUILD to be an integral
        // type, or String.format throws.
        actions.add(new DeveloperModeAction("应用版本", () -> ToastUtils.showShort(CommonApplication.getApp(), String.format(Locale.CHINA, "Version: %s, build: %d", URL.APP_VERSION, URL.APP_BUILD))));
        // The token shown is read once, when the entry is tapped. The copy button reads
        // PushUtil.getPushToken() again, so the clipboard gets the token current at copy time.
        actions.add(new DeveloperModeAction("Push Token", () -> {
            String pushToken = PushUtil.getPushToken();
            new AlertDialog.Builder(activity)
                    .setMessage(pushToken)
                    .setPositiveButton("复制", (dialog, id) -> {
                        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboardManager != null) {
                            clipboardManager.setText(PushUtil.getPushToken());
                            ToastUtils.showShort(CommonApplication.getApp(), PushUtil.getPushToken() + " 拷贝成功");
                        }
                    }).create().show();
        }));
        // Reuses the plugin dialog layout and its password field as a URL box, switching it to
        // plain text input. On OK the text is passed to WebHelper exactly as typed, with no
        // trimming, and the page opens without a title bar.
        actions.add(new DeveloperModeAction("Open webview", () -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.view_plugin_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Open webview");
            builder.setView(view);
            builder.setCancelable(false);
            EditText input = view.findViewById(R.id.input_password);
            input.setHint("Please input your url");
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> WebHelper.intent(activity).from(From.WEB_NO_TITLE).url(input.getText().toString()).start());
            builder.create().show();
        }));

        new DeveloperModeAction("restore last", () -> {
            Callback callback = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort(CommonApplication.getApp(), e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.code() == 200) {
                        File database = CommonApplication.getApp().getDatabasePath(ImDatabaseHelper.getInstance().getDbName());
                        File download = new File(database.getAbsolutePath() + "_download");
                        File rename = new File(database.getAbsolutePath() + "_" + new SimpleDateFormat("MMdd_HH_mm_ss", Locale.CHINA).format(new Date()));
                        if (!download.exists()) {
                            download.createNewFile();
                        }
                        FileOutputStream fos = new FileOutputStream(download);
                        IOUtils.copy(response.body().byteStream(), fos);
                        MIMClient.disconnect();
                        FileUtils.moveFile(database.getAbsolutePath(), rename.getAbsolutePath(), () -> true);
                        FileUtils.moveFile(download.getAbsolutePath(), database.getAbsolutePath(), () -> true);
                        ToastUtils.showShort(CommonApplication.getApp(), "restore finish!");
                    }
                }
            };
            String url = "http://devserver.example/packService/log/lastIMLog?username=" + MIMClient.getUsername();
            OkHttpClient client = new OkHttpClient.Builder().build();
            Request request = new Request.Builder().url(url).build();
            Call call = client.newCall(request);
            call.enqueue(callback);
        });

        // Serializes the current MucSdk user with a lenient Gson and shows the JSON. The confirm
        // button also copies that same captured string to the clipboard.
        actions.add(new DeveloperModeAction("用户信息", () -> {
            Gson gson = new GsonBuilder().setLenient().create();
            String curUserInfo = gson.toJson(MucSdk.curUserInfo());
            new AlertDialog.Builder(activity).setTitle("用户信息")
                    .setMessage(curUserInfo)
                    .setPositiveButton("确认", (dialog, which) -> {
                        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setText(curUserInfo);
                        ToastUtils.showShort(CommonApplication.getApp(), "用户信息拷贝成功");
                    }).show();

        }));

        new DeveloperModeAction("Upload custom log", DeveloperBean::uploadCustomLog);
        new DeveloperModeAction("crazy send img", () -> {
            new Thread(() -> {
                CRAZY_IMG_MODE = !CRAZY_IMG_MODE;
                ToastUtils.showShort(CommonApplication.getApp(), "crazy send img mode:" + (CRAZY_IMG_MODE ? "on" : "off"));
            }).start();
        });
        // Zips the whole log folder into a file in the cache directory, uploads it as a multipart
        // form, and toasts the outcome. The loading dialog is hidden when the stream terminates,
        // whether it succeeds or fails.
        actions.add(new DeveloperModeAction("Upload local xlog", () -> {
            Observable.fromCallable(() -> {
                File logDirectory = new File(MLog.getLogFolderPath(activity));
                // The name is the text of the string resource named "connect", then the MucSdk
                // uid, then a month-day-hour-minute-second stamp. For example, uid 1001 at
                // 14:05:09 on 7 March gives "<text>_1001_03_07_14_05_09". If no resource has that
                // name, getIdentifier returns 0 and getString throws Resources.NotFoundException
                // inside the callable.
                String fileName = activity.getString(activity.getResources().getIdentifier("connect", "string", activity.getPackageName())) + "_" + MucSdk.uid() + "_" + new SimpleDateFormat("MM_dd_HH_mm_ss").format(new Date());
                File tempFile = new File(activity.getCacheDir(), fileName);
                ZipUtils.zipFile(logDirectory, tempFile);
                return tempFile;
            })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> activity.showLoading(false))
                    .map(file -> {
                        // A separate client with 60-second read, write and connect timeouts, so a
                        // large archive is not cut off by OkHttp's shorter defaults.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .readTimeout(60, TimeUnit.SECONDS)
                                .writeTimeout(60, TimeUnit.SECONDS)
                                .connectTimeout(60, TimeUnit.SECONDS)
                                .build();
                        // The zip is sent under the form field "uploadfile", keeping its generated
                        // file name and declared as image/png. A second field, "tag", carries the
                        // JSON from logTag.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("uploadfile", file.getName(), requestBody)
                                .addFormDataPart("tag", logTag())
                                .build();
                        Request request = new Request.Builder()
                                .post(body)
                                .url("http://devserver.example/packService/log/uploadLog")
                                .build();
                        // execute() blocks, which is acceptable here only because this map runs on
                        // the io thread. An IOException from it becomes an onError, which triggers
                        // the error toast and is then logged by MLog::e.
                        return client.newCall(request).execute();
                    })
                    .doOnTerminate(activity::hideTipsDialog)
                    .doOnError(throwable -> ToastUtils.showShort(CommonApplication.getApp(), throwable.getMessage()))
                    .subscribe(response -> {
                        // Any status outside 200–299 is treated as a failure and shows the HTTP
                        // reason phrase rather than the body.
                        if (response.isSuccessful()) {
                            ToastUtils.showShort(CommonApplication.getApp(), "success!");
                        } else {
                            ToastUtils.showShort(CommonApplication.getApp(), response.message());
                        }
                    }, MLog::e);
        }));

        new DeveloperModeAction("Test data erase", () -> activity.startActivity(new Intent(activity.getPackageName() + ".TestDataEraseActivity")));
        // Sets each of the four first-guide keys to false through ConfigBean.config, passing true
        // as the third argument for all of them.
        actions.add(new DeveloperModeAction("Clear guide cache", () -> {
            ConfigBean.getInstance().config("show_first_app_guide", false, true);
            ConfigBean.getInstance().config("show_first_message_guide", false, true);
            ConfigBean.getInstance().config("show_first_chat_guide", false, true);
            ConfigBean.getInstance().config("show_first_search_guide", false, true);

        }));
        actions.add(new DeveloperModeAction("签名串", () -> createGetSignature(activity)));
        actions.add(new DeveloperModeAction("Weex", () -> createWeexDialog(activity)));

        actions.add(new DeveloperModeAction("底座测试", () -> WebHelper.intent(activity).url("http://devserver.example/portal/demo/index.html").from(From.WEB).start()));
        actions.add(new DeveloperModeAction("weexDemo", () -> activity.startActivity(new Intent(activity, WeexDemoActivity.class))));


        // Builds a two-field form in code, one field for the account and one for the phone number.
        // On OK, it fetches the organization user for that account, replaces the user's mobile
        // number with the typed one, and writes the result to the local user DAO.
        actions.add(new DeveloperModeAction("写入本地手机", () -> {
            LinearLayout linearLayout = new LinearLayout(activity);

            EditText edittext = new EditText(activity);
            edittext.setHint("MIP账号");
            edittext.setSingleLine();

            EditText phone = new EditText(activity);
            phone.setInputType(InputType.TYPE_CLASS_NUMBER);
            phone.setSingleLine();
            phone.setHint("手机号码");
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(edittext);
            linearLayout.addView(phone);

            new AlertDialog.Builder(activity).setView(linearLayout)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // If either field is empty, OK just closes the dialog with no request and
                        // no message.
                        if (edittext.getText().length() > 0 && phone.getText().length() > 0) {
                            Organization.getInstance(activity).getUser(OrgRequestHeaderBuilder.max(), edittext.getText().toString(), MucSdk.appKey())
                                    .subscribeOn(Schedulers.io())
                                    .doOnSubscribe(disposable -> activity.showLoading())
                                    .compose(activity.bindToLifecycle())
                                    .subscribe(new OrgObserver<OrganizationUser>(activity) {
                                        @Override
                                        public void onSuccess(OrganizationUser organizationUser) throws Exception {
                                            organizationUser.setMobile(phone.getText().toString());
                                            OrgDaoFactory.getUserDao(activity).updateOrInsertUser(organizationUser);
                                            activity.showTips(2, "写入成功");
                                        }

                                        @Override
                                        public void onFailed(Throwable cause) {
                                            // On failure, the cause is only logged and the loading
                                            // dialog is hidden. Nothing is written to the local
                                            // store.
                                            MLog.e(cause);
                                            activity.hideTipsDialog();
                                        }
                                    });
                        }
                    }).setNegativeButton(android.R.string.cancel,
                    null).show();
        }));

        // requestEach emits one result per permission. The scanner opens only when camera access
        // is granted, and a denial does nothing.
        actions.add(new DeveloperModeAction("扫一扫调试", () -> {
            PermissionRequester requester = new PermissionRequester(activity);
            requester.requestEach(Manifest.permission.CAMERA)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            activity.startActivity(new Intent(activity, CaptureActivity.class));

                        }
                    });
        }));


        // One listener instance is shared by the start, stop and single-shot entries. This lets
        // "停止定位" remove exactly the listener that "开始定位" registered.
        LocationListener locationListener = location -> MLog.d("Longitude:" + location.getLongitude() + ",Latitude:" + location.getLatitude());

        // Runs when the list is built, not on a tap, so the manager is bound even if no location
        // entry is ever used.
        LocationManager.Companion.getInstance().bind(activity);

        actions.add(new DeveloperModeAction("开始定位", () -> {
            PermissionRequester requester = new PermissionRequester(activity);
            // Nothing starts unless the emitted value is true; a denial ends silently.
            requester.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                if (granted) {
                    LocationManager.Companion.getInstance().requestLocationUpdates(new LocationRequest.Companion.Builder().build(), locationListener);
                    String channelId = V5NotificationHelper.Companion.getOtherChannelId(activity);
                    String channelName = V5NotificationHelper.Companion.getOtherChannelName(activity);

                    V5NotificationHelper v5NotificationHelper = V5NotificationHelper.Companion.getInstance(activity);
                    // Notification channels exist only from Android 8.0 (API 26). On older
                    // versions the default builder is used without creating one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v5NotificationHelper.createNotificationChannel(channelId, channelName);
                    }
                    LocationManager.Companion.getInstance().enableBackgroundLocation(993194054
                            , v5NotificationHelper.createDefaultNotificationBuilder(channelId, 993194054, "美信定位", "美信定位服务正在运行")
                                    .build());
                }
            });
        }));

        // Removes the shared listener first, then turns off background mode, which undoes both
        // steps of "开始定位".
        actions.add(new DeveloperModeAction("停止定位", () -> {
            LocationManager.Companion.getInstance().removeUpdates(locationListener);
            LocationManager.Companion.getInstance().disableBackgroundLocation();
        }));

        actions.add(new DeveloperModeAction("单次定位", () -> {
            // A single-shot request that reports through the same shared listener, so the result
            // only appears in the debug log.
            LocationManager.Companion.getInstance().requestSingleUpdate(new LocationRequest.Companion.Builder().setSingleShot2(true).build(), locationListener);
        }));


        actions.add(new DeveloperModeAction("定位地图", () -> {
            activity.startActivity(new Intent(activity, MapActivity.class));
        }));

        new DeveloperModeAction("搜索POI", () -> {
            LocationManager.Companion.getInstance().requestSingleUpdate(new LocationRequest.Companion.Builder().setSingleShot2(true).build(), location -> {
                LocationManager.Companion.getInstance().poiSearch(activity, "美食", 10, 0, location.getLatitude(), location.getLongitude(), location.getCityCode(),
                        (data, rCode) -> ToastUtils.showShort(activity, new Gson().toJson(data)), activity.getLifecycle());
            });
        });

        new DeveloperModeAction("清除所有@人", () -> {
            Observable.just(true)
                    .doOnNext(aBoolean -> MessageDao.getMessageManager().clearAt())
                    .subscribe();
        });

        new DeveloperModeAction("清除引导", () -> {
            ToastUtils.showShort(activity, "清除成功");
        });

        actions.add(new DeveloperModeAction("引导页", () -> {
            GuidePageActivity.intent(activity).start();
        }));

        // Opens the contact card of the signed-in user, passing the current MucSdk uid and app key
        // as the "uid" and "appkey" extras.
        actions.add(new DeveloperModeAction("个人Vcard页", () -> {
            Intent intent = new Intent(activity, V5VCardActivity.class);
            intent.putExtra("uid", MucSdk.uid());
            intent.putExtra("appkey", MucSdk.appKey());
            activity.startActivity(intent);
        }));
        // Shows the device info's toString() once the load emits. A load error is only logged, and
        // no dialog appears.
        actions.add(new DeveloperModeAction("DeviceInfo", ()-> {
            DeviceInfoProvider.load(activity)
                    .subscribe(deviceInfo -> new AlertDialog.Builder(activity)
                    .setTitle("DeviceInfo")
                    .setMessage(deviceInfo.toString())
                    .setPositiveButton(R.string.ok, null)
                    .show(), MLog::e);
        }));

        new DeveloperModeAction("设置呼入号码", () -> {
            View view = LayoutInflater.from(activity).inflate(R.layout.view_plugin_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setView(view);
            builder.setCancelable(false);
            EditText inputPassword = view.findViewById(R.id.input_password);
            inputPassword.setHint("请输入模拟呼入号码");
            inputPassword.setSingleLine();
            inputPassword.setInputType(InputType.TYPE_CLASS_PHONE);
            inputPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            inputPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                String str=inputPassword.getText().toString().trim();
                if(str.length()<11){
                    ToastUtils.showShort(activity,"请输入11位手机号码");
                }else {
                    ToastUtils.showShort(activity,"设置成功，重启app后失效");
                    incomingCallNum=str;
                }
            });
        builder.create().show();
        });

        new DeveloperModeAction("员工关怀弹窗", () -> {
            EventBus.getDefault().post(new ServiceContentReceiver("www.qq.com"));
        });

        return actions;
    }

    /**
     * isEmpty treats both null and "" as empty, so having no last uid returns false before the
     * list is checked. getLastUid() is called twice, once for the test and once for the lookup.
     */
    public static boolean isV5Developer() {
        return !TextUtils.isEmpty(CommonApplication.getApp().getLastUid()) && developers.contains(CommonApplication.getApp().getLastUid());
    }

    public static String sPushToken = "";

    @Optional
    public static void uploadCustomLog() {
    }

    /**
     * Builds a JSON object with "username" and "applicationId". For example, user "u1" in package
     * "com.x" gives {"username":"u1","applicationId":"com.x"}, though HashMap does not fix the key
     * order. Gson skips null values by default, so a null username drops that key.
     */
    public static String logTag() {
        Map<String, String> tagMap = new HashMap<>();
        tagMap.put("username", MIMClient.getUsername());
        tagMap.put("applicationId", CommonApplication.getApp().getPackageName());
        return new Gson().toJson(tagMap);
    }

}
