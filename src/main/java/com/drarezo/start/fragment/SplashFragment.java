package com.drarezo.start.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.BaseFragment;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.start.activity.GuidePageActivity;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.start.activity.LoginSelectActivity;
import com.drarezo.start.bean.PwCompat4Aspect;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.SettingBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.common.sdk.util.URL;
import com.branoro.type.MainFromType;
import com.zendetro.izijin.R;

import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SplashFragment extends BaseFragment {
    /**
     * These static join-point descriptors are filled by ajc$preClinit in the static initializer;
     * start and goTo read them to build runtime join points.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    @BindView(R.id.splash_info_layout)
    public RelativeLayout splashInfoLayout;
    @BindView(R.id.splash_copy_right)
    public TextView copyRightTV;
    @BindView(R.id.skip_tips)
    public TextView skip_tips;
    @BindView(R.id.skip_layout)
    public RelativeLayout skipLayout;

    static {
        // This must run before any instance calls start or goTo, since both pass these descriptors
        // to Factory.makeJP.
        ajc$preClinit();
    }

    // Join points for the aspects woven around goTo()
    public static void ajc$preClinit() {
        Factory factory = new Factory("SplashFragment.java", SplashFragment.class);
        // tjp_0 describes calls to goTo and tjp_1 describes its execution, and both use the same
        // method signature.
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "goTo", "com.drarezo.start.fragment.SplashFragment", "", "", "", "void"),
                99);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "goTo", "com.drarezo.start.fragment.SplashFragment", "", "", "", "void"),
                104);
    }

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //AppFlags:版本启动业务标识
        ConfigBean.getInstance().config("sys_app_version_identify", "V5");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        copyRightTV.setText(getString(R.string.splash_copyright, Calendar.getInstance().get(Calendar.YEAR)));
        // Starts the navigation decision only after the bindings above exist.
        start();
    }

    @McAspect
    private void start() {
        // Builds a call join point from tjp_0 with this fragment as both this and target. The same
        // three values are packed into state in the order SplashFragment$AjcClosure1 reads them.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        PwCompat4Aspect aspect = PwCompat4Aspect.aspectOf();
        Object[] state = {this, this, point};
        // handlerPwCompat receives the closure already linked to its join point; whether and when
        // goTo runs is decided in that handler.
        aspect.handlerPwCompat(new SplashFragment$AjcClosure1(state).linkClosureAndJoinPoint(4112));
    }

    /**
     * Body of the wrapped call: it invokes goTo on target and does not use the fragment argument.
     */
    public static final void goTo_aroundBody0(SplashFragment fragment, SplashFragment target, JoinPoint point) {
        target.goTo();
    }

    @PwCompat4Aspect.AutoLoginAspect
    public void goTo() {
        // Same pattern for execution: the two-element state matches the order
        // SplashFragment$AjcClosure3 casts.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        PwCompat4Aspect aspect = PwCompat4Aspect.aspectOf();
        Object[] state = {this, point};
        aspect.handlerPwCompat(new SplashFragment$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    private void autoLogin() {
        // Subscribes on an io thread. Every observer callback is empty, so the login result and
        // any failure are ignored.
        MucSdk.getInstance().autoLogin()
                .subscribeOn(Schedulers.io())
                .subscribe(new McObserver<Result<LoginInfo>>(getContext()) {
                    @Override
                    public void onSuccess(Result<LoginInfo> t) {
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                    }
                });

    }

    public static final void goTo_aroundBody2(SplashFragment fragment, JoinPoint point) {
        // Guide pages show only when the access flag is on and the stored version code is below
        // URL.APP_BUILD. For example, with stored 10 and build 12 they show and 12 is stored, so
        // the next launch on build 12 goes to login or main instead.
        if (UserAppAccess.getLocalAccessBool(fragment.getContext(), R.bool.access_show_guide_page)
                && ConfigBean.getInstance().getInt("sys_version_code") < URL.APP_BUILD) {
            // The build is stored before navigating, so the guide appears once for each newer
            // build.
            ConfigBean.getInstance().config("sys_version_code", URL.APP_BUILD);
            //AppFlags:安装后标识
            ConfigBean.getInstance().config("sys_after_install", true);
            GuidePageActivity.intent(fragment.getActivity()).from("splash").start();
            fragment.getActivity().finish();
        } else {
            if (!MucSdk.canLogin()) {
                fragment.goToLogin();
            } else {
                // Auto-login is started but not awaited, so MainActivity opens right away.
                fragment.autoLogin();
                fragment.gotoMainActivity();
            }
        }
    }


    private void gotoMainActivity() {
        MainActivity.intent(getActivity())
                .from(MainFromType.SPLASH)
                .flags(1)
                .start();
        // Finishing the splash host removes it from the back stack, so back from MainActivity does
        // not return here.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void goToLogin() {
        // With face lock enabled, LoginSelectActivity opens first; otherwise LoginActivity opens
        // directly.
        if (SettingBean.getInstance().isLockFaceEnable()) {
            startActivity(new Intent(getActivity(), LoginSelectActivity.class));
        } else {
            LoginActivity.intent(getActivity()).start();
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
