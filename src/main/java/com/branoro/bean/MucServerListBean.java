/*
 * Keeps a process-wide map of server entries keyed by code, plus a set of accepted file-server
 * addresses, and uses both to screen file messages. storeMucServersFromApi first seeds the map
 * from the cached config entry, then fetches the list over REST on an IO thread, rebuilds the map,
 * collects file-server URLs, writes the map back to config and posts a sticky ready event.
 * getValueUrl reads a "url" out of one entry. isVaild rejects file messages whose "server" is not
 * in the set, and putFileServerToMessage writes the current server into a message body.
 */
package com.branoro.bean;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.log.MLog;
import com.drarezo.mam.interceptor.MamLanguageInterceptor;
import com.branoro.commonui.CommonApplication;
import com.branoro.event.MucServerListOkEvent;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;
import com.branoro.rest.MucServerClient;
import com.branoro.rest.result.MucServerResult;

import lib.common.rest.client.RestClientFactory;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class MucServerListBean {

    public static final String KEY_TALK_BAR = "talkbar_api_host";
    public static final String KEY_WEATHER = "weather_api_host";
    public static final String KEY_SIGE = "sige_api";
    public static final String KEY_WORKER_APPKEY = "worker_appkey";

    /**
     * Filled only through addFileServerUrl and never trimmed by a fetch, so addresses from earlier
     * fetches stay until clearFileServerStore is called.
     */
    public static Set<String> fileServerUrls = new HashSet<>();

    /**
     * Values are the raw JSON text of each entry's "value" field; null until a config load or a
     * successful fetch replaces it.
     */
    public static Map<String,String> mucServers = null;

    public static Map getMucServers() {
        return mucServers;
    }

    public static Map setMucServers(Map map) {
        mucServers = map;
        return mucServers;
    }

    /**
     * 添加文件服务器
     */
    public static void addFileServer(String url) {
        addFileServerUrl(url);
    }

    /**
     * 清空文件服务器缓存
     */
    public static void clearFileServerStore() {
        fileServerUrls.clear();
    }

    public static void addFileServerUrl(String url) {
        // Empty strings and any address containing "localhost" are dropped; duplicates collapse
        // because this is a set.
        if (!TextUtils.isEmpty(url) && !url.contains("localhost")) {
            fileServerUrls.add(url);
        }
    }

    public static void notifyInitialized() {
        markInitialized();
    }

    /**
     * Becomes true on the first markInitialized call and is never reset here.
     */
    public static boolean hasInit = false;

    public static void markInitialized() {
        hasInit = true;
        // Posted sticky so a subscriber that registers after the load still receives the ready
        // event.
        EventBus.getDefault().postSticky(new MucServerListOkEvent());
    }

    /**
     * Keeps "value" as the element's JSON text rather than a Java value, so an object value stays
     * parseable by getValueUrl and a string value keeps its quotes.
     */
    public static class FileServerResultJsonDeserializer implements JsonDeserializer<MucServerResult>, Serializable {
        @Override
        public MucServerResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            String code = jsonObject.get("code").getAsString();
            String value = null;
            try {
                // A missing "value" makes get return null; the resulting exception is caught and
                // the value stays null.
                value = jsonObject.get("value").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MucServerResult bean = new MucServerResult();
            bean.setCode(code);
            bean.setValue(value);
            return bean;
        }
    }

    public static void loadServersFromConfig() {
        String serviceInfoStr = ConfigBean.getInstance().get("sys_muc_servers");
        // Only fills the map while it is still null, so a map already set by a fetch is not
        // overwritten by the older cached copy.
        if (!TextUtils.isEmpty(serviceInfoStr) && mucServers == null) {
            mucServers = new Gson().fromJson(serviceInfoStr, Map.class);
            markInitialized();
        }
    }

    public static MucServerClient getMucServerClient(Context context) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Both interceptors are added as network interceptors, so they run on each request
        // actually sent over the wire.
        okHttpClientBuilder.addNetworkInterceptor(new MapRestInterceptor()).addNetworkInterceptor(new MamLanguageInterceptor());
        // Lenient parsing lets the client accept slightly malformed JSON in the server response.
        Gson gson = new GsonBuilder().setLenient().create();
        return new RestClientFactory.RestClientBuilder().client(okHttpClientBuilder).baseUrl("https://mobiledemo.example/sysconfig/v5/").gson(gson).create(MucServerClient.class);
    }


    public static String getServiceInfo() {
        return new Gson().toJson(mucServers);
    }

    public static String getValueUrl(String code) {

        // Null results cover three cases: no map yet, no entry for the code, or an entry that is
        // not a JSON object.
        if (mucServers == null || mucServers.get(code) == null) {
            return null;
        } else {
            try {
                String s = mucServers.get(code);
                JSONObject jsonObject = new JSONObject(s);
                // optString yields an empty string, not null, when the entry has no "url"; for an
                // entry {"url":"x"} the result is "x".
                return jsonObject.optString("url");
            } catch (Exception e) {
                MLog.e(e);
                return null;
            }
        }

    }

    public static void storeMucServersFromApi() {
        // Loading the cached copy first lets readers use the last known servers while the network
        // request is still running.
        MucServerListBean.loadServersFromConfig();
        MucServerListBean.getMucServerClient(CommonApplication.getAppContext()).getServers()
                .subscribeOn(Schedulers.io())
                .subscribe(new McObserver<Result<List<MucServerResult>>>(CommonApplication.getAppContext()) {
                    @Override
                    public void onSuccess(Result<List<MucServerResult>> result) throws Exception {
                        if (result.isSuccess()) {
                            // The map is replaced only on a successful result; a failed call
                            // leaves whatever the config load put there.
                            setMucServers(new HashMap<>());
                            for (MucServerResult serverResult : result.getData()) {
                                getMucServers().put(serverResult.getCode(), serverResult.getValue());
                                if ("file_server".equals(serverResult.getCode())) {
                                    String s = serverResult.getValue();
                                    if (TextUtils.isEmpty(s)) {
                                        continue;
                                    }
                                    // A file_server value may be an array of objects, each
                                    // contributing its "url", or a single object; any other text
                                    // adds no address.
                                    if (s.trim().startsWith("[")) {//数组
                                        JSONArray jsonArray = new JSONArray(s);
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            String url = jsonObject.optString("url");
                                            addFileServer(url);
                                        }
                                    } else if (s.trim().startsWith("{")) {//对象
                                        JSONObject jsonObject = new JSONObject(s);
                                        String serverUrl = jsonObject.optString("url");
                                        addFileServer(serverUrl);
                                    }
                                }
                            }
                            // Persisting the rebuilt map is what lets the next
                            // loadServersFromConfig start from this result.
                            ConfigBean.getInstance().config("sys_muc_servers", new Gson().toJson(getMucServers()));
                            MucServerListBean.notifyInitialized();
                        }

                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }

                    @Override
                    public void report(Context context, Throwable e) {

                    }
                });
    }

    /**
     * 重要方法，保证不显示错误文件
     */
    public static boolean isVaild(IMMessage message) {
        String strBody = message.getBody();
        // With no known servers, nothing can be checked, so every message passes.
        if (fileServerUrls.isEmpty()) {
            return true;
        }
        if (TextUtils.isEmpty(strBody)) {
            return true;
        }
        try {
            JSONObject jsonObject = new JSONObject(strBody);
            String server = jsonObject.optString("server");
            // A body without a "server" field, or one naming a known server, passes; a body that
            // is not JSON skips this test and falls to the keyword check.
            if (TextUtils.isEmpty(server) || fileServerUrls.contains(server)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only bodies containing both "taskId" and "fileKey" are rejected. For example,
        // {"server":"a:1","taskId":1,"fileKey":"k"} against a set holding only "b:2" returns
        // false.
        if (strBody.contains("taskId") && strBody.contains("fileKey")) {
            return false;
        }
        return true;
    }

    public static void putFileServerToMessage(IMMessage message) {
        String strBody = message.getBody();
        if (strBody.contains("taskId") && strBody.contains("fileKey")) {
            try {
                String fileServer = MIMClient.getBuilder().fileServer;
                int filePort = MIMClient.getBuilder().filePort;
                JSONObject jsonObject = new JSONObject(strBody);
                // The server is written as host:port, so a host "h" with port 80 gives "h:80"; a
                // parse failure leaves the body unchanged.
                jsonObject.put("server", fileServer + ":" + filePort);
                message.setBody(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
