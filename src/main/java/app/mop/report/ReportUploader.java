/*
 * Runs a background HandlerThread that drains stored action events from the reporter's preference
 * store whenever its message queue goes idle. With more than one entry, it groups messages by
 * topic into a JSON array, encodes it and posts it as a multipart file in one batch call, removing
 * all read keys on success. With exactly one, it sends a topic and msgJson map. parseMessage adds
 * the device id, elapsed time and a refreshed employee id just before sending, and failed requests
 * are logged with the entries kept for the next idle pass.
 */
package app.mop.report;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mop.internal.MopClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import app.mop.message.ActionMessageMap;
import app.network.RetrofitClients.RestClientBuilder;
import app.core.util.BodyEncoder;

public class ReportUploader extends HandlerThread implements MessageQueue.IdleHandler {

    public static final String TAG = ReportUploader.class.getSimpleName();


    public AppReporter reporter;
    public MopClient client;

    public ReportUploader(AppReporter reporter) {
        super(TAG);

        this.reporter = reporter;
        // Creates a Retrofit MopClient against the reporter's base URL.
        this.client = new RestClientBuilder()
                .setBaseUrl(reporter.baseUrl)
                .create(MopClient.class);
    }

    @Override
    public void onLooperPrepared() {
        // Registers for idle callbacks once the looper exists; queueIdle returns true, so it stays
        // registered and each later idle moment tries another upload.
        Looper.myQueue().addIdleHandler(this);
    }

    @Override
    public boolean queueIdle() {
        try {
            if (reporter.getPreferences() == null) return true;

            long size = reporter.getPreferences().size();
            // Example: three stored events take the batch path, one event the single path, and
            // zero does nothing.
            if (size > 1) {
                //批量上传
                String[] keys = reporter.getPreferences().allKeys();
                if (keys == null) return true;

                Map<String, JSONObject> mapCollects = new HashMap<>();
                // Entries that fail to parse or lack a topic are skipped here, yet still deleted
                // on success because removal loops over every key.
                for (String k : keys) {
                    String jsonString = reporter.getPreferences().getString(k, null);
                    Object[] data = parseMessage(jsonString);
                    String topic = data[0].toString();
                    JSONObject msgJson = (JSONObject) data[1];
                    if (msgJson == null || TextUtils.isEmpty(topic)) continue;

                    // Example: topics A, B, A yield two objects, A with a two-item data array and
                    // B with one.
                    JSONObject json = mapCollects.get(topic);
                    // 映射中找不到对应的 topic
                    if (json == null) {
                        json = new JSONObject();
                        json.put("topic", topic);
                        JSONArray dataArray = new JSONArray();
                        dataArray.put(msgJson);
                        json.put("data", dataArray);
                        mapCollects.put(topic, json);
                    } else {
                        JSONArray array = json.optJSONArray("data");
                        array.put(msgJson);
                    }
                }

                JSONArray sendArray = new JSONArray();
                for (JSONObject object : mapCollects.values()) {
                    sendArray.put(object);
                }
                // The grouped array is encoded by BodyEncoder and sent as a form-data file part
                // named "file".
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", "file", RequestBody.create(MediaType.parse("multipart/form-data"), BodyEncoder.encode(sendArray.toString())));

                Response<Result> response = client.batchMsg(body).execute();
                if (response.isSuccessful() && response.body().isSuccess()) {
                    for (String k : keys) {
                        reporter.getPreferences().remove(k);
                    }
                } else {
                    // Throwing jumps to the catch, so the stored entries stay for the next idle
                    // pass.
                    throw new McHttpException(response.body().getCode(), response.body().getMsg());
                }

            } else if (size > 0) {
                // Exactly one entry, sent alone with the topic and msgJson map.
                String k = reporter.getPreferences().allKeys()[0];
                String v = reporter.getPreferences().getString(k, null);
                Object[] data = parseMessage(v);
                String topic = data[0].toString();
                if (data[1] != null && !TextUtils.isEmpty(topic)) {
                    v = data[1].toString();
                    ActionMessageMap map = new ActionMessageMap(topic, v);
                    Response<Result> response = client.sendMsg(map).execute();
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        //请求成功才移除本地事件
                    } else {
                        throw new McHttpException(response.body().getCode(), response.body().getMsg());
                    }
                }
                // Reached after a successful send or when the entry can't be parsed or has no
                // topic, so such entries are dropped rather than retried.
                reporter.getPreferences().remove(k);
            }

        } catch (Exception e) {
            MLog.e(e);
        }
        return true;
    }

    /**
     * Returns the topic and the JSON object without its topic, or "" and null if the text isn't
     * valid JSON or enrichment throws.
     */
    @NonNull
    private Object[] parseMessage(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // The device id is added at upload time, not when the event was stored.
            jsonObject.put("device_imei", reporter.fetchDeviceId(reporter.context));

            // createTimeStamp becomes action_time_gap, the milliseconds between creation and now;
            // e.g. created at 1000 and sent at 4000 gives 3000. optLong gives 0 for a missing
            // stamp, so none is added.
            long timestamp = jsonObject.optLong("createTimeStamp");
            if (timestamp > 0) {
                jsonObject.put("action_time_gap", System.currentTimeMillis() - timestamp);
                jsonObject.remove("createTimeStamp");
            }

            String empId = jsonObject.optString("emp_id");
            // Events stored while no fetcher existed carry "unknown"; it is replaced if an id is
            // now available.
            if ("unknown".equals(empId) && !"unknown".equals(reporter.fetchEmpId())) {
                jsonObject.put("emp_id", reporter.fetchEmpId());
            }

            jsonObject.put("opt_system_type", "Android");
            // The topic is moved out of the body and returned beside it.
            String topic = jsonObject.optString("topic");
            jsonObject.remove("topic");

            return new Object[]{topic == null ? "" : topic, jsonObject};
        } catch (Exception e) {
            return new Object[]{"", null};
        }
    }
}
