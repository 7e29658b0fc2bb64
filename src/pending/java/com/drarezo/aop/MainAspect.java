/*
 * Hooks login, logout and methods annotated IMTransactionSingleThread. After a login point,
 * location() may schedule a repeating broadcast to TrackReceiver. After a logout point, the same
 * alarm is cancelled, and the stored file server and all notifications are cleared. Both sides
 * build the PendingIntent from the same action, component, data URI and request code 0, so the
 * cancel matches what was scheduled. Annotated IM methods run on the IM transaction executor while
 * their caller waits for the outcome.
 */
package com.drarezo.aop;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.drarezo.aop.track.TrackReceiver;
import com.drarezo.im.core.ImConnect;
import com.drarezo.log.MLog;
import com.drarezo.notification.V5NotificationHelper;
import com.branoro.ConnectApplication;
import com.branoro.bean.MucServerListBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.utils.BuildConfigHelper;

import java.util.concurrent.CountDownLatch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class MainAspect {
    @Pointcut("execution(* com.drarezo.aop.AOPPoint.loginSuccess(..))")
    public void onLoginSuccess() {

    }

    @After("onLoginSuccess()")
    public void waveToLoginSuccess(JoinPoint joinPoint) {
        // Any failure while scheduling is logged and swallowed, so it never propagates out of the
        // advised login method.
        try {
            location();
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    @Pointcut("execution(* com.drarezo.aop.AOPPoint.loginOut(..))")
    public void onLoginOut() {

    }

    @After("onLoginOut()")
    public void waveToLoginOut(JoinPoint joinPoint) {
        // 清理设置中文件服务器
        MucServerListBean.clearFileServerStore();

        //取消定位
        Intent intent = new Intent("com.drarezo.tracking");
        intent.setClass(ConnectApplication.getInstance(), TrackReceiver.class);
        intent.setData(Uri.parse("content://tracking"));
        PendingIntent pintent = PendingIntent.getBroadcast(ConnectApplication.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mAlarmManager = (AlarmManager) ConnectApplication.getInstance()
                .getSystemService(Context.ALARM_SERVICE);
        if (mAlarmManager != null) {
            mAlarmManager.cancel(pintent);
        }

        // 取消所有通知
        V5NotificationHelper.getInstance(ConnectApplication.getInstance()).cancelAll();
    }

    /**
     * True only while logged in and UserAppAccess.hasGpsC() is true; location() checks it before
     * scheduling.
     */
    public boolean needGpsc() {
        return ConnectApplication.getInstance().isLogin() && UserAppAccess.hasGpsC();
    }

    private void location() {
        String trackingUrl = BuildConfigHelper.string("MC_TRACKING_URL");
        // With no tracking URL configured, or no access, nothing is scheduled and any earlier
        // alarm is left untouched.
        if (TextUtils.isEmpty(trackingUrl)) {
            return;
        }
        if (!needGpsc()) {
            return;
        }

        MLog.i("持续定位:" + trackingUrl);

        Intent intent = new Intent("com.drarezo.tracking");
        intent.setClass(ConnectApplication.getInstance(), TrackReceiver.class);
        intent.setData(Uri.parse("content://tracking"));
        PendingIntent pintent = PendingIntent.getBroadcast(ConnectApplication.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mAlarmManager = (AlarmManager) ConnectApplication.getInstance()
                .getSystemService(Context.ALARM_SERVICE);
        // Cancelling first keeps at most one repeating alarm for this PendingIntent before a new
        // one is set.
        if (mAlarmManager != null) {
            mAlarmManager.cancel(pintent);
        }

        if (ConnectApplication.getInstance().isLogin() && needGpsc()) {
            if (mAlarmManager != null) {
                long time = System.currentTimeMillis();
                // The interval is 600000 ms, ten minutes. The first trigger is set ten minutes in
                // the past, so AlarmManager fires it right away and then every ten minutes.
                mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time - 600000, 600000, pintent);
            }
        }
    }

    @Around("execution(@com.drarezo.im.utils.IMTransactionSingleThread * *(..))")
    public Object weaveIMTransactionSingleThread(final ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        // One-element arrays let the anonymous Runnable hand its result or throwable back to this
        // thread.
        final Object[] result = {null};
        final Throwable[] exception = {null};
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        ImConnect.getTransactionExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = proceedingJoinPoint.proceed();
                } catch (Throwable throwable) {
                    exception[0] = throwable;
                } finally {
                    // Counting down in finally releases the waiting caller whether proceed
                    // returned or threw.
                    countDownLatch.countDown();
                }
            }
        });

        try {
            // Blocks until the executor has run the method. If interrupted, the interrupt flag is
            // restored and the method returns whatever result holds at that point, which is null
            // if proceed has not finished.
            countDownLatch.await();
        } catch (InterruptedException e) {
            MLog.e(e);
            //保留中断状态
            Thread.currentThread().interrupt();
        }

        if (exception[0] != null) {
            throw exception[0];
        }
        return result[0];
    }

}
