/*
 * Runs an annotated method only after moving any old saved sign-in to the new preferences store,
 * as AspectJ around-advice. On an io thread it migrates the preferences and checks whether an old
 * uid and password are still stored. If either is missing, the filter runs the method on the main
 * thread and ends the stream. Otherwise it calls pwdLogin with those values. Whether that login
 * emits or errors, the old keys are cleared and the method runs on the main thread.
 */
package com.drarezo.start.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.util.AlgorithmUtils;
import com.branoro.bean.ConfigBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.util.concurrent.Callable;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class PwCompat4Aspect {
    /**
     * Created eagerly, so aspectOf returns this same object on every call.
     */
    private static final PwCompat4Aspect instance = new PwCompat4Aspect();

    /** The aspect's one instance, which the woven calls (SplashFragment's closures) hand their join points to. */
    public static PwCompat4Aspect aspectOf() {
        return instance;
    }

    /**
     * The advice returns void and runs the woven method later, from an Rx callback. So the caller
     * resumes before that method has run, and any value it returns is dropped.
     */
    @Around("@annotation(com.drarezo.start.bean.PwCompat4Aspect.AutoLoginAspect)")
    @SuppressLint("CheckResult")
    public void handlerPwCompat(final ProceedingJoinPoint proceedingJoinPoint) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Runs first on the io thread, before migrated() reads the two old keys.
                ConfigBean.getInstance().migratedToMcPreferences();
                return migrated();
            }
        }).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                // Nothing left to migrate: proceed on the main thread, as after a login, and the
                // filter drops the item so no login is attempted.
                if (aBoolean) {
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            proceed(proceedingJoinPoint);
                        }
                    });
                }
                return !aBoolean;
            }
        }).concatMap(new Function<Boolean, ObservableSource<Result<LoginInfo>>>() {
            @Override
            public ObservableSource<Result<LoginInfo>> apply(Boolean aBoolean) throws Exception {
                String uid = ConfigBean.getInstance().getCompat("sys_last_login_uid", "", false);
                String pw = ConfigBean.getInstance().getCompat("user_password", "", true);
                // A non-empty result from decryptString replaces the stored password. When it
                // yields empty text, the stored value is sent unchanged.
                String md5 = AlgorithmUtils.MdCipher.decryptString(pw);
                if (!TextUtils.isEmpty(md5)) {
                    pw = md5;
                }
                return MucSdk.getInstance().pwdLogin(uid, pw);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clearing the keys here means the next annotated call finds nothing to
                        // migrate and tries no login. This covers a failed login and a failed
                        // preference read alike.
                        markMigrated();
                        proceed(proceedingJoinPoint);
                    }
                }).subscribe(new Consumer<Result<LoginInfo>>() {
            @Override
            public void accept(Result<LoginInfo> loginInfoResult) throws Exception {
                // The result's content is not checked. A login the server rejects still clears the
                // old keys and lets the method run.
                markMigrated();
                proceed(proceedingJoinPoint);
            }
        });
    }

    /** Runs the woven method; what it throws is logged. */
    private static void proceed(ProceedingJoinPoint proceedingJoinPoint) {
        try {
            proceedingJoinPoint.proceed();
        } catch (Throwable throwable) {
            MLog.e(throwable);
        }
    }

    /**
     * Removing both keys makes migrated() return true from then on.
     */
    private void markMigrated() {
        ConfigBean.getInstance().clear("sys_last_login_uid", "user_password");
    }

    /**
     * True when either key is empty. For example, uid "u1" with an empty password gives true, so
     * no login is tried.
     */
    private boolean migrated() {
        return TextUtils.isEmpty(ConfigBean.getInstance().getCompat("sys_last_login_uid", "", false))
                || TextUtils.isEmpty(ConfigBean.getInstance().getCompat("user_password", "", true));
    }

    @Target(ElementType.METHOD)
    public @interface AutoLoginAspect {

    }
}
