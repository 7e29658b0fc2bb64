/*
 * Exposes local database operations and a one-shot location lookup to the web layer as a Cordova
 * plugin. Each execute call parses args[0] as a JSON object, builds storage, upload-queue and
 * debug view models, then dispatches on the action name to key/value storage, check-point records,
 * the upload queue or debug records, and answers through the CallbackContext. Check-point actions
 * run on TaskExecutor and reply from that thread. The other actions reply either from view-model
 * callbacks or directly before execute returns. getLocation first passes through
 * requestPermissions, which may open a settings dialog, before asking the location service over
 * AIDL.
 */
package com.branoro.web.plugin;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.drarezo.log.MLog;
import com.branoro.fragment.PermissionSettingDialog;
import com.branoro.oss.db.JimDB.bean.SearchCheckPointBean;
import com.branoro.oss.db.JimDB.entity.DBDebugEntity;
import com.branoro.oss.db.JimDB.entity.DBStorageEntity;
import com.branoro.oss.db.JimDB.entity.DBUploadEntity;
import com.branoro.web.WebAidlManger;
import com.branoro.web.cb.IMapOnceCallback;
import com.branoro.wrap.R;

import com.branoro.oss.db.JimDB.entity.CheckPointEntity;
import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import store.db.viewmodel.DebugDataViewModel;
import store.db.viewmodel.StorageDataViewModel;
import store.db.viewmodel.DownloadQueueViewModel;
import store.db.database.CheckPointDatabase;
import store.db.executor.TaskExecutor;
import store.util.JsonMapUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.os.RemoteException;

public class JimDBHelp extends CordovaPlugin {
    /**
     * Fine and coarse location, requested together by getLocation before the location service is
     * called.
     */
    public final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Callback of the most recent execute call; it is overwritten on every call.
     */
    public CallbackContext mCallbackContext;

    /**
     * Turns a task id that arrives as Integer, Long or numeric String into a long, e.g. 7 gives 7L
     * and "42" gives 42L. Any other type, null, or a string that fails to parse yields 0, so
     * callers then query or delete with task id 0.
     */
    private long taskIdFormat(Object taskid){
        long taskidFormatvalue = 0;
        if (taskid instanceof Integer) {
            taskidFormatvalue = ((Integer) taskid).longValue();
        } else if (taskid instanceof Long) {
            taskidFormatvalue = (long) taskid;
        } else if (taskid instanceof String) {
            try {
                taskidFormatvalue = Long.valueOf((String) taskid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return taskidFormatvalue;
    }

    /**
     * Returns false only for an unknown action. Every known action returns true at once, even when
     * its reply arrives later from a callback or worker thread.
     */
    @Override
    public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        mCallbackContext = callbackContext;
        CordovaArgs plainArgs = new CordovaArgs(args);
        // AndroidViewModelFactory.create builds a new view model on every call, and none is kept
        // in a ViewModelStore, so nothing is shared between calls apart from what the view models
        // themselves hold.
        StorageDataViewModel storageDataViewModel = new ViewModelProvider.AndroidViewModelFactory(cordova.getActivity().getApplication()).create(StorageDataViewModel.class);
        DownloadQueueViewModel downloadQueueViewModel = new ViewModelProvider.AndroidViewModelFactory(cordova.getActivity().getApplication()).create(DownloadQueueViewModel.class);
        DebugDataViewModel debugDataViewModel = new ViewModelProvider.AndroidViewModelFactory(cordova.getActivity().getApplication()).create(DebugDataViewModel.class);
        // Runs before the switch for every action, so args must start with a JSON object;
        // otherwise getJSONObject throws JSONException out of execute. The same object is read
        // three ways: as a generic map for task ids, index and times, as a storage entity for key
        // and jsonString, and as an upload entity.
        final JSONObject jsonObject = plainArgs.getJSONObject(0);
        Map<String,Object> jsonMap = JsonMapUtils.toMap(jsonObject);
        final DBStorageEntity dbStorageEntity = JSON.parseObject(jsonObject.toString(), DBStorageEntity.class);
        DBUploadEntity dbUploadEntity = JSON.parseObject(jsonObject.toString(), DBUploadEntity.class);

        switch (action) {
            case "storeInformation":
                // A non-zero insert result is followed by an update with the same key and
                // jsonString, and success is reported only after that; a zero result reports
                // failure without the update.
                storageDataViewModel.insert(dbStorageEntity, result -> {
                    if (result!=0){
                        storageDataViewModel.update(dbStorageEntity.key,dbStorageEntity.jsonString,null);
                        callbackContext.success();
                    }else {
                        callbackContext.error("添加失败");
                    }
                });
                break;
            case "storeInfomationArr":
                args.toString();
                // Reads the whole args array, not args[0], as a list of storage entities. Each
                // element goes through the same insert-then-update path as storeInformation, and
                // each insert result triggers its own reply through the callback.
                List<DBStorageEntity> DBStorageEntitys = JSON.parseObject(args.toString(),
                        new TypeReference<List<DBStorageEntity>>() {
                        });
                //开始存储数组
                if (DBStorageEntitys!=null&&!DBStorageEntitys.isEmpty()) {
                    for (final DBStorageEntity dbStorageEntity_i : DBStorageEntitys) {
                        storageDataViewModel.insert(dbStorageEntity_i, result -> {
                            if (result != 0) {
                                storageDataViewModel.update(dbStorageEntity_i.key, dbStorageEntity_i.jsonString, null);
                                callbackContext.success();
                            } else {
                                callbackContext.error("添加失败");
                            }
                        });
                    }
                }else {
                    // Also reached when the list parses to null.
                    callbackContext.error("添加失败");
                }
                break;
            case "storeCheckPointData":
                //开始存储点检项目
                TaskExecutor.getInstance().execute(()->{
                    long starttime = System.currentTimeMillis();
                    CheckPointEntity checkPointEntity = JSON.parseObject(jsonObject.toString(),CheckPointEntity.class);
                    long cui = CheckPointDatabase.getInstance(cordova.getActivity()).insertCheckPoint(checkPointEntity);
                    long endtime = System.currentTimeMillis();
                    if(cui>0)
                        callbackContext.success("存储点检数据时间->" +(endtime-starttime)+ "ms");
                    else
                        callbackContext.error("添加点检数据失败");
                });
                break;
            case "getCheckPointData":
                TaskExecutor.getInstance().execute(()->{
                    long star = System.currentTimeMillis();
                    SearchCheckPointBean searchCheckPointBean = JSON.parseObject(jsonObject.toString(), SearchCheckPointBean.class);
                    // The whole request object is parsed as search criteria, and the matching
                    // records are returned as one JSON array string.
                    List<CheckPointEntity> result = CheckPointDatabase.getInstance(cordova.getActivity()).queryCheckPoints(searchCheckPointBean);
                    String resultStr = JSON.toJSONString(result);
                    long end = System.currentTimeMillis();
                    Log.e("xfwa", "获取点检数据时间: "+(end-star));
                    callbackContext.success(resultStr);
                });
                break;
            case "deleteCheckPointDataForId":
                TaskExecutor.getInstance().execute(()->{
                    try {
                        // key holds one id or several comma-separated ids: "a,b,c" gives three ids
                        // and takes the batch delete, while "a" takes the single delete. Success
                        // needs at least one deleted row.
                        String idstr = (String) jsonObject.get("key");
                        String[] ids = idstr.split(",");
                        if(ids.length == 1){
                            int cui = CheckPointDatabase.getInstance(cordova.getActivity()).deleteById(ids[0]);
                            if(cui>0)
                                callbackContext.success("deleteCheckPointDataForId，单个删除成功，删除数量->"+cui);
                            else
                                callbackContext.error("单个删除失败");
                        }else if(ids.length > 1){
                            int cui = CheckPointDatabase.getInstance(cordova.getActivity()).deleteByIds(Arrays.asList(ids));
                            if(cui>0)
                                callbackContext.success("deleteCheckPointDataForId，批量删除成功，删除数量->"+cui);
                            else
                                callbackContext.error("批量删除失败");
                        }
                    } catch (JSONException e) {
                        // get throws JSONException when key is absent; it is rethrown unchecked on
                        // the worker thread.
                        throw new RuntimeException(e);
                    }
                });
                break;
            case "updateInformation":
                // Only key and jsonString are used; a zero result is reported as failure.
                storageDataViewModel.update(dbStorageEntity.key,dbStorageEntity.jsonString, result -> {
                    if (result!=0){
                        callbackContext.success();
                    }else {
                        callbackContext.error("更新失败");
                    }
                });
                break;
            case "readInformation":
                // Each comma-separated key is looked up with its position, and the callback
                // receives that position back as i. Found values are parsed as JSON objects and
                // collected, and the reply is sent when the callback for the last position
                // arrives. With a single key the reply is the object itself, or an empty success
                // when nothing is found. With several keys it is the array of found objects, e.g.
                // keys "a,b" with only b found give a one-element array.
                final String[] keys =  dbStorageEntity.key.split(",");
                final JSONArray findResults = new JSONArray();
                for(int index = 0;index<keys.length;index++) {
                    storageDataViewModel.find(keys[index],index, (information,i) -> {
                        String resultStr = (String) information;
                        if (!TextUtils.isEmpty(resultStr)) {
                            JSONObject resultobj = new JSONObject(resultStr);
                            findResults.put(resultobj);
                            if (i == keys.length - 1) {
                                if (i == 0) {
                                    if (findResults.length() == 0) {
                                        callbackContext.success();
                                    } else {
                                        callbackContext.success(resultobj);
                                    }
                                } else {
                                    callbackContext.success(findResults);
                                }
                            }
                        } else if (i == keys.length - 1) {
                            if (i == 0) {
                                callbackContext.success();
                            } else {
                                callbackContext.success(findResults);
                            }
                        }
                    });
                }
                break;
            case "deleteInformation":
                // Deletes each comma-separated key and keeps going after a failure. A single zero
                // result turns the whole reply into the partial-failure error, while the other
                // keys stay deleted.
                boolean delcount = true;
                String[] delIds =  dbStorageEntity.key.split(",");
                for(int i=0;i<delIds.length;i++){
                    //删除
                    if(storageDataViewModel.delete(delIds[i])==0){
                        delcount = false;
                    }
                }
                if(delcount){
                    callbackContext.success();
                }else{
                    callbackContext.error("删除部分失败");
                }
                break;
            case "addDownloadQueue":
                // Inserts the upload entity parsed from args[0]; a zero result is reported as
                // failure.
                if(downloadQueueViewModel.insert(dbUploadEntity)!=0){
                    callbackContext.success();
                }else {
                    callbackContext.error("添加失败");
                }
                break;
            case "deleteDownloadQueueForTaskId":
                // Success needs exactly one deleted row; zero rows or more than one both report
                // failure.
                if(downloadQueueViewModel.deleteByTaskId(taskIdFormat(jsonMap.get("taskid")))==1){
                    callbackContext.success();
                }else {
                    callbackContext.error("删除失败");
                }
                break;
            case "searchDownloadQueue":
                List<DBUploadEntity> downloadQueueListResult = downloadQueueViewModel.queryAll();
                JSONArray resultDownloadQueueList = new JSONArray();
                for(int i=0;i<downloadQueueListResult.size();i++){
                    String jsonStr = JSON.toJSONString(downloadQueueListResult.get(i));
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // taskid is rewritten as a string so the web side gets every digit, since a
                    // JavaScript number cannot hold every 64-bit long exactly.
                    jsonObj.put("taskid",""+jsonObj.getLong("taskid"));
                    resultDownloadQueueList.put(jsonObj);
                }
                callbackContext.success(resultDownloadQueueList);
                break;
            case "searchUploadForTaskid":
                List<DBUploadEntity> uploadTaskidListResult = downloadQueueViewModel.queryByTaskId(taskIdFormat(jsonMap.get("taskid")));
                JSONArray resultUploadList = new JSONArray();
                for(int i=0;i<uploadTaskidListResult.size();i++){
                    String jsonStr = JSON.toJSONString(uploadTaskidListResult.get(i));
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    jsonObj.put("taskid",""+jsonObj.getLong("taskid"));
                    resultUploadList.put(jsonObj);
                }
                callbackContext.success(resultUploadList);
                break;
            case "searchUploadList":
                // index is a 1-based page number of 10 rows: index 3 becomes 2, giving start 20
                // and end 30 for queryRange. Index 0 and index 1 both give the first page, because
                // only values of at least 1 are decremented.
                int index = (int) jsonMap.get("index");
                if(index >= 1){
                    index = index - 1;
                }
                int startIndex = index*10;
                int endIndex = startIndex+10;
                List<DBUploadEntity> uploadListResult = downloadQueueViewModel.queryRange(startIndex,endIndex);
                JSONArray resultdownloadQueueListArr = new JSONArray();
                for(int i=0;i<uploadListResult.size();i++){
                    String jsonStr = JSON.toJSONString(uploadListResult.get(i));
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    jsonObj.put("taskid",""+jsonObj.getLong("taskid"));
                    resultdownloadQueueListArr.put(jsonObj);
                }
                callbackContext.success(resultdownloadQueueListArr);
                break;
            case "getLocation":
                // Only starts the request; location replies later through the callback.
                location(args, callbackContext);
                break;
            case "searchDebugForTaskid":
                List<DBDebugEntity> debugTaskidListResult = debugDataViewModel.queryByTaskId(taskIdFormat(jsonMap.get("taskid")));
                JSONArray debugResultUploadList = new JSONArray();
                for(int i=0;i<debugTaskidListResult.size();i++){
                    String jsonStr = JSON.toJSONString(debugTaskidListResult.get(i));
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    jsonObj.put("taskid",""+jsonObj.getLong("taskid"));
                    debugResultUploadList.put(jsonObj);
                }
                callbackContext.success(debugResultUploadList);
                break;
            case "searchAllDebug":
                // Uses the fixed range 0 to 10000 as its whole-table query, with the same
                // taskid-to-string conversion as the other debug query.
                List<DBDebugEntity> debugTaskidListResultALL = debugDataViewModel.queryRange(0,10000);
                JSONArray debugResultUploadListALL = new JSONArray();
                for(int i=0;i<debugTaskidListResultALL.size();i++){
                    String jsonStrALL = JSON.toJSONString(debugTaskidListResultALL.get(i));
                    JSONObject jsonObjALL = new JSONObject(jsonStrALL);
                    jsonObjALL.put("taskid",""+jsonObjALL.getLong("taskid"));
                    debugResultUploadListALL.put(jsonObjALL);
                }
                callbackContext.success(debugResultUploadListALL);
                break;
            case "searchTime":
                // Both bounds must follow the pattern yyyy-MM-dd HH:mm:ss. A missing value becomes
                // the string "null" through String.valueOf and fails to parse, which, like any
                // parse failure, sends the query-failed error. Unlike the other debug queries,
                // taskid is left as the serializer wrote it.
                String time1 = String.valueOf(jsonMap.get("time1"));
                String time2 = String.valueOf(jsonMap.get("time2"));
                Date date1 = new Date();
                Date date2 = new Date();
                try {
                    date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time1);
                    date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time2);
                    List<DBDebugEntity> debutimeList = debugDataViewModel.queryByTime(date1,date2);
                    JSONArray resultTimeDebutimeList = new JSONArray();
                    for(int i=0;i<debutimeList.size();i++){
                        String jsonStr = JSON.toJSONString(debutimeList.get(i));
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        resultTimeDebutimeList.put(jsonObj);
                    }
                    callbackContext.success(resultTimeDebutimeList);
                } catch (ParseException e) {
                    e.printStackTrace();
                    callbackContext.error("查询失败");
                }
                break;
            case "deleteDebugForTaskid":
                // As with the download queue, success needs exactly one deleted row.
                if(debugDataViewModel.deleteByTaskId(taskIdFormat(jsonMap.get("taskid")))==1){
                    callbackContext.success();
                }else {
                    callbackContext.error("删除失败");
                }
                break;
            default:
                // Unknown actions return false, which Cordova treats as an unsupported action.
                return false;
        }

        return true;
    }

    /**
     * Sends the localized location-failure message; a null callback is ignored.
     */
    public void handleFetchLocationFailed(CallbackContext callbackContext) {
        if (callbackContext != null) {
            callbackContext.error(cordova.getActivity().getString(R.string.tips_plugin_location_fail));
        }
    }

    /**
     * Waits for the location permission stream first. A refusal reports failure without contacting
     * the location service, and an error in the stream is only logged through MLog.e, sending no
     * reply.
     */
    public void location(JSONArray args, CallbackContext callbackContext) {
        requestPermissions(permissions).subscribe(result -> {
            if (result) {
                IMapOnceCallback.Stub stub = new IMapOnceCallback.Stub() {
                    @Override
                    public void onFail() throws RemoteException {
                        handleFetchLocationFailed(callbackContext);
                    }

                    @Override
                    public void onResult(double latitude, double longitude, String address, String cityCode, String city, String cityAdcode, String addressCode, String country, String countryCode) throws RemoteException {
                        // A fix without an address counts as failure. Otherwise the reply is
                        // "latitude,longitude", e.g. 31.2 and 121.5 give "31.2,121.5".
                        if (!TextUtils.isEmpty(address)) {
                            String result = String.valueOf(latitude) + "," + String.valueOf(longitude);
                            callbackContext.success(result);
                        } else {
                            handleFetchLocationFailed(callbackContext);
                        }
                    }
                };
                //设置定位监听器
                WebAidlManger.getInterface().getIMap().location(stub);
            } else {
                handleFetchLocationFailed(callbackContext);
            }
        }, MLog::e);

    }

    /**
     * Emits the boolean result of PermissionRequester for the whole set, requested on the main
     * thread. When it is false, the first permission that is denied and for which Android would
     * show no rationale (as after a do-not-ask-again refusal) opens PermissionSettingDialog. The
     * loop then stops, so only one dialog appears, and the emitted value passes on unchanged.
     */
    public Observable<Boolean> requestPermissions(final String... permissions) {
        return Observable.just(permissions)
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(permissions1 ->
                        new PermissionRequester(cordova.getActivity()).request(permissions))
                .doOnNext(ret -> {
                    if (!ret) {
                        for (String permission : permissions) {
                            if (ContextCompat.checkSelfPermission(cordova.getActivity(), permission)
                                    == PackageManager.PERMISSION_DENIED
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(cordova.getActivity(), permission)) {
                                FragmentActivity activity = cordova.getActivity();
                                new PermissionSettingDialog().showDialog(activity.getSupportFragmentManager(), permission);
                                return;
                            }
                        }
                    }
                });
    }
}
