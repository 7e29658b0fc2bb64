/*
 * Intercepts scan results. Text holding all four markers (mark, requestID, tips and scan-tip) is
 * handed to ScanLoginActivity, and any other text goes on to the original handleDefault.
 */
package com.drarezo.aop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.drarezo.base.AppManager;
import com.drarezo.log.MLog;
import com.branoro.activity.ScanLoginActivity;
import com.branoro.brcode.result.ResultHandler;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ScanLoginAspect {

    @Around("execution(* com.drarezo.scan.MideaScanCallback.handleDefault(..))")
    public void handleScanResult(ProceedingJoinPoint joinPoint) {
        ResultHandler resultHandler = (ResultHandler) joinPoint.getArgs()[0];
        String strResult = resultHandler.getResult().toString();
        if (!TextUtils.isEmpty(strResult) && strResult.contains("mark") &&
                strResult.contains("requestID") &&
                strResult.contains("tips") && strResult.contains("scan-tip")) {
            // With no current activity, the result is dropped and the original handler does not
            // run.
            Activity topActivity = AppManager.getCurrentActivity();
            if (topActivity != null) {
                Intent intent = new Intent(topActivity, ScanLoginActivity.class);
                intent.putExtra("MobileScanResult", strResult);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                topActivity.startActivity(intent);
                // Zero animations and finishing the top activity make the login screen replace it
                // without a visible transition.
                topActivity.overridePendingTransition(0, 0);
                topActivity.finish();
            }

        } else {
            try {
                // Anything the original handler throws is logged and not rethrown.
                joinPoint.proceed();
            } catch (Throwable e) {
                MLog.e(e);
            }
        }
    }

}
