/*
 * Intercepts every WebHelper.Builder.start call and decides whether the web page may open. Checks
 * run in a fixed order: a build flag, then the current process, then a skip extra on the builder's
 * Intent, then the module identifier. A missing identifier lets the call through, one fixed
 * identifier opens the news screen instead, and any other identifier is checked against the module
 * list. When a module is not yet usable, the call is dropped and an install or no-permission
 * dialog is queued on the main thread. A static instance is created once when the class loads, and
 * getInstance hands it out.
 */
package com.branoro.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.drarezo.base.AppManager;
import com.drarezo.base.BaseActivity;
import com.drarezo.base.BaseApplication;
import com.drarezo.log.MLog;
import com.drarezo.util.BuildConfigHelper;
import com.branoro.ConnectApplication;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.commonui.type.ProcessType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.map.sdk.bean.AfterGetWidgets;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.wrap.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class WebHelperAop {

    /**
     * Around advice for any start overload; it returns void and discards the result of proceed,
     * and a Throwable from start is logged, not rethrown.
     */
    @Around("execution(*  com.branoro.commonui.util.WebHelper.Builder.start(..))")
    public void checkWebHelperStart(ProceedingJoinPoint joinPoint) {
        // With this flag on, every check below is skipped.
        if(BuildConfigHelper.fH5QuickEnter()){
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                MLog.e(throwable);
            }
            return;
        }
        // Only the main process is gated; other processes always proceed.
        if (ConnectApplication.getInstance().getProcess() != ProcessType.MAIN) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                MLog.e(throwable);
            }
            return;
        }
        // The intercepted target is the Builder, and get() exposes the Intent it has built so far,
        // whose extras drive the checks below.
        Intent intent = ((WebHelper.Builder) joinPoint.getTarget()).get();
        if (intent.getBooleanExtra("skipInstallDialog", false)) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                MLog.e(throwable);
            }
            return;
        }
        String identifier = intent.getStringExtra("identifier");
        String url = intent.getStringExtra("url");
        // An explicit identifier extra wins; only when it is absent and the URL is recognised as
        // an H5 module is the identifier derived from the URL.
        if (identifier == null && WebHelper.isH5Module(url)) {
            identifier = WebHelper.getIdentifierByUrl(url);
        }
        if (TextUtils.isEmpty(identifier)) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                MLog.e(throwable);
            }
            return;
        }
        // This identifier never reaches proceed; the news screen is opened on the current activity
        // instead.
        if (TextUtils.equals(identifier, "com.branoro.mideaNews")) {
            Activity activity = AppManager.getCurrentActiveActivity();
            ModuleUIHelper.openNews(activity);
            return;
        }
        // On false, start is never called, and the user only sees dialogs, which may appear later.
        boolean hasPermission = mamCheckModule(identifier);
        if (hasPermission) {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                MLog.e(throwable);
            }
        }
    }

    /**
     * Returns true only for a known, not deprecated module whose state is 3. A deprecated module
     * returns false with no dialog. A known module in any other state queues the install dialog.
     * An unknown module triggers an asynchronous list refresh and returns false at once. Any
     * exception is logged and also yields false.
     */
    private boolean mamCheckModule(@NonNull final String identifier) {
        try {
            final ModuleInfo moduleInfo = ModuleBean.getInstance(BaseApplication.getInstance()).getModuleByIdentifier(identifier);
            if (moduleInfo != null) {
                if (!moduleInfo.isDeprecated()) {
                    //已下架则不允许进
                    if (moduleInfo.getState() == 3) {
                        //有权限且已安装则放行
                        return true;
                    }
                    //未安装则弹出下载框;
                    showInstallDialog(moduleInfo);
                }
            } else {
                //无权限则刷新模块列表;
                final Activity activity = AppManager.getCurrentActiveActivity();
                // A loading indicator is shown only on a BaseActivity, and the refresh callback
                // hides it on the same activity.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showLoading();
                }
                // Runs after the refresh. It looks the module up again and shows the no-permission
                // dialog or the install dialog, but never retries the intercepted start.
                AfterGetWidgets afterGetWidgets = new AfterGetWidgets() {
                    @Override
                    public void doAfter() {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).hideTipsDialog();
                        }
                        ModuleInfo moduleInfo = ModuleBean.getInstance(ConnectApplication.getInstance()).getModuleByIdentifier(identifier);
                        if (moduleInfo == null) {
                            //无权限则弹出无权限框;
                            showNoPermissionDialog();
                        } else {
                            showInstallDialog(moduleInfo);
                        }
                    }
                };
                // The login state selects the token-based or the tokenless module fetch; both
                // report back through the same callback.
                if (ConnectApplication.getInstance().isLogin()) {
                    ModuleBean.getInstance(activity).getWidgets(afterGetWidgets, false);
                } else {
                    ModuleBean.getInstance(activity).getWidgetsWithoutToken(afterGetWidgets, false);
                }
            }
        } catch (Exception ex) {
            MLog.e(ex);
        }
        return false;
    }

    private void showNoPermissionDialog() {
        // Building and showing the dialog inside fromCallable, subscribed on the main thread,
        // keeps UI work off the caller's thread. The empty string exists only because RxJava 2
        // rejects a null from a callable.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Activity activity = AppManager.getCurrentActiveActivity();
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.sn_failed_tips)
                        .setMessage(R.string.sn_no_permission_tips)
                        .setNegativeButton(R.string.sn_i_known, null)
                        .create();
                // A FragmentActivity hosts the dialog through McDialogFragment; any other activity
                // shows it directly.
                if (activity instanceof FragmentActivity) {
                    McDialogFragment.newInstance(dialog).show(((FragmentActivity) activity).getSupportFragmentManager());
                } else {
                    dialog.show();
                }
                return "";
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static WebHelperAop instance = null;
    public static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable throwable) {
            initError = throwable;
        }
    }

    public static void createInstance() {
        instance = new WebHelperAop();
    }

    /**
     * The single aspect instance. If static initialisation failed, it throws with the recorded
     * cause.
     */
    public static WebHelperAop getInstance() {
        if (instance == null)
            throw new NoAspectBoundException("com.branoro.web.WebHelperAop", initError);

        return instance;
    }

    /**
     * True once static initialisation has produced the instance.
     */
    public static boolean isBound() {
        return instance != null;
    }

    private void showInstallDialog(final ModuleInfo moduleInfo) {
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Activity activity = AppManager.getCurrentActiveActivity();
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.sn_sweet_tips)
                        .setMessage(R.string.sn_need_install_module)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.sn_install_module, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The target screen is found by an action string built from the
                                // package name plus ".ModuleDetailActivity".
                                // FLAG_ACTIVITY_NEW_TASK is required because the start goes
                                // through the application context, not an activity.
                                Intent intent = new Intent(BaseApplication.getInstance().getPackageName() + ".ModuleDetailActivity");
                                intent.putExtra("module", moduleInfo);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                BaseApplication.getInstance().startActivity(intent);
                            }
                        }).create();
                if (activity instanceof FragmentActivity) {
                    McDialogFragment.newInstance(dialog).show(((FragmentActivity) activity).getSupportFragmentManager());
                } else {
                    dialog.show();
                }
                return "";
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
