package app.util.storage;

import java.io.File;

/**
 * Which storage layout the device has.
 */
public final class StorageLayout {

    private StorageLayout() {
    }

    /**
     * True on devices whose external card is mounted at /sdcard-ext (instead of under /sdcard).
     */
    public static boolean isSdcardExt() {
        File sdcardExt = new File("/sdcard-ext");
        return sdcardExt.exists() && sdcardExt.isDirectory();
    }
}
