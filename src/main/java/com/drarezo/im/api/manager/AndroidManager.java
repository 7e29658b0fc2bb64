/*
 * Platform facade that the SDK reaches through AndroidManager.get(), which looks up the registered
 * implementation by interface type. It gathers device and build facts, database and file paths,
 * free space, RxJava schedulers for main-thread and io work, string resources, toasts, hashing,
 * and deprecated preference storage.
 */
package com.drarezo.im.api.manager;

import io.reactivex.Scheduler;

import java.io.File;

public interface AndroidManager {

    /**
     * Returns whatever MIMClient holds for this interface. get() keeps no cache of its own, so
     * each call repeats the lookup.
     */
    static AndroidManager get() {
        return com.drarezo.im.api.MIMClient.getManager(AndroidManager.class);
    }
    /**
     * Charset name kept as a string for APIs that take a charset name.
     */
    String CHARSET_UTF_8="UTF-8";

    /**
     * Written as 50_000, which is 50000; the underscore is only a Java digit separator.
     */
    int FILE_BLOCK_SIZE=50_000;
    String DOWNLOAD_TEMP_SUFFIX = ".download";

    @Deprecated
    int versionCode();

    int sdkInt();

    int sdkN();

    int sdkKitkat();

    boolean networkAvailable();

    String language();

    String versionName();

    File databasePath(String name);

    int userDbVersion();

    int commontDbVersion();

    String emk();

    String filterImConsole(String userKey);

    String androidId();

    String buildVersionRelease();

    /**
     *
     * 获取主线程调度器
     * @return
     */
    Scheduler mainScheduler();

    /**
     * 获取当剧应用的签名MD5
     *
     * @return 应用签名加密的MD5
     */
    String getSignature();

    /**
     * 获取剧如手机品牌型号
     *
     * @return 手机品牌型号，adb shell getprop ro.product.model获取到的值
     */
    String roProductModel();

    /**
     * 获取当然应用的文件储存路径
     *
     * @return 返回向SD卡存储文件的路径
     */
    String recFileDir();

    String packageName();

    /**
     * 获取剩余存储位置空间
     *
     * @param path 路径
     * @return 剩余字节
     */
    long availableSize(String path);

    /**
     * 获取图片的宽高，方向未做判断
     *
     * @param path 图片文件全路径
     * @return 图片的长宽
     */
    int[] imageWH(String path);

    String r123();

    boolean emm();

    void toastShort(String content);

    io.reactivex.Scheduler io();

    String string(int r,Object... args);

    int  stringId(String name);

    String string(String string);

    /**
     * 哈希值
     */
    int hash(Object... objects);

    /**
     * 初始化文件下载存储路径
     */
    void initFileDownloadPath();

    @Deprecated
    void preferencesPut(String key, String value);

    @Deprecated
    String preferencesGet(String key);

    long longVersionCode();

    void registerActivityLifecycle();

}
