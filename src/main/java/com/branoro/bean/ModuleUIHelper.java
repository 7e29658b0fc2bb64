/*
 * Decides what happens when the user opens a module described by a ModuleInfo, and builds the
 * dialogs and button states that go with that choice. Entry points such as handleModuleClick,
 * handleShortcutModule and checkModule first run the filter overloads. These open the schedule or
 * news screens, open a service chat for modType 3 or hand modType 2 to openModule, and return
 * false once something was handled. When the filter returns true, the code opens the module
 * through WebHelper, starts a download through ModuleBean, or shows an update dialog. Which one
 * depends on BuildConfigHelper.fH5QuickEnter(), directUpdate and whether ModuleBean reports the
 * module as present.
 */
package com.branoro.bean;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.drarezo.app.activity.ModuleDetailActivity;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.log.MLog;
import com.drarezo.mop.api.model.H5ActionMsg;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.AlgorithmUtils;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.FileUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.common.sdk.util.URL;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.commonui.widget.ProgressButton2;
import com.branoro.events.ModuleClickEvent;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.database.dao.ModuleHistoryDao;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.serviceno.ServiceChatActivity;
import com.branoro.utils.AESUtil;
import com.branoro.web.WebAidlManger;
import com.zendetro.izijin.R;

import app.mop.ActionReporter;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 模块UI辅助类
 */
public class ModuleUIHelper {
    /**
     * Boolean extra put on the web intent built in the quick-enter branch of openModule; it
     * carries that call's autoAdd argument.
     */
    public static final String EXTRA_AUTO_ADD = "autoAdd";
    public static final String MODULE_MAIL = "com.branoro.mission.mail";
    /**
     * MODULE_SCHEDULE and MODULE_NEWS are the identifiers that the String filter overload
     * intercepts and opens as built-in screens instead of modules.
     */
    public static final String MODULE_NEWS = "com.branoro.mideaNews";
    public static final String MODULE_SCHEDULE = "com.branoro.mission.schedule";
    public static final boolean DEBUG_FLAG = false;

    /**
     * All launcher activities on the device are queried, and the first one whose package equals
     * moduleInfo.getAndroidPackage() becomes the component of a MAIN/LAUNCHER intent. If none
     * matches, a VIEW intent for the download URL is returned instead. Callers can tell the two
     * results apart by whether getComponent() is set.
     */
    public static Intent getLaunchIntent(@NonNull Context context, @NonNull ModuleInfo moduleInfo) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because the target runs in another app's task; RESET_TASK_IF_NEEDED
        // applies the task reset that a home-screen launch would.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        String uriString = null;
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            if (resolveInfo.activityInfo.packageName.equals(moduleInfo.getAndroidPackage())) {
                //获取该应用的第一个Activity的值
                uriString = resolveInfo.activityInfo.name;
                break;
            }
        }
        // An empty name covers both no matching package and a match without a name; either way the
        // user is sent to getAppDownloadUrl().
        if (TextUtils.isEmpty(uriString)) {
            Uri uri = Uri.parse(moduleInfo.getAppDownloadUrl());
            return new Intent(Intent.ACTION_VIEW, uri);
        }
        ComponentName cn = new ComponentName(moduleInfo.getAndroidPackage(), uriString);
        intent.setComponent(cn);
        return intent;
    }

    /**
     * True only for two fixed package names; callForeignApp uses it to decide whether the launch
     * intent gets the encrypted login extra.
     */
    public static boolean needsCredentials(String pkg) {
        return TextUtils.equals(pkg, "com.tcl.cloud.client")
                || TextUtils.equals(pkg, "com.branoro.mission.test");
    }

    /**
     * The intent is built inside the OK listener, so installation state is checked at the moment
     * the user confirms, not when the dialog opens.
     */
    public static void callForeignApp(final @NonNull FragmentActivity activity, final @NonNull ModuleInfo moduleInfo) {
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            try {
                Intent intent = getLaunchIntent(activity, moduleInfo);
                // The login extra is added only when an installed launcher activity was found; the
                // download-page fallback has no component and is started without it.
                if (needsCredentials(moduleInfo.getAndroidPackage()) && intent.getComponent() != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("user", MucSdk.uid());
                    // The stored password is decrypted with MdCipher, then the whole JSON object
                    // is encrypted with AESUtil before it is attached as the drarezoData extra.
                    jsonObject.put("pwd", AlgorithmUtils.MdCipher.decryptString(MucSdk.getInstance().lastPassword()));
                    if (intent != null && !TextUtils.isEmpty(jsonObject.toString())) {
                        intent.putExtra("drarezoData", AESUtil.encryptString(jsonObject.toString()));
                    }
                }
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort(activity, R.string.mc_no_install_associate_app);
            }
        };
        new AlertDialog.Builder(activity).setTitle(android.R.string.dialog_alert_title).setMessage(R.string.p_app_download_foreign_app)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * Returns true only when the caller may go on to open the module itself. A deprecated module,
     * or a visible module not in the favorites while quick-enter is off, gets a non-cancelable
     * dialog and false. The dialog buttons finish the activity when finishActivity is set, so it
     * closes after the user reacts rather than at once.
     */
    public static boolean checkModule(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo, boolean finishActivity) {
        if (moduleInfo.isDeprecated()) {
            McDialogFragment fragment = McDialogFragment.newInstance(new AlertDialog.Builder(activity)
                    .setTitle(R.string.warmprompt)
                    .setMessage(R.string.module_is_ban)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (finishActivity) {
                            activity.finish();
                        }
                    }).create());
            fragment.setCancelable(false);
            fragment.show(activity.getSupportFragmentManager());
            return false;
        }
        // isNotAddedFavorite also consults the remote module interface, so a module marked
        // favorite but absent there still counts as not added.
        if (!moduleInfo.isHidden() && isNotAddedFavorite(moduleInfo) && !BuildConfigHelper.fH5QuickEnter()) {
            McDialogFragment fragment = McDialogFragment.newInstance(new AlertDialog.Builder(activity)
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.module_add_tips)
                    .setPositiveButton(R.string.module_goto_add, (dialog, which) -> {
                        ModuleDetailActivity.start(activity, moduleInfo);
                        dialog.dismiss();
                        if (finishActivity) {
                            activity.finish();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        if (finishActivity) {
                            activity.finish();
                        }
                    }).create());
            fragment.setCancelable(false);
            fragment.show(activity.getSupportFragmentManager());
            return false;
        }
        // When filter already handled the module the activity is finished, except for modType 2,
        // whose open path can show a confirmation or download dialog on this activity.
        boolean filter = filter(activity, moduleInfo);
        if (!filter && moduleInfo.getModType() != 2) {
            activity.finish();
        }
        return filter;
    }

    /**
     * Returns false when the module was handled here: by the identifier check, by opening a
     * service chat for modType 3, or by passing modType 2 to openModule. True means the caller
     * still has to open the module.
     */
    public static boolean filter(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo) {
        if (!filter(activity, moduleInfo.getIdentifier())) {
            return false;
        }

        if (moduleInfo.getModType() == 3) {
            openServiceNoFromUrl(activity, moduleInfo);
            return false;
        }

        // For modType 2 openModule launches the external app after confirmation when the module is
        // present, and otherwise downloads it or asks first.
        if (moduleInfo.getModType() == 2) {
            openModule(activity, moduleInfo);
            return false;
        }
        return true;
    }

    /**
     * False means the identifier named one of the two built-in screens and that screen started.
     * The open is then recorded by monitor on the application context, so the background work does
     * not keep the activity. If starting the screen fails, the method falls through to true and
     * the caller continues with the normal path.
     */
    public static boolean filter(@NonNull Context context, @NonNull String packageName) {
        if (TextUtils.equals(packageName, MODULE_SCHEDULE) && openSchedule(context)) {
            monitor(context.getApplicationContext(), packageName);
            return false;
        }
        if (TextUtils.equals(packageName, MODULE_NEWS) && openNews(context)) {
            monitor(context.getApplicationContext(), packageName);
            return false;
        }
        return true;
    }

    public static void handleModuleClick(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo) {
        handleModuleClick(activity, moduleInfo, false);
    }

    /**
     * Search results open with autoAdd set. The quick-enter web path forwards it as
     * EXTRA_AUTO_ADD, and the other path passes it as openModule's autoAdd argument.
     */
    public static void handleSearchAppResultClick(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo) {
        handleModuleClick(activity, moduleInfo, true);
    }

    /**
     * A busy module only gets a toast. After filter, quick-enter opens the module with an update
     * check when directUpdate allows it, otherwise only if it is present and not updatable, and
     * else offers the rocket update dialog. Without quick-enter, a missing module is downloaded, a
     * present updatable one gets the rocket dialog, and a present current one is opened.
     */
    public static void handleModuleClick(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo, boolean fromSearchResult) {
        if (moduleInfo.isBusy()) {
            ToastUtils.showShort(activity, R.string.app_installing);
            return;
        }
        if (filter(activity, moduleInfo)) {
            if (BuildConfigHelper.fH5QuickEnter()) {
                if (directUpdate(activity)) {
                    // checkUpdate is true here, so the web intent is built with updateCheck(true);
                    // fromSearchResult travels as autoAdd.
                    ModuleUIHelper.openModule(activity, moduleInfo, true, fromSearchResult);
                } else if (ModuleBean.getInstance(activity).isExits(moduleInfo) && !moduleInfo.isUpdatable()) {
                    ModuleUIHelper.openModule(activity, moduleInfo, true, fromSearchResult);
                } else {
                    showRocketUpdateDialog(activity, moduleInfo);
                }
            } else {
                if (!ModuleBean.getInstance(activity).isExits(moduleInfo)) {
                    ModuleBean.getInstance(activity).update(moduleInfo);
                } else {
                    if (moduleInfo.isUpdatable()) {
                        // The return value is not used here; the rocket dialog is shown either
                        // way.
                        directUpdate(activity);
                        showRocketUpdateDialog(activity, moduleInfo);
                    } else {
                        ModuleUIHelper.openModule(activity, moduleInfo, fromSearchResult);
                    }
                }
            }
        }
    }

    /**
     * Used for shortcut launches. Each branch that opens the module finishes the activity right
     * away, and the update-dialog branch leaves finishing to that dialog's buttons. When
     * directUpdate holds, the activity is finished even if filter handled the module itself.
     */
    public static void handleShortcutModule(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo) {
        if (directUpdate(activity)) {
            if (ModuleUIHelper.filter(activity, moduleInfo)) {
                openModule(activity, moduleInfo, true);
            }
            activity.finish();
        } else if (ModuleBean.getInstance(activity).isExits(moduleInfo) && !moduleInfo.isUpdatable()) {
            openModule(activity, moduleInfo, true);
            activity.finish();
        } else {
            showUpdateDialog(activity, moduleInfo);
        }
    }

    /**
     * In quick-enter mode the filter runs here and again inside handleModuleClick, and only a true
     * result from the first pass reaches the second. Without quick-enter, a module that is present
     * and not an upgrade is opened by modType, and anything else goes to the detail screen.
     */
    public static void handleShortcutModuleClick(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo) {
        if (BuildConfigHelper.fH5QuickEnter()) {
            if (ModuleUIHelper.filter(activity, moduleInfo)) {
                handleModuleClick(activity, moduleInfo);
            }
            return;
        }
        if (ModuleBean.getInstance(activity).isExits(moduleInfo) && !moduleInfo.isUpgrade()) {
            if (ModuleUIHelper.filter(activity, moduleInfo)) {
                // modType 0 and 1 open in the web container, 2 launches the external app after
                // confirmation, and any other value only shows the unknown-module toast.
                if (moduleInfo.getModType() == 0 || moduleInfo.getModType() == 1) {
                    WebHelper.intent(activity).identifier(moduleInfo.getIdentifier()).from(From.MAIN).userAgent(UserAgentType.AppStore).start();
                } else if (moduleInfo.getModType() == 2) {
                    callForeignApp(activity, moduleInfo);
                } else {
                    ToastUtils.showShort(activity, R.string.unknown_module);
                }
            }
        } else {
            ModuleDetailActivity.start(activity, moduleInfo);
        }
    }

    @McAspect
    public static boolean directUpdate(Context context) {
        return true;
    }

    /**
     * Opens with both checkUpdate and autoAdd false.
     */
    public static void openModule(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo) {
        openModule(activity, moduleInfo, false, false);
    }

    /**
     * The boolean here is autoAdd; checkUpdate stays false.
     */
    public static void openModule(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo, boolean autoAdd) {
        openModule(activity, moduleInfo, false, autoAdd);
    }

    /**
     * Under quick-enter, web modules (modType 0 or 1) go straight to the web container, present or
     * not, with checkUpdate and autoAdd attached. Otherwise a present module is dispatched by
     * modType, and a missing one is downloaded through ModuleBean. The download starts directly
     * when directUpdate holds, or after a confirmation dialog when it does not.
     */
    public static void openModule(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo, boolean checkUpdate, boolean autoAdd) {
        if (BuildConfigHelper.fH5QuickEnter() && (moduleInfo.getModType() == 0
                || moduleInfo.getModType() == 1)) {
            // The intent is fetched with get() rather than started, so the autoAdd extra can be
            // added before WebHelper.Builder starts it.
            Intent moduleIntent = WebHelper.intent(activity).identifier(moduleInfo.getIdentifier())
                    .from(From.MAIN).userAgent(UserAgentType.AppStore).updateCheck(checkUpdate).get();
            moduleIntent.putExtra(EXTRA_AUTO_ADD, autoAdd);
            new WebHelper.Builder(activity, moduleIntent).start();
            return;
        }
        if (ModuleBean.getInstance(activity).isExits(moduleInfo)) {
            if (moduleInfo.getModType() == 0 || moduleInfo.getModType() == 1) {
                WebHelper.intent(activity).identifier(moduleInfo.getIdentifier()).from(From.MAIN).userAgent(UserAgentType.AppStore).start();
            } else if (moduleInfo.getModType() == 2) {
                callForeignApp(activity, moduleInfo);
            } else {
                ToastUtils.showShort(activity, R.string.unknown_module);
            }
        } else {
            if (directUpdate(activity)) {
                ModuleBean.getInstance(activity).update(moduleInfo);
            } else {
                McDialogFragment.newInstance(new AlertDialog.Builder(activity).setTitle(android.R.string.dialog_alert_title)
                        .setMessage(R.string.module_not_exits_tips).setPositiveButton(R.string.download, (dialog, which) -> {
                            ModuleBean.getInstance(activity).update(moduleInfo);
                        }).setNegativeButton(android.R.string.cancel, null).create()).show(activity.getSupportFragmentManager());
            }
        }
    }

    /**
     * Returns true when the module is not a favorite; for a favorite it asks the remote module
     * interface whether the module exists and returns the negation. If that call throws, the error
     * is logged and false is returned, because notFavorite is false on that path. A favorite
     * therefore counts as added when the check cannot be made.
     */
    public static boolean isNotAddedFavorite(ModuleInfo module) {
        boolean notFavorite = !module.isFavorite();
        if (notFavorite) {
            return true;
        }
        try {
            return !WebAidlManger.getInterface().getIModule().isExits(module);
        } catch (Exception e) {
            MLog.e(e);
        }
        return notFavorite;
    }

    /**
     * Opens a fixed web identifier with the same From.MAIN origin and AppStore user agent used for
     * modules.
     */
    public static void openMideaChat(@NonNull Context context) {
        WebHelper.intent(context)
                .identifier("com.branoro.msd.mideaChat")
                .from(From.MAIN)
                .userAgent(UserAgentType.AppStore)
                .start();
    }

    /**
     * The fragment is created before the listener is set, so the OK button in the inflated layout
     * can dismiss it. The view is inflated with a null parent because the dialog attaches it.
     */
    public static void showAppStoreTipsDialog(@NonNull FragmentActivity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_app_tips_dialog, null);
        Button okBtn = (Button) view.findViewById(R.id.ok_btn);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppUpdateDialog).setView(view).create();
        McDialogFragment fragment = McDialogFragment.newInstance(alertDialog);
        okBtn.setOnClickListener((v) -> fragment.dismiss());
        fragment.show(activity.getSupportFragmentManager());
    }

    /**
     * The callback receives moduleInfo only on the delete button; cancel does nothing, and a null
     * callback makes delete a no-op.
     */
    public static void showDeleteConfirmDialog(@NonNull FragmentActivity activity, ModuleInfo moduleInfo, DeleteCallback deleteCallback) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.delete_app_confirm_tips)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (deleteCallback != null) {
                            deleteCallback.onResult(moduleInfo);
                        }
                    }
                }).setNegativeButton(R.string.cancel, null)
                .create();
        McDialogFragment.newInstance(alertDialog).show(activity.getSupportFragmentManager());
    }

    /**
     * Variant that removes the module from the favorites through ModuleBean itself instead of
     * handing it to a callback.
     */
    @Deprecated
    public static void showDeleteConfirmDialog(@NonNull FragmentActivity activity, ModuleInfo moduleInfo) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.delete_app_confirm_tips)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ModuleBean.getInstance(activity).removeFavorite(moduleInfo);
                    }
                }).setNegativeButton(R.string.cancel, null)
                .create();
        McDialogFragment.newInstance(alertDialog).show(activity.getSupportFragmentManager());
    }

    /**
     * Starts the schedule screen through an implicit action built from URL.APP_PACKAGE_NAME plus
     * ".ScheduleActivity". True means startActivity returned without throwing. Any exception, such
     * as no matching activity, shows the not-exist toast and yields false, which lets filter fall
     * back to the normal path.
     */
    public static boolean openSchedule(@NonNull Context context) {
        try {
            Intent launchIntent = new Intent();
            launchIntent.setAction(URL.APP_PACKAGE_NAME + ".ScheduleActivity");
            launchIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // A non-Activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there; an Activity context keeps the screen in its own task.
            if (!(context instanceof android.app.Activity)) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(launchIntent);
            return true;
        } catch (Exception e) {
            ToastUtils.showShort(context, R.string.module_not_exist);
        }
        return false;
    }

    /**
     * Same pattern as openSchedule, but with an explicit component in this app's own package
     * instead of an implicit action.
     */
    public static boolean openNews(@NonNull Context context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), "com.branoro.news.activity.NewsMainActivity"));
            if (!(context instanceof android.app.Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtils.showShort(context, R.string.module_not_exist);
        }
        return false;
    }

    /**
     * Records a module open in the background on the io scheduler. The module is looked up by
     * identifier, its open count is raised in the history table, and a ModuleClickEvent is posted.
     * The result is then reported as an H5 "login" action. The subscriber also runs on an io
     * thread, as no observeOn is applied.
     */
    public static void monitor(Context context, String packageName) {
        io.reactivex.Observable.fromCallable(() -> {
            try {
                ModuleInfo moduleInfo = ModuleDao.getInstance(context).queryForIdentifier(packageName);
                int openCount = ModuleHistoryDao.getInstance(context).increaseCount(moduleInfo);
                EventBus.getDefault().post(new ModuleClickEvent(moduleInfo));
                // The pair of module and new count feeds the report. newUser is true while the
                // count is at most 1: count 1 on the first recorded open gives true, and count 2
                // gives false.
                return new Pair<>(moduleInfo, openCount);
            } catch (Exception e) {
                // RxJava 2 does not accept null from fromCallable, so a failed lookup ends as an
                // error that the second consumer logs, and no report is sent.
                return null;
            }
        }).subscribeOn(Schedulers.io()).subscribe(pair ->
                        ActionReporter.getInstance().onH5Report(
                                new H5ActionMsg.Builder("login")
                                        .setIdentifier(pair.first.getIdentifier())
                                        .setNewUser(pair.second <= 1)
                                        .setWidgetName(pair.first.getName())
                                        .setWidgetVersion(pair.first.getVersion())
                        ),
                e -> MLog.e("monitor error:" + e.getMessage()));
    }

    /**
     * Expects the foreign URL to hold a JSON object; only type "ServiceNO" opens a chat, and other
     * types do nothing. Invalid JSON, or a number that is missing or not an integer, throws and is
     * only logged. For example, optString gives "" for a missing number and parseInt rejects it.
     */
    public static void openServiceNoFromUrl(final FragmentActivity activity, final ModuleInfo moduleInfo) {
        try {
            String url = moduleInfo.getForeignUrl();// {"type":"ServiceNO","number":"..."}
            final JSONObject json = new JSONObject(url);
            String desc = json.optString("type");
            switch (desc) {
                case "ServiceNO":
                    // 跳转服务号聊天框
                    openServiceChat(activity, Integer.parseInt(json.optString("number")));
                    break;
                default:
            }
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    /**
     * The service number is sent as the "sid" extra to ServiceChatActivity, started from the given
     * activity.
     */
    public static void openServiceChat(FragmentActivity activity, Integer serviceNo) {
        Intent intent = new Intent(activity, ServiceChatActivity.class);
        intent.putExtra("sid", serviceNo);
        activity.startActivity(intent);
    }

    /**
     * Picks the button's text and state by checking in a fixed order, where the first match wins.
     * States 6, 5 and 2 come first regardless of favorite status, then not-favorite, then
     * needUpdate, then state 3, then widgetType 1. For example, a favorite, present, updatable
     * module in state 3 shows to_update, not open_app.
     */
    public static void updateProgressButton(final ModuleInfo module, ProgressButton2 downloadButton) {
        if (module.getState() == 6) {
            downloadButton.setProgress(0);
            downloadButton.setCurrentText(R.string.waiting);
        } else if (module.getState() == 5) {
            downloadButton.setCurrentText(R.string.downloading);
            int progress = 0;
            if (module.getTag() != null) {
                // When the tag is set it must hold an Integer; state 5 with tag 42 shows progress
                // 42, and a null tag shows 0.
                progress = (int) module.getTag();
            }
            downloadButton.setProgress(progress);
        } else if (module.getState() == 2) {
            downloadButton.setProgress(99);
            downloadButton.setCurrentText(R.string.install_app);
        } else if (!module.isFavorite()) {
            downloadButton.setState(0);
            downloadButton.setCurrentText(R.string.add_app);
        } else if (needUpdate(downloadButton.getContext(), module)) {
            downloadButton.setState(0);
            downloadButton.setCurrentText(R.string.to_update);
        } else if (module.getState() == 3) {
            // widgetType 1 counts as openable even when ModuleBean does not report the module
            // present.
            if (ModuleBean.getInstance(downloadButton.getContext()).isExits(module) || module.getWidgetType() == 1) {
                downloadButton.setState(3);
                downloadButton.setCurrentText(R.string.open_app);
            } else {
                downloadButton.setState(0);
                downloadButton.setCurrentText(R.string.download);
            }
        } else if (module.getWidgetType() == 1) {
            downloadButton.setState(3);
            downloadButton.setCurrentText(R.string.open_app);
        } else {
            downloadButton.setState(0);
            downloadButton.setCurrentText(R.string.download);
        }
    }

    /**
     * True for states 0, 1 or 4, and true whenever ModuleBean does not report the module present,
     * whatever its state.
     */
    public static boolean needDownload(@NonNull Context context, @NonNull ModuleInfo moduleInfo) {
        return moduleInfo.getState() == 0
                || moduleInfo.getState() == 4
                || moduleInfo.getState() == 1
                || !ModuleBean.getInstance(context).isExits(moduleInfo);
    }

    /**
     * True only for a present module in state 3 that is updatable. State 3 and updatable but not
     * present gives needDownload true, and so false here.
     */
    public static boolean needUpdate(@NonNull Context context, @NonNull ModuleInfo moduleInfo) {
        return !needDownload(context, moduleInfo)
                && moduleInfo.isUpdatable()
                && moduleInfo.getState() == 3;
    }

    /**
     * Update dialog for shortcut launches: every button, including close, finishes the activity
     * after dismissing, so the hosting activity never stays behind after a choice. OK opens the
     * module with autoAdd set.
     */
    public static void showUpdateDialog(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_app_update_dialog, null);
        Button okBtn = view.findViewById(R.id.ok_btn);
        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        View closeBtn = view.findViewById(R.id.close_btn);
        TextView appSizeText = view.findViewById(R.id.app_size);
        TextView titleText = view.findViewById(R.id.title);
        TextView contentText = view.findViewById(R.id.content);
        TextView versionText = view.findViewById(R.id.version);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppUpdateDialog).setView(view).create();
        McDialogFragment fragment = McDialogFragment.newInstance(alertDialog);
        titleText.setText(activity.getString(R.string.app_update_title_format, moduleInfo.getName()));
        versionText.setText(activity.getString(R.string.app_new_version_format, moduleInfo.getVersion()));
        // The size is multiplied by 1024 before being formatted as bytes. The long literal makes
        // the product use long arithmetic, which for an int size of 3,000,000 gives 3,072,000,000
        // instead of wrapping past 2,147,483,647.
        appSizeText.setText(activity.getString(R.string.app_size_format, FileUtils.byte2FitMemorySize(moduleInfo.getSize() * 1024L)));
        contentText.setText(moduleInfo.getReleaseNote());
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okBtn.setOnClickListener((v) -> {
            openModule(activity, moduleInfo, true);
            fragment.dismiss();
            activity.finish();
        });
        closeBtn.setOnClickListener((v) -> {
            fragment.dismiss();
            activity.finish();
        });
        // A present module that is not an upgrade offers entering the current version instead of
        // cancelling; that path opens with autoAdd false.
        if (ModuleBean.getInstance(activity).isExits(moduleInfo) && !moduleInfo.isUpgrade()) {
            cancelBtn.setText(R.string.app_update_dialog_enter);
            cancelBtn.setOnClickListener((v) -> {
                fragment.dismiss();
                openModule(activity, moduleInfo, false);
                activity.finish();
            });
        } else {
            cancelBtn.setText(R.string.app_update_dialog_cancel);
            cancelBtn.setOnClickListener((v) -> {
                fragment.dismiss();
                activity.finish();
            });
        }
        fragment.show(activity.getSupportFragmentManager());
    }

    /**
     * Uses the same layout as showUpdateDialog but serves in-place taps, so no button finishes the
     * activity. Under quick-enter, OK opens the module through the web container with an update
     * check; otherwise it starts a ModuleBean update. The cancel button enters the present version
     * when the module is not an upgrade.
     */
    public static void showRocketUpdateDialog(@NonNull FragmentActivity activity, @NonNull ModuleInfo moduleInfo) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_app_update_dialog, null);
        Button okBtn = view.findViewById(R.id.ok_btn);
        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        View closeBtn = view.findViewById(R.id.close_btn);
        TextView appSizeText = view.findViewById(R.id.app_size);
        TextView titleText = view.findViewById(R.id.title);
        TextView contentText = view.findViewById(R.id.content);
        TextView versionText = view.findViewById(R.id.version);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AppUpdateDialog).setView(view).create();
        McDialogFragment fragment = McDialogFragment.newInstance(alertDialog);
        titleText.setText(activity.getString(R.string.app_update_title_format, moduleInfo.getName()));
        versionText.setText(activity.getString(R.string.app_new_version_format, moduleInfo.getVersion()));
        appSizeText.setText(activity.getString(R.string.app_size_format, FileUtils.byte2FitMemorySize(moduleInfo.getSize() * 1024L)));
        contentText.setText(moduleInfo.getReleaseNote());
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        okBtn.setOnClickListener((v) -> {
            if (BuildConfigHelper.fH5QuickEnter()) {
                openModule(activity, moduleInfo, true, false);
            } else {
                ModuleBean.getInstance(activity).update(moduleInfo);
            }
            fragment.dismiss();
        });
        closeBtn.setOnClickListener((v) -> fragment.dismiss());
        if (ModuleBean.getInstance(activity).isExits(moduleInfo) && !moduleInfo.isUpgrade()) {
            cancelBtn.setText(R.string.app_update_dialog_enter);
            cancelBtn.setOnClickListener((v) -> {
                openModule(activity, moduleInfo);
                fragment.dismiss();
            });
        } else {
            cancelBtn.setText(R.string.app_update_dialog_cancel);
            cancelBtn.setOnClickListener((v) -> fragment.dismiss());
        }
        fragment.show(activity.getSupportFragmentManager());
    }

    /**
     * Receives the module the user confirmed for deletion in showDeleteConfirmDialog; the
     * implementer performs the removal.
     */
    public interface DeleteCallback {
        void onResult(ModuleInfo moduleInfo);
    }
}
