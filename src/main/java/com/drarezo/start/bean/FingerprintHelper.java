/*
 * Checks whether fingerprint unlock can be used and starts identification. getCheckResult builds a
 * CheckResult that holds an initialised FingerprintIdentify and its three capability flags; the
 * probing runs inside map, on whichever thread subscribes. checkIdentify only moves delivery of
 * that result to the Android main thread. Callers read the flags, then call startIdentify on the
 * same result with an IdentifyResult listener. open and close only switch flags on SettingBean,
 * and open also marks the lock pattern as set.
 */
package com.drarezo.start.bean;

import android.content.Context;

import com.branoro.bean.SettingBean;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FingerprintHelper {

    /**
     * Filled once inside getCheckResult; identify must be set before startIdentify runs, because
     * startIdentify calls it directly.
     */
    public static class CheckResult {
        public FingerprintIdentify identify;
        /**
         * 硬件是否可用
         */
        public boolean isHardwareEnable;
        /**
         * 是否注册了指纹
         */
        public boolean isRegisteredFingerprint;
        /**
         * 可用
         */
        public boolean isFingerprintEnable;

        /**
         * One identification session allows at most MAX_TIMES (5) attempts before the library
         * stops.
         */
        public void startIdentify(IdentifyResult identifyResult) {
            identify.startIdentify(MAX_TIMES, identifyResult);
        }
    }

    public static void close() {
        SettingBean.getInstance().setLockFingerprintEnable(false);
    }

    public static void open() {
        SettingBean.getInstance().setLockPatternSet(true);
        SettingBean.getInstance().setLockFingerprintEnable(true);
    }

    public static final int MAX_TIMES = 5;


    public static Observable<CheckResult> checkIdentify(Context context) {
        return getCheckResult(context).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<CheckResult> getCheckResult(Context context) {
        // Wrapping the work in map delays construction, init and the hardware queries until
        // subscription rather than when the Observable is built.
        return Observable.just(context).map(context1 -> {
            FingerprintIdentify identify = new FingerprintIdentify(context1);
            // Set before init so the option is already in place when init runs.
            identify.setSupportAndroidL(true);
            identify.init();
            CheckResult result = new CheckResult();
            result.identify = identify;
            result.isHardwareEnable = identify.isHardwareEnable();
            result.isRegisteredFingerprint = identify.isRegisteredFingerprint();
            result.isFingerprintEnable = identify.isFingerprintEnable();
            return result;
        });
    }

    /**
     * Every callback is an empty body, so a caller can subclass this and override only the events
     * it handles.
     */
    public static class IdentifyResult implements BaseFingerprint.IdentifyListener {
        @Override
        public void onSucceed() {
        }

        @Override
        public void onStartFailedByDeviceLocked() {
        }

        @Override
        public void onFailed(boolean isDeviceLocked) {
        }

        @Override
        public void onNotMatch(int availableTimes) {
        }
    }
}
