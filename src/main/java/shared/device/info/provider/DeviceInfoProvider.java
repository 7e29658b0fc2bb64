package shared.device.info.provider;

import android.content.Context;

import com.drarezo.util.DeviceUtils;

import app.im.service.DeviceInfo;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * What the developer tools show of this device: its Android id, model, system and the app's
 * package, version and language.
 */
public final class DeviceInfoProvider {

    private DeviceInfoProvider() {
    }

    public static Observable<String> load(Context context) {
        return Observable.fromCallable(() -> "androidId: " + DeviceUtils.getAndroidID(context)
                + "\nmodel: " + DeviceInfo.getInstance().roProductModel()
                + "\nandroid: " + DeviceInfo.getInstance().buildVersionRelease() + " (" + DeviceInfo.getInstance().sdkInt() + ")"
                + "\npackage: " + DeviceInfo.getInstance().packageName()
                + "\nversion: " + DeviceInfo.getInstance().versionName() + " (" + DeviceInfo.getInstance().versionCode() + ")"
                + "\nlanguage: " + DeviceInfo.getInstance().language()).subscribeOn(Schedulers.io());
    }
}
