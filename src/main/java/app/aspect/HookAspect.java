/*
 * Intercepts the default handling of a scan result. When the decoded text contains all four login
 * markers, it opens ScanLoginActivity from the top activity and closes that activity. Any other
 * result goes through the original handling. The static instance field follows the same singleton
 * pattern as the other aspect.
 */
package app.aspect;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.drarezo.log.MLog;
import com.branoro.activity.ScanLoginActivity;

import base.activity.ActivityTracker;
import eventbus.scan.decode.handler.ResultHandler;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class HookAspect {
    public static HookAspect instance = null;
    public static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable t) {
            initError = t;
        }
    }

    public static void createInstance() {
        instance = new HookAspect();
    }

    public static HookAspect getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.drarezo.aop.ScanLoginAspect", initError);
        } else return instance;
    }

    public static boolean isBound() {
        return instance != null;
    }


    @Around("execution(* com.drarezo.scan.MideaScanCallback.handleDefault(..))")
    public void redirectScanLogin(ProceedingJoinPoint joinPoint){
        ResultHandler handler = (ResultHandler) joinPoint.getArgs()[0];
        Object obj = handler.getResult();
        String result = obj.toString();
        // A scan-login payload opens the login confirmation screen instead of the default handling
        if(!TextUtils.isEmpty(result) && result.contains("mark") && result.contains("requestID")
            && result.contains("tips") && result.contains("scan-tip")) {
            // If no activity is tracked, a login payload is dropped: neither the login screen nor
            // the original handling runs.
            Activity activity = ActivityTracker.getTopActivity();
            if(activity != null) {
                Intent intent = new Intent(activity, ScanLoginActivity.class);
                intent.putExtra("MobileScanResult", result);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // A zero transition turns off the animation, and finish removes the screen that
                // started the login.
                activity.overridePendingTransition(0,0);
                activity.finish();
            }
        }
        else {
            try {
                // A throwable from the original handling is logged and not rethrown.
                joinPoint.proceed();
            } catch (Throwable throwable) {
                MLog.e(throwable);
            }
        }
    }

}
