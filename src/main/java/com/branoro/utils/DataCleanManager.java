/*
 * Deletes this app's storage areas by walking each directory tree bottom-up. Each clean method
 * resolves one location (internal cache, external cache, databases, shared preferences, files or a
 * caller path) and passes it to deleteRecursively, which leaves in place any entry named databases
 * or mc_config.db. cleanApplicationData runs those steps in a fixed sequence, so a full wipe
 * empties the databases directory except mc_config.db and removes everything else it reaches.
 */
package com.branoro.utils;

import android.content.Context;
import android.os.Environment;

import com.drarezo.log.MLog;

import java.io.File;

public class DataCleanManager {

    /**
     * Deletes children before their parent because File.delete only removes an empty directory. A
     * null argument returns at once. Each recursion level catches and logs its own exception, so
     * one failing entry does not stop its siblings from being deleted.
     */
    public static void deleteRecursively(final File dir) {
        if (dir == null) return;
        try {
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteRecursively(files[i]);
                    }
                }
            }
            // This name check runs after the recursion, so a databases directory is emptied but
            // kept, except for any file named mc_config.db.
            if(dir.getName().equals("databases") || dir.getName().equals("mc_config.db")){

            }else {
                MLog.i("file del:"+dir.getAbsolutePath());
                dir.delete();
            }

        } catch (Exception e) {
            MLog.e(e);
        }
    }


    /**
     * With no extra paths, only the five built-in steps run; each extra path is wiped the same
     * way, with the same name exemptions.
     */
    public static void cleanApplicationData(Context context, String... filepath) {
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanDatabases(context);
        cleanSharedPreference(context);
        cleanFiles(context);
        for (String filePath : filepath) {
            cleanCustomCache(filePath);
        }
    }

    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     *
     * @param context
     */
    public static void cleanInternalCache(Context context) {
        deleteRecursively(context.getCacheDir());
    }


    /**
     * 清除本应用所有数据库(/data/data/com.xxx.xxx/databases)
     *
     * @param context
     */
    public static void cleanDatabases(Context context) {
        deleteRecursively(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * 按名字清除本应用数据库
     *
     * @param context
     * @param dbName
     */
    public static void cleanDatabaseByName(Context context, String dbName) {
        context.deleteDatabase(dbName);
    }

    /**
     * 清除/data/data/com.xxx.xxx/files下的内容
     *
     * @param context
     */
    public static void cleanFiles(Context context) {
        deleteRecursively(context.getFilesDir());
    }

    /**
     * 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)
     *
     * @param context
     */
    public static void cleanExternalCache(Context context) {
        // External cache is touched only when storage reports mounted; a null external cache dir
        // is absorbed by deleteRecursively's null check.
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    /**
     * 清除自定义路径下的文件，使用需小心，请不要误删
     *
     * @param filePath
     */
    public static void cleanCustomCache(String filePath) {
        deleteRecursively(new File(filePath));
    }



    /**
     * 清除本应用SharedPreference(/data/data/com.xxx.xxx/shared_prefs)
     *
     */
    public static void cleanSharedPreference(Context context) {
        deleteRecursively(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }
}
