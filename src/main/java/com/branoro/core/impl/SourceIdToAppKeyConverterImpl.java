/*
 * Keeps an in-memory table from user source ids to app keys, used to pick the app key for a user
 * or source. init stores the org context and fills the table from the JSON last saved in MMKV;
 * refreshSourceIdToAppKeyCache fetches the current table from the server on an IO thread, replaces
 * the map and saves the raw JSON. Whenever the fetched JSON differs from the saved copy, all
 * stored users and the user DAO cache are cleared before the new table is loaded. Lookups for an
 * unknown source fall back to the base app key, so init must run first.
 */
package com.branoro.core.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.util.MMKVExtension;
import com.branoro.IOrgContext;
import com.branoro.api.SourceIdToAppKeyConverter;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRestClient;
import com.branoro.rest.result.OrgObserver;

import app.network.RetrofitClients;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class SourceIdToAppKeyConverterImpl implements SourceIdToAppKeyConverter {

    public static final String SOURCE_ID_KEY = "sourceid_to_app";
    /**
     * Replaced wholesale by loadMappings; not synchronized, and written from the IO thread during
     * a refresh.
     */
    public Map<String, String> appKeys = new HashMap<>(8);
    public IOrgContext orgContext;

    @Override
    public void init(@NonNull IOrgContext orgContext) {
        this.orgContext = orgContext;
        this.loadCachedMappings();
    }

    @Override
    public String getDefaultAppKey() {
        return orgContext.getBaseAppKey();
    }

    @Override
    public String toAppKey(String sourceId) {
        // A missing source id and one mapped to an empty string both fall back; for example, with
        // {"s1":"k1"}, toAppKey("s1") gives "k1" and toAppKey("s2") gives the base app key.
        final String appKey = appKeys.get(sourceId);
        if (!TextUtils.isEmpty(appKey)) {
            return appKey;
        }
        return getDefaultAppKey();
    }

    @Override
    public String getAppKey(@NonNull OrganizationUser entity) {
        return toAppKey(entity.getSourceId());
    }

    @Override
    public void refreshSourceIdToAppKeyCache() {
        this.fetchMappings();
    }

    private void fetchMappings() {
        // The request goes to an absolute URL on the host, asking for the server config entry
        // named by SOURCE_ID_KEY for the base app key.
        final String url = orgContext.getHost() + "/sysconfig/v5/app/getServerConfig?platform=android&key=" + SOURCE_ID_KEY + "&appkey=" + orgContext.getBaseAppKey();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A fresh client with caching off is built on each refresh, so the reply always comes from
        // the server.
        OrgRestClient api = new RetrofitClients.RestClientBuilder()
                .setOkHttpBuilder(builder)
                .setBaseUrl(orgContext.getOrgServerUrl())
                .setCacheEnabled(false)
                .create(OrgRestClient.class);

        // The call runs synchronously inside fromCallable, and subscribeOn moves that blocking
        // work to the IO scheduler.
        Observable.fromCallable(() -> api.queryFromUrl(url).execute().body())
                .subscribeOn(Schedulers.io())
                .subscribe(new OrgObserver<Result>(orgContext.getApplicationContext()) {
                    @Override
                    public void onSuccess(Result result) throws Exception {
                        MLog.i(result);
                        // A reply without data leaves both the map and the saved JSON untouched.
                        if (result.getData() != null) {
                            String json = result.getData().toString();
                            String lastJson = MMKVExtension.Companion.defaultMMKV(2).getString(SOURCE_ID_KEY, null);
                            // The comparison is a plain string match on the raw JSON, so an
                            // identical payload keeps stored users, while any textual change
                            // clears them.
                            if (!TextUtils.equals(lastJson, json)) {
                                //清除之前的缓存关系数据
                                OrgDaoFactory.getUserDao(getContext()).deleteAll();
                                OrgDaoFactory.getUserDao(getContext()).clearCache();
                            }
                            // Passes true so the new JSON becomes the saved copy compared on the
                            // next refresh.
                            SourceIdToAppKeyConverterImpl.this.loadMappings(json, true);
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        MLog.e("获取 sourceId - appKey 映射表失败");
                        MLog.e(t);
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                        super.report(context, e);
                        // Only SQL errors, such as those from clearing the user store, are
                        // forwarded to the org context in addition to the default report.
                        if (e instanceof SQLException) {
                            // 上报异常
                            orgContext.reportException(e);
                        }
                    }
                });
    }

    private void loadMappings(String json, boolean cache) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // Entries are read from the "value" object; each key becomes a source id and its string
        // becomes the app key.
        JSONObject valueJsonObject = jsonObject.optJSONObject("value");
        Iterator<String> iterator = valueJsonObject.keys();
        // The map is cleared only after parsing and the "value" lookup succeed, so a failure
        // before this point leaves the previous entries in place.
        appKeys.clear();
        while (iterator.hasNext()) {
            String key = iterator.next();
            appKeys.put(key, valueJsonObject.optString(key));
        }
        // The cache-loading path passes false, so JSON already read from storage is not written
        // back.
        if (cache) {
            this.saveToCache(json);
        }
    }

    private void loadCachedMappings() {
        try {
            String json = MMKVExtension.Companion.defaultMMKV(2).getString(SOURCE_ID_KEY, null);
            // Nothing saved or malformed JSON raises an exception here, which is printed and
            // leaves the map empty, so every lookup uses the default app key.
            this.loadMappings(json, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveToCache(String json) {
        MMKVExtension.Companion.defaultMMKV(2).putString(SOURCE_ID_KEY, json);
    }
}
