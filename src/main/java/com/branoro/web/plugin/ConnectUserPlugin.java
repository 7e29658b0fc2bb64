/*
 * Bridges calls from the Cordova web view to native pickers and account helpers. execute maps an
 * action name to a numeric type, then either launches a chooser activity for a result, answers at
 * once, or hands unknown actions to the parent plugin. Chooser launches register this plugin as
 * the activity-result callback and use request code 100 or 101. onActivityResult uses that code to
 * choose between serializing picked users and picked departments back as JSON. The callback
 * context of the latest execute is kept in a field shared with onActivityResult, so a second call
 * before a chooser returns replaces the context that receives the answer.
 */
package com.branoro.web.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.drarezo.log.MLog;
import com.drarezo.util.AlgorithmUtils;
import com.branoro.model.OrganizationNode;
import com.branoro.web.WebAidlManger;

import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectUserPlugin extends MideaUserPlugin {
    /**
     * Set by every execute call and read by onActivityResult, so a chooser's result is delivered
     * to whichever call came last.
     */
    public CallbackContext mCallbackContext;
    /**
     * Request code for the user chooser; onActivityResult matches it to parse the returned user
     * list.
     */
    public static final int FLAG_GET_USER_LIST = 100;
    /**
     * Request code for the department chooser; onActivityResult matches it to read the
     * OrganizationNode list.
     */
    public static final int FLAG_DEPART_CHOOSE = 101;
    /**
     * Passed as the selection limit on every user chooser launch; department choice uses its own
     * limit instead.
     */
    public static final int DEFAULT_MAX_USER_COUNT = 3000;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Stored before dispatch, so even actions delegated to the parent replace the context that
        // a pending chooser result will answer.
        mCallbackContext = callbackContext;
        ArrayList<String> ids;
        // Stays -1 when the action matches none of the six names, which sends it to the default
        // branch and the parent plugin.
        int type = -1;
        switch (action) {
            case "orgChoose"://单人选择
                type = 0;
                break;
            case "orgMuChoose"://多人选择
                type = 1;
                break;
            case "orgMuChooseNotDel"://多人选择，uid转小写
                type = 2;
                break;
            case "departmentChoose":
                //部门选择
                type = 3;
                break;
            case "getUserPassword":
                type = 4;
                break;
            case "vcard":
                type = 5;
                break;
        }
        switch (type) {
            case 0://单人选择
                cordova.setActivityResultCallback(this);
                // Single-choice mode with deselection allowed and nothing preselected.
                cordova.startActivityForResult(this, buildContactChooser(true, true, null, DEFAULT_MAX_USER_COUNT), FLAG_GET_USER_LIST);
                return true;
            case 1://多人选择
                ids = null;
                // Each array element becomes one preselected uid via optString; an empty array
                // gives an empty list, which buildContactChooser leaves out of the intent.
                if (args != null) {
                    try {
                        ids = new ArrayList<>(args.length());
                        for (int i = 0; i < args.length(); i++) {
                            String id = args.optString(i);
                            ids.add(id);
                        }
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                }
                cordova.setActivityResultCallback(this);
                // Multi-choice with deselection allowed, preselecting the uids read above.
                cordova.startActivityForResult(this, buildContactChooser(false, true, ids, DEFAULT_MAX_USER_COUNT), FLAG_GET_USER_LIST);
                return true;
            case 2://多人选择，uid转小写
                ids = null;
                if (args != null) {
                    try {
                        ids = new ArrayList<>(args.length());
                        for (int i = 0; i < args.length(); i++) {
                            // Same as the previous case except that the uids are lower-cased, and
                            // the chooser below is launched with deselection turned off.
                            String id = args.optString(i).toLowerCase();
                            ids.add(id);
                        }
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                }
                cordova.setActivityResultCallback(this);
                cordova.startActivityForResult(this, buildContactChooser(false, false, ids, DEFAULT_MAX_USER_COUNT), FLAG_GET_USER_LIST);
                return true;
            case 3:
                //部门选择
                int limit = 20;//默认20
                try {
                    if (args.length() > 0) {
                        JSONObject param = args.optJSONObject(0);
                        // optInt yields 0 when "limit" is absent, so an object without it is
                        // rejected below instead of falling back to 20.
                        limit = param.optInt("limit");
                        if (limit <= 0) {
                            mCallbackContext.error("error: limit must > 0");
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // If the first argument is not a JSON object, param is null and optInt throws;
                    // the exception lands here and the default limit of 20 is used.
                    MLog.e(e);
                }
                cordova.setActivityResultCallback(this);
                cordova.startActivityForResult(this, buildDepartChooser(limit), FLAG_DEPART_CHOOSE);
                // break instead of return, so control reaches the final return true.
                break;
            case 4:
                //获取用户密码
                try {
                    // The identifier of the opening app selects one of three replies: plain
                    // decrypted password, password re-encrypted with DES, or an empty success.
                    String appKey = WebAidlManger.getInterface().getIPlugin().getOpenIdentifier();
                    String pwd = WebAidlManger.getInterface().getIApplication().getUserPassword();
                    // For this group the stored password is decrypted with MdCipher and returned;
                    // when decryption gives an empty string, the stored value is returned
                    // unchanged.
                    if(TextUtils.equals(appKey,"com.branoro.global.mail") || TextUtils.equals(appKey,"com.branoro.mlearning.in")
                            || TextUtils.equals(appKey,"M-Learning-in-test") || TextUtils.equals(appKey,"com.branoro.financeNewAppDependence")
                            || TextUtils.equals(appKey,"com.cnd.jffc.asms") || TextUtils.equals(appKey,"com.cnd.jffc.lqmp")
                            || TextUtils.equals(appKey,"com.cnd.jff") || TextUtils.equals(appKey,"com.cnd.jffc.tyypt")
                            || TextUtils.equals(appKey,"com.cnd.jffc.roomcheck") || TextUtils.equals(appKey,"com.branoro.financeContract")
                            || TextUtils.equals(appKey,"com.drarezo.consult")){
                        // No stored password is reported as an error with an empty message.
                        if(!TextUtils.isEmpty(pwd)){
                            if(TextUtils.isEmpty(AlgorithmUtils.MdCipher.decryptString(pwd))){
                                //解密结果为空时直接返回原密码
                                mCallbackContext.success(pwd);
                            }else {
                                mCallbackContext.success(AlgorithmUtils.MdCipher.decryptString(pwd));
                            }
                        }else {
                            mCallbackContext.error("");
                        }

                    }else if(TextUtils.equals(appKey,"com.branoro.msd.meixinCourse") || TextUtils.equals(appKey,"com.branoro.msd.shoppingExam")
                            || TextUtils.equals(appKey,"com.branoro.msd.shoppingCourse") || TextUtils.equals(appKey,"com.branoro.msd.shoppingResearch")
                            || TextUtils.equals(appKey,"com.branoro.msd.learning") || TextUtils.equals(appKey,"com.branoro.msd.iSales.survey")){
                        if(!TextUtils.isEmpty(pwd)){//先解密 再用DES加密
                            // The decrypted password is encrypted again with DES using the fixed
                            // key string and its bytes, and any line breaks in the result are
                            // removed before it is returned.
                            String tmppwd = AlgorithmUtils.MdCipher.decryptString(pwd);
                            String muroot = AlgorithmUtils.DES.encryptString("CHANGEME","CHANGEME".getBytes(), tmppwd);
                            String mmuroot = muroot.replaceAll("\\n", "");
                            mCallbackContext.success(mmuroot);
                        }else {
                            mCallbackContext.error("");
                        }
                    }else {
                        // Identifiers outside both groups get a successful empty string, not an
                        // error.
                        mCallbackContext.success("");
                    }
                }catch (Exception e){
                    // Any exception from the interface lookups or the ciphers is logged and
                    // reported as an error with an empty message.
                    MLog.e(e.getLocalizedMessage());
                    mCallbackContext.error("");
                }
                break;
            case 5:
                String uid ="";
                String key = null;
                // Exactly one argument (uid) or two (uid and app key) are accepted; zero or three
                // or more produce the error below.
                switch (args.length()) {
                    case 1:
                        uid = args.optString(0);
                        break;
                    case 2:
                        uid = args.optString(0);
                        key = args.optString(1);
                        break;
                    default:
                        mCallbackContext.error("参数错误");
                        return true;
                }
                // The card screen is addressed by an action built from the host package name;
                // success is sent right after launch, not when the screen closes.
                Intent vcard = new Intent(cordova.getActivity().getPackageName() + ".vcard");
                vcard.putExtra("uid", uid);
                vcard.putExtra("appkey", key);
                cordova.getActivity().startActivity(vcard);
                mCallbackContext.success();
                break;
            default:
                // The parent's return value decides whether Cordova treats the action as handled.
                return super.execute(action, args, callbackContext);
        }

        // Reached by the department, password and card cases; the user chooser cases return
        // earlier.
        return true;
    }

    /**
     * 构造选人界面intent
     *
     * @param isSingle       单选模式
     * @param isShowCheckbox 是否允许取消选择
     * @param contactIds     默认选中uid列表
     * @param maxSelectCount 最多选择人数
     */
    private Intent buildContactChooser(boolean isSingle, boolean isShowCheckbox, ArrayList<String> contactIds, int maxSelectCount) {
        // The intent action is the host package name plus ".ChooseActivity", so the host must
        // register the chooser under that action. forceMulti is always the opposite of isSingle,
        // and the uid list is attached only when non-empty, so null and empty behave the same.
        Intent intent = new Intent(cordova.getActivity().getPackageName() + ".ChooseActivity");
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("forceMulti", !isSingle);
        intent.putExtra("actionType", 9);
        intent.putExtra("cancelAble", isShowCheckbox);
        intent.putExtra("canChooseOwn", true);
        intent.putExtra("maxSelectedCount", maxSelectCount);
        if (contactIds != null && !contactIds.isEmpty()) {
            intent.putStringArrayListExtra("uids", contactIds);
        }
        return intent;
    }

    /**
     * Opens the same chooser action with the same actionType, switched to departments by the
     * chooseDepart flag; the caller's limit becomes maxSelectedCount.
     */
    private Intent buildDepartChooser(int maxSelectCount) {
        Intent intent = new Intent(cordova.getActivity().getPackageName() + ".ChooseActivity");
        intent.putExtra("actionType", 9);
        intent.putExtra("chooseDepart", true);
        intent.putExtra("maxSelectedCount", maxSelectCount);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is parsed; any other result code for either request code yields an empty
        // error, and unknown request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FLAG_GET_USER_LIST) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    Bundle bundle = intent.getExtras();
                    // Defaults to false when the chooser sets no result flag.
                    boolean result = intent.getBooleanExtra("EXTRA_CHOOSE_RESULT", false);
                    // The user extra is expected to hold JSON array text; when absent, "array" is
                    // an empty string rather than an empty array, so the page must accept both
                    // types.
                    if (bundle != null && bundle.containsKey("EXTRA_CHOOSE_USER")) {
                        String jsonList = intent.getStringExtra("EXTRA_CHOOSE_USER");
                        jsonObject.put("result", result);
                        // Text that is not valid JSON throws JSONException and is reported through
                        // error below.
                        jsonObject.put("array", new JSONArray(jsonList));
                    } else {
                        jsonObject.put("result", result);
                        jsonObject.put("array", "");
                    }
                    if (mCallbackContext != null) {
                        mCallbackContext.success(jsonObject);
                    }
                } catch (JSONException e) {
                    MLog.e(e.getLocalizedMessage());
                    mCallbackContext.error(e.getMessage());
                }
            } else if (requestCode == FLAG_DEPART_CHOOSE) {
                try {
                    // The extra is cast to a list of OrganizationNode; a wrong type throws here
                    // and is caught by the general handler.
                    ArrayList<OrganizationNode> orgs = (ArrayList<OrganizationNode>) intent.getSerializableExtra("chooseDepart");
                    if (orgs != null && orgs.size() > 0) {
                        JSONObject jsonObject;
                        JSONArray array = new JSONArray();
                        // Each node becomes an object with orgId and orgName.
                        for (OrganizationNode org : orgs) {
                            jsonObject = new JSONObject();
                            jsonObject.put("orgId", org.getOrgId());
                            jsonObject.put("orgName", org.getName());
                            array.put(jsonObject);
                        }
                        // The variable is reused for the wrapper {array, result: true} sent to the
                        // page.
                        jsonObject = new JSONObject();
                        jsonObject.put("array", array);
                        jsonObject.put("result", true);
                        mCallbackContext.success(jsonObject);
                        MLog.i("chooseDepart : " + jsonObject.toString());
                    } else {
                        // An OK result with no departments still goes to the error callback,
                        // carrying result false and an empty array.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("array", new String[0]);
                        jsonObject.put("result", false);
                        mCallbackContext.error(jsonObject);
                        MLog.i("chooseDepart : empty");
                    }
                } catch (Exception e) {
                    JSONObject object = new JSONObject();
                    // Any exception, including a failed cast, is reported as an error string with
                    // its message.
                    mCallbackContext.error("error occurred:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        } else if (mCallbackContext != null && (requestCode == FLAG_GET_USER_LIST || requestCode == FLAG_DEPART_CHOOSE)) {
            // A cancelled or failed chooser answers with an empty error so the page's pending call
            // completes.
            mCallbackContext.error("");
        }
    }

}
