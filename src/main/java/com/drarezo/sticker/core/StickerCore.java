/*
 * Serves as the sticker module's entry point: one lazily created instance that serves package
 * lists, image downloads and local sticker lookups. Configuration is static and must be in place
 * before the first network call, because init and addInterceptor only feed getStickerClient, which
 * builds the Retrofit client once and then keeps it. getPackageList fetches from the server once
 * and rewrites the package table inside a transaction. It then compares update times to drop
 * outdated stickers and returns packages filled from the database. getStickFromLocal puts an
 * LruCache in front of the sticker table.
 */
package com.drarezo.sticker.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.OnHttpErrorNoReport;
import com.drarezo.sticker.R;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.sticker.model.StickerPackage;

import lib.common.rest.client.RestClientFactory.RestClientBuilder;
import eventbus.index.sticker.database.StickerDaoProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;

public final class StickerCore implements StickerClient {

    /**
     * volatile is required by the double-checked locking in getInstance, so that other threads
     * never see a partly constructed instance.
     */
    public static volatile StickerCore instance;

    public static StickerCore getInstance(Context context) {
        if (instance == null) {
            synchronized (StickerCore.class) {
                if (instance == null) {
                    // Stores the application context, so the long-lived instance does not keep
                    // whatever context the first caller passed.
                    instance = new StickerCore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static String baseUrl;

    /**
     * Only read when the client is first built, so a later call has no effect once
     * getStickerClient has run.
     */
    public static void init(@NonNull String baseUrl) {
        StickerCore.baseUrl = baseUrl;
    }

    public static List<Interceptor> interceptors = new ArrayList<>(); //拦截器


    /**
     * Interceptors added after getStickerClient has built the client are never applied.
     */
    public static void addInterceptor(@NonNull final Interceptor interceptor) {
        interceptors.add(interceptor);


    }


    //默认加载loading  与失败 图片
    public static void render(ImageView imageView, Sticker sticker) {
        // The loading drawable shows while the request runs, and the failure drawable replaces it
        // if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.sticker_ic_loading)
                .error(R.drawable.sticker_ic_loading_failed);
        Glide.with(imageView.getContext()).load(sticker).apply(options).into(imageView);
    }

    public Context context;//程序上下文

    public StickerCore(Context context) {
        // 获取程序的上下文
        this.context = context;
    }


    /**
     * LruCache counts each entry as size 1 by default, so this holds at most 32 stickers.
     */
    public static final int cacheSize = 32;
    public LruCache<Long, Sticker> stickerCache = new LruCache<>(cacheSize);

    public StickerClient client;


    /**
     * Builds the OkHttp client once, with every registered interceptor and the static baseUrl,
     * then returns the same proxy on later calls.
     */
    public StickerClient getStickerClient(Context context) {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            client = new RestClientBuilder().okHttpClientBuilder(builder).baseUrl(baseUrl).create(StickerClient.class);
        }
        return client;
    }

    /**
     * Starts true and is cleared after the first successful response with data, after which
     * getPackageList reads only the database. The flag lives on this instance and is not
     * persisted.
     */
    public boolean needRemoteSync = true;


    @Override
    public Observable<Result<List<StickerPackage>>> getPackageList(final String accessTokenString) {
        Observable<Result<List<StickerPackage>>> miCloudYunPanObservable = null;
        if (needRemoteSync) {
            miCloudYunPanObservable = getStickerClient(context)
                    .getPackageList(accessTokenString)
                    .onErrorResumeNext(new OnHttpErrorNoReport<List<StickerPackage>>(context));
        } else {
            // Emits a single empty Result instead of calling the network, so the doOnNext below
            // still runs and builds the list from the database.
            miCloudYunPanObservable = Observable.just(Result.<List<StickerPackage>>empty());
        }
        return miCloudYunPanObservable
                .doOnNext(new Consumer<Result<List<StickerPackage>>>() {
                    @Override
                    public void accept(final Result<List<StickerPackage>> result) throws Exception {
                        List<StickerPackage> oldStickerPackageList = null;
                        //判断返回结果
                        if (result.isSuccess() && result.getData() != null) {
                            // The flag is cleared before the database writes, so later calls skip
                            // the network even if those writes throw.
                            needRemoteSync = false;
                            //已经更新数据
                            Dao<StickerPackage, Integer> stickerPackageIntegerDao = StickerDaoProvider.stickerPackageDao(context).getDao();
                            // This is ORMLite's own queryForAll, which returns every row including
                            // deprecated ones. It is taken before the rewrite so the old update
                            // times can be compared afterwards.
                            oldStickerPackageList = stickerPackageIntegerDao.queryForAll();
                            // 旧记录全部标记为废弃，再保存服务器返回的列表
                            TransactionManager.callInTransaction(stickerPackageIntegerDao.getConnectionSource(), new Callable<Boolean>() {
                                @Override
                                public Boolean call() throws Exception {
                                    StickerDaoProvider.stickerPackageDao(context).markAllDeprecated();
                                    StickerDaoProvider.stickerPackageDao(context).saveAll(result.getData());
                                    return true;
                                }
                            });


                        }

                        // Goes through the DAO implementation, whose queryForAll returns only rows
                        // not marked deprecated.
                        List<StickerPackage> newStickerPackageList = StickerDaoProvider.stickerPackageDao(context).queryForAll();
                        //同步sticke表得知列表有没更新
                        if (oldStickerPackageList != null) {
                            // Matches old and new packages by id. For example, if old package 3
                            // has time "a" and new package 3 has "b", package 3 is flagged for
                            // update and its stored stickers are deleted.
                            for (StickerPackage oldPackage : oldStickerPackageList) {
                                for (StickerPackage newPackage : newStickerPackageList) {
                                    if (oldPackage.getId() == newPackage.getId()
                                            && !TextUtils.equals(oldPackage.getLastUpdateTime(), newPackage.getLastUpdateTime())) {
                                        //删除下面所有图片
                                        newPackage.setNeedUpdate(true);
                                        StickerDaoProvider.stickerDao(context).deleteByPackageId(newPackage.getId());
                                        newPackage.setStickerList(new ArrayList<Sticker>());
                                    }
                                }
                            }
                        }


                        //填充表情列表字段
                        for (StickerPackage one : newStickerPackageList) {
                            // Loads each package's stickers from the table. A package whose
                            // stickers were just deleted therefore gets an empty list.
                            one.setStickerList(StickerDaoProvider.stickerDao(context).getByPackageId(one.getId()));
                        }
                        // The code is set to 0 and the data replaced, so subscribers always
                        // receive the database view, whether the remote call succeeded, failed or
                        // was skipped.
                        result.setCode(0);
                        result.setData(newStickerPackageList);


                    }
                });
    }

    //展示表情列表
    @Override
    public Observable<Result<List<Sticker>>> showEmoticonList(long packageId) {
        return null;
    }

    @Override
    public Call<ResponseBody> showBigpicByEmotId(long id) {
        // Only creates the Call; the caller must execute or enqueue it.
        return getStickerClient(context).showBigpicByEmotId(id);
    }

    @Override
    public Call<ResponseBody> getFromUrl(String url) {
        return getStickerClient(context).getFromUrl(url);
    }

    /**
     * 得到缓存路径
     *
     * @return 缓存路径
     */
    public String getSavePath() {
        // Prefers the app-specific external files directory when storage is mounted, and otherwise
        // uses internal storage. The result ends in "sticker/" and the directory is not created
        // here.
        File file = null;
        // 判断SDCard是否可用
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 获取SDCard的路径
            file = context.getExternalFilesDir(null);
        }
        return (file == null) ? context.getFilesDir().getPath()
                + File.separator + "sticker" + File.separator :
                file.getPath() + File.separator + "sticker" + File.separator;
    }

    /**
     * A cache hit skips the database. A SQLException is printed and treated as a miss, and null
     * results are not cached, so a missing id is queried again on every call.
     */
    public Sticker getStickFromLocal(long stickerId) {
        Sticker sticker = stickerCache.get(stickerId);
        if (sticker == null) {
            try {
                sticker = StickerDaoProvider.stickerDao(context).getById(stickerId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            if (sticker != null) {
                stickerCache.put(stickerId, sticker);
            }
        }
        return sticker;
    }

}
