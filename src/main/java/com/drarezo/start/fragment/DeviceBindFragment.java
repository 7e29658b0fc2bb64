/*
 * Handles the step after login: the user may be asked to bind this device, and is then routed to
 * the main screen or the lock screen. The fragment has no view and is added by tag. A login
 * callback that arrives before it is attached is stored and replayed in onActivityCreated. Every
 * path ends in the shared Observer's next(LoginInfo), which picks the next screen. A bind that
 * fails with anything other than McHttpException logs the user out instead. Rejecting the bind
 * shows a tip whose only button opens the login screen.
 */
package com.drarezo.start.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.base.BaseFragment;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mop.api.MopFetcher;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.callback.MucAuthListener;
import com.drarezo.muc.api.interceptor.MucRestInterceptor;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.start.activity.LockActivity;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.DeviceUtils;
import com.branoro.ConnectApplication;
import com.branoro.bean.SettingBean;
import com.branoro.type.MainFromType;
import com.zendetro.izijin.R;

import app.mop.ActionReporter;
import lib.common.rest.client.RestClientFactory.RestClientBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.http.POST;

public final class DeviceBindFragment extends BaseFragment implements MucAuthListener {
    public static final String TAG = DeviceBindFragment.class.getSimpleName();
    /**
     * Set only when onLoginSuccess runs before the fragment is added. It is not cleared after
     * onActivityCreated replays it.
     */
    public LoginInfo mLoginInfo;

    public static DeviceBindFragment attach(FragmentActivity activity) {
        DeviceBindFragment fragment = new DeviceBindFragment();
        // commit() is asynchronous, so the returned fragment is not yet added. A login callback
        // that comes right away is therefore deferred through mLoginInfo.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commit();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mLoginInfo != null) {
            onLoginSuccess(mLoginInfo);
        }
    }

    @Override
    public void onStartLogin(boolean withPassword) {
        MucAuthListener.super.onStartLogin(withPassword);
    }

    @Override
    public void onLoginSuccess(final LoginInfo loginInfo) {
        // Without this guard, getChildFragmentManager and the dialogs below would run on a
        // fragment that has no host yet.
        if (!isAdded()) {
            mLoginInfo = loginInfo;
            return;
        }
        // The fetcher supplies the device id and employee id. It is registered before onLogin is
        // reported.
        ActionReporter.getInstance().setup(new MopFetcher() {
            @Override
            @Nullable
            public String fetchDeviceId(@NonNull Context context) {
                return DeviceUtils.getAndroidID(context);
            }

            @Override
            @Nullable
            public String fetchEmpId() {
                return MucSdk.empId();
            }
        });
        ActionReporter.getInstance().onLogin();
        // One observer serves both branches. The bind request feeds it, and the no-bind path calls
        // next directly.
        final Observer o = new Observer(getContext()) {
            @Override
            public void next(LoginInfo loginInfo) {
                // The main screen opens when a lock pattern is set, or when sign unlock is off and
                // skipping the pattern is allowed. For example, sign unlock on with no pattern set
                // opens LockActivity with force true.
                if ((!loginInfo.isSignUnlockEnabled() && SettingBean.getInstance().isSkipLockPattern()) || SettingBean.getInstance().isLockPatternSet()) {
                    // Prevents starting a second MainActivity when this fragment already lives in
                    // one.
                    if (!(DeviceBindFragment.this.getActivity() instanceof MainActivity)) {
                        MainActivity.intent(DeviceBindFragment.this.getActivity()).from(MainFromType.LOGIN).start();
                    }
                } else {
                    LockActivity.intent(getContext()).mode(1).force(loginInfo.isSignUnlockEnabled()).start();
                }
                // Finishing the login activity keeps it out of the back stack once the next screen
                // has opened.
                if (DeviceBindFragment.this.getActivity() instanceof LoginActivity) {
                    DeviceBindFragment.this.getActivity().finish();
                }
            }

            @Override
            public void onFailed(Throwable t) {
                // A non-HTTP failure logs out and opens the login screen once logout ends; an
                // McHttpException skips binding and continues.
                if (!(t instanceof McHttpException)) {
                    ConnectApplication.getInstance().logout().doFinally(() -> LoginActivity.intent(DeviceBindFragment.this.getContext()).start()).subscribe(s -> {}, MLog::e);
                } else {
                    // 成功登录后接口出现错误，跳过绑定
                    next(loginInfo);
                }

            }

            @Override
            public void report(Context context, Throwable throwable) {

            }

            @Override
            public void onFinal() {
                // Hides the loading shown in doOnSubscribe. Both success and failure go through
                // here.
                DeviceBindFragment.this.hideTipsDialog();
            }

            @Override
            public boolean showToast(Throwable t) {
                // Only McHttpException failures get a toast. Others lead to logout and the login
                // screen instead.
                return t instanceof McHttpException;
            }

            @Override
            public void onSuccess(Result result) throws Exception {
                // The bind response body is not inspected; any success moves on to routing.
                next(loginInfo);
            }
        };
        if (loginInfo.isDoDeviceBind()) {
            BindDialogFragment fragment = new BindDialogFragment();
            // Non-cancelable, so the user must press agree or reject to leave the dialog.
            fragment.setCancelable(false);
            fragment.setPositiveClickListener((dialog, which) -> {
                dialog.dismiss();
                OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new MucRestInterceptor());
                // A new client is built for each agree press, carrying MucRestInterceptor and the
                // mdmApi base URL. bindToLifecycle ties the request to this fragment's lifecycle,
                // and results arrive on the main thread.
                new RestClientBuilder().baseUrl(BuildConfigHelper.mdmApi()).client(builder).create(MdmClient.class).bind().subscribeOn(Schedulers.io())
                        .doOnSubscribe(d -> showLoading())
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o);

            });
            fragment.setNegativeClickListener((dialog, which) -> {
                RejectTipsFragment child = new RejectTipsFragment();
                // The tip's only button opens the login screen.
                child.show(getChildFragmentManager(), null);
            });
            fragment.show(getChildFragmentManager(), null);
        } else {
            // No bind is needed, so the user is routed at once with the same rules as after a
            // successful bind.
            o.next(loginInfo);
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void remove() {
        MucAuthListener.super.remove();
    }

    @Override
    public void onLoginFail(Throwable e) {

    }

    @Override
    public void onLogout() {

    }

    /**
     * A non-cancelable alert whose single button starts LoginActivity.
     */
    public static class RejectTipsFragment extends DialogFragment {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setCancelable(false);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getContext())
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.p_start_bind_reject_msg)
                    .setPositiveButton(R.string.p_start_bind_reject_ensure, (dialog, which) -> LoginActivity.intent(getContext()).start())
                    .create();
        }
    }

    /**
     * onCreateDialog reads both listener fields. They must therefore be set before the dialog is
     * created, as onLoginSuccess does before show.
     */
    public static class BindDialogFragment extends DialogFragment {
        public DialogInterface.OnClickListener mPositiveClickListener;
        public DialogInterface.OnClickListener mNegativeClickListener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setCancelable(false);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getContext())
                    .setTitle(R.string.p_start_bind_alert_title)
                    .setMessage(R.string.p_start_bind_alert_msg)
                    .setPositiveButton(R.string.p_start_bind_agree, mPositiveClickListener)
                    .setNegativeButton(R.string.p_start_bind_reject, mNegativeClickListener)
                    .create();
        }

        public void setPositiveClickListener(DialogInterface.OnClickListener positiveClickListener) {
            mPositiveClickListener = positiveClickListener;
        }

        public void setNegativeClickListener(DialogInterface.OnClickListener negativeClickListener) {
            mNegativeClickListener = negativeClickListener;
        }
    }

    /**
     * Retrofit service for the bind call: a POST with no body to deviceBind/bind, relative to the
     * client's base URL.
     */
    public interface MdmClient {
        @POST("deviceBind/bind")
        Observable<Result> bind();
    }

    /**
     * Gives empty defaults for the McObserver hooks, so callers override only what they need.
     * Every subclass must supply next(LoginInfo).
     */
    public static abstract class Observer extends McObserver<Result> {

        public Observer(Context context) {
            super(context);
        }

        @Override
        public void onFailed(Throwable e) {

        }

        @Override
        public void onSuccess(Result result) throws Exception {

        }

        @Override
        public void report(Context context, Throwable e) {

        }

        public abstract void next(LoginInfo loginInfo);
    }
}
