/*
 * Bridges web-page calls into the native organization directory: execute dispatches five actions
 * by name, passing the first argument object as parameters. The two selector actions hand off to
 * OrganizationPluginImpl on the UI thread, and fetchDepart reads a department through
 * OrganizationDepartDao and answers at once with Gson JSON. chooseDepart opens a department
 * chooser, and its answer arrives later in onActivityResult. That method reuses the withChild and
 * withUser flags and mCallbackContext that execute stored, so a second execute call before the
 * chooser returns changes where and how the result is delivered. getAvatar resolves avatar paths
 * on a background pool and answers on the main thread.
 */
package com.branoro.web.plugin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarezo.log.MLog;
import com.drarezo.plugin.OrganizationPluginImpl;
import com.drarezo.util.BitmapUtils;
import com.branoro.database.dao.OrganizationDepartDao;
import com.branoro.model.OrganizationDepart;
import com.branoro.utils.AppUtil;
import com.branoro.web.WebAidlManger;

import app.weex.bridge.SelectorResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:通信录组件
 */

public class OrganizationPlugin extends CordovaPlugin {

    /**
     * Action strings matched by the switch in execute; the page must send these exact names, and
     * anything else falls through to the base class.
     */
    public static final String ACTION_ORG_SELECTOR = "orgSelector";
    public static final String ACTION_TRANSFORM_SELECTOR = "transformSelector";
    public static final String ACTION_FETCH_DEPART = "fetchDepart";
    public static final String ACTION_CHOOSE_DEPART = "chooseDepart";


    /**
     * Request code given to startActivityForResult and checked in onActivityResult to recognise
     * the chooser's answer.
     */
    public static final int ACTIVITY_RESULT_CHOOSE_DEPART = 1;
    /**
     * Set by the fetchDepart and chooseDepart actions and read again in onActivityResult, so they
     * always hold the flags of the most recent such call; both start false.
     */
    public boolean withChild = false;
    public boolean withUser = false;
    /**
     * Replaced on every execute call; onActivityResult answers through whichever context was
     * stored last.
     */
    public CallbackContext mCallbackContext;
    /**
     * Kept between calls, so a fetchDepart call without arguments queries the department id of the
     * previous call.
     */
    public String deptId = "";

    /**
     * @param limit limit passed to the chooser
     * @return intent for DepartChooseActivity
     */
    private Intent buildDepartChooser(int limit) {
        // The intent carries only an action string built from the package name plus
        // ".DepartChooseActivity", so the chooser is found by that action rather than by class.
        Intent intent = new Intent(cordova.getActivity().getPackageName() + ".DepartChooseActivity");
        // the member chooser's department pick, as ConnectUserPlugin asks for it
        intent.putExtra("actionType", 9);
        // Puts the chooser into department mode, allowing at most limit departments to be picked.
        intent.putExtra("chooseDepart", true);
        intent.putExtra("maxSelectedCount", limit);
        return intent;
    }

    /**
     * Validates the id, loads the department, and optionally adds its child departments and users
     * under fixed keys. A missing id or unknown department throws IllegalArgumentException, whose
     * message execute forwards to callbackContext.error.
     */
    private String fetchDepart(String deptId, boolean withChild, boolean withUser) throws SQLException {
        if (TextUtils.isEmpty(deptId)) {
            throw new IllegalArgumentException("departId is null");
        }
        Map<String, Object> result = new HashMap<>();
        OrganizationDepart organizationDepart = OrganizationDepartDao.getInstance().queryForId(deptId);
        if (organizationDepart == null) {
            throw new IllegalArgumentException("depart not exist");
        }
        result.put("chooseDepart", organizationDepart);
        if (withChild) {

            // Children are queried only when asked for, since each flag costs an extra database
            // query.
            result.put("children", OrganizationDepartDao.getInstance().queryChildrenDepart2(organizationDepart));

        }
        if (withUser) {
            result.put("users", OrganizationDepartDao.getInstance().queryDepartmentUsers(organizationDepart));
        }
        // Gson serializes the whole OrganizationDepart entity, so every serializable field of it
        // appears in the JSON under "chooseDepart".
        Gson gson = new Gson();
        String json = gson.toJson(result);
        MLog.i("chooseDepart : " + json);
        return json;
    }

    /**
     * Builds the same keys as fetchDepart but returns the map unserialized, because
     * onActivityResult collects one map per chosen department and serializes the whole list once.
     */
    private Map<String, Object> fillDepart(OrganizationDepart depart, boolean withChild, boolean withUser) throws SQLException {
        Map<String, Object> map = new HashMap<>();
        map.put("chooseDepart", depart);
        if (withChild) {
            map.put("children", OrganizationDepartDao.getInstance().queryChildrenDepart2(depart));
        }
        if (withUser) {
            map.put("users", OrganizationDepartDao.getInstance().queryDepartmentUsers(depart));
        }
        return map;
    }

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        // Stored so the deferred chooser result in onActivityResult can answer this call.
        mCallbackContext = callbackContext;
        switch (action) {
            case ACTION_ORG_SELECTOR:
                // Runs on the UI thread because it obtains a fragment manager; if the first
                // argument is missing or not an object, optJSONObject passes null on as the
                // options.
                cordova.getActivity().runOnUiThread(() -> OrganizationPluginImpl.obtain(cordova.getActivity().getSupportFragmentManager()).orgSelector(data.optJSONObject(0), new SelectorResultCallback(callbackContext)));
                return true;


            case ACTION_TRANSFORM_SELECTOR:
                cordova.getActivity().runOnUiThread(() -> OrganizationPluginImpl.obtain(cordova.getActivity().getSupportFragmentManager()).conversationSelector(data.optJSONObject(0), new SelectorResultCallback(callbackContext)));
                return true;
            case ACTION_FETCH_DEPART:
                // With no arguments, the previous deptId and flags are reused; a parse failure is
                // only logged, leaving earlier values in place.
                if (data.length() > 0) {
                    try {
                        JSONObject param = data.optJSONObject(0);
                        // optString yields "" for a missing key, which fetchDepart rejects with
                        // "departId is null".
                        deptId = param.optString("departId");
                        withChild = param.optBoolean("withChild");
                        withUser = param.optBoolean("withUser");
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                }
                cordova.setActivityResultCallback(this);
                try {
                    // The database query runs synchronously on the thread that called execute; any
                    // exception becomes an error carrying its message.
                    callbackContext.success(fetchDepart(deptId, withChild, withUser));
                } catch (Exception e) {
                    callbackContext.error(e.getMessage());
                }
                return true;
            case ACTION_CHOOSE_DEPART:
                // optInt returns 0 for a missing key, so any limit of zero or below becomes 1;
                // e.g. limit -3 → 1, limit 5 stays 5.
                int limit = 1;
                if (data.length() > 0) {
                    try {
                        JSONObject param = data.optJSONObject(0);
                        limit = param.optInt("limit");
                        if (limit <= 0) {
                            limit = 1;
                        }
                        withChild = param.optBoolean("withChild");
                        withUser = param.optBoolean("withUser");
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                }

                cordova.setActivityResultCallback(this);
                Intent intent = buildDepartChooser(limit);
                // The chooser's answer returns through onActivityResult with request code 1;
                // nothing is sent to the page until then.
                cordova.startActivityForResult(this, intent, ACTIVITY_RESULT_CHOOSE_DEPART);
                return true;
            // type 0 answers with the avatar file paths, type 1 with each image as base64; any
            // other type is rejected before any work starts.
            case "getAvatar":
                JSONObject params = data.optJSONObject(0);
                //uid 数组
                JSONArray uidsArray = params.optJSONArray("uids");
                 //type (0：返回网络图标  1：返回base64图标)
                int type=params.optInt("type",0);
                if (type==0||type==1){
                    // Both map steps run on the app pool and the callback runs on the main thread,
                    // so file decoding stays off the UI thread.
                    Observable.just(uidsArray)
                            .map(jsonArray -> {
                                List<String> fetchList=new ArrayList<>();
                                for(int i=0;i<jsonArray.length();i++){
                                    // Entries that are missing or null become "", keeping the list
                                    // the same length as the uids array.
                                    fetchList.add(jsonArray.optString(i,""));
                                }
                                return WebAidlManger.getInterface().getIApplication().fetchAvatars(fetchList);
                            })
                            .map(fetchResult -> {
                                JSONArray result=new JSONArray();
                                for(String path:fetchResult){
                                    if(type==0){
                                        result.put(path);
                                    }else {
                                        // Each returned path is decoded and encoded as base64, so
                                        // the answer array follows the iteration order of
                                        // fetchResult.
                                        Bitmap bitmap= BitmapUtils.decodeFile(new File(path));
                                        result.put(BitmapUtils.toBase64(bitmap));
                                    }
                                }
                                return result;
                            })
                            .subscribeOn(AppUtil.appPool())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(callbackContext::success, t->{
                                MLog.e(t);
                                callbackContext.error(t.getMessage());
                            });
                }else {
                    callbackContext.error("type must be 0 or 1");
                }
                return true;

            default:
                break;

        }

        // Unhandled actions go to the base CordovaPlugin, which returns false for them.
        return super.execute(action, data, callbackContext);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the chooser request is parsed; other request codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ACTIVITY_RESULT_CHOOSE_DEPART) {
            //chooseDepart
            Gson gson = new Gson();
            // The Serializable extra is turned into JSON and read back as an OrganizationDepart
            // array; if the extra is absent, toJson gives "null", fromJson returns null, and the
            // page gets "no choose".
            String departs = gson.toJson(data.getSerializableExtra("chooseDepart"));
            OrganizationDepart[] array = gson.fromJson(departs, OrganizationDepart[].class);
            if (array != null && array.length > 0) {
                try {
                    List<Map<String, Object>> result = new ArrayList<>();
                    // Each chosen department is expanded with the flags from the last call; one
                    // failing query aborts the loop and only the error is sent.
                    for (OrganizationDepart depart : array) {
                        result.add(fillDepart(depart, withChild, withUser));
                    }
                    String resultJson = gson.toJson(result);
                    mCallbackContext.success(resultJson);
                    MLog.i("chooseDepart : " + resultJson);
                } catch (Exception e) {
                    mCallbackContext.error(e.getMessage());
                }
            } else {
                mCallbackContext.error("no choose");
            }

        } else if (requestCode == ACTIVITY_RESULT_CHOOSE_DEPART) {
            mCallbackContext.error("cancel");
        }
    }
}
