/*
 * Holds SDK-wide file settings and path helpers. These are the download directory, a user id, a
 * block size, a single-thread scheduler for listener callbacks, and methods that turn a file name
 * into an absolute download path. Both getDownloadPath variants read the directory from
 * FileSDK.getOption() rather than from this instance's field.
 */
package com.drarezo.imfile.api;

import com.drarezo.im.api.utils.BasicThreadFactory;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.model.FileTaskInfoV5;
import com.drarezo.imfile.api.request.From;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IMFileOption {
    public static final String DOWNLOAD_TEMP_SUFFIX=".download.";
    public int fileBlockSize=50000;
    public String downloadDir ="downloadDir";
    public String userId = "userId";
    /**
     * One daemon worker with an unbounded queue runs callbacks one at a time, in submission order.
     * DiscardPolicy only applies once the executor is shut down, when new tasks are dropped
     * silently.
     */
    public Scheduler listenScheduler= Schedulers.from(new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new BasicThreadFactory.Builder()
                    .namingPattern("File-LISTEN-%d")
                    .daemon(true)
                    .build(),
            new ThreadPoolExecutor.DiscardPolicy()));

    public IMFileOption() {

    }

    public String getAudioRecordDir() {
        return downloadDir;
    }

    public String getDownloadPath(String fileName,int thum) {
        String dir= FileSDK.getOption().downloadDir;
        if(thum>0){
            dir=dir+ File.separator+"thumb"+thum;
        }
        File file = new File(dir, fileName);
        int i = 1;
        // Searches for the first free name. If report.pdf is taken, it tries report(1).pdf, then
        // report(2).pdf. A name without a dot, such as abc, becomes abc(1). Only the last dot
        // counts, so a.tar.gz gives a.tar(1).gz.
        while (file.exists()) {// 文件存在
            if (!fileName.contains(".")) {
                file = new File(dir, fileName + "(" + i + ")");
            } else {
                String newPath = fileName.substring(0, fileName.lastIndexOf("."));
                String suffix = fileName.substring(fileName.lastIndexOf("."));
                file = new File(dir, newPath + "(" + i + ")" + suffix);
            }
            i++;
        }
        return file.getAbsolutePath();
    }

    public String getDownloadTempPath(FileTaskInfoV5 info){
        // Appends .download. and the md5 to the target path, e.g. /d/a.jpg becomes
        // /d/a.jpg.download.<md5>.
        return info.getFilePath()+DOWNLOAD_TEMP_SUFFIX +info.getMd5();
    }

    public Scheduler getListenerScheduler() {
        return listenScheduler;
    }


    /**
     * Unlike the two-argument form, this one does no collision check and may return the path of an
     * existing file. Its thumbnail folder is named thum plus the number rather than thumb.
     */
    public String getDownloadPath(From from,String fileName,int thum){
        String dir= FileSDK.getOption().downloadDir;
        if(thum>0){
            dir=dir+ File.separator+"thum"+thum;
        }
        File file = new File(dir, fileName);
       return file.getAbsolutePath();
    }
}
