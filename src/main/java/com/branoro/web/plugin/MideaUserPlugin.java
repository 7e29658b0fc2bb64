/*
 * Cordova plugin that gives pages the signed-in user's data, login and logout, a contact picker
 * and a password check, mostly through remote interfaces reached via WebAidlManger.getInterface().
 * execute stores each call's CallbackContext in mCallbackContext, and the asynchronous paths
 * answer through that field later: onActivityResult for a picked contact, and the EventBus
 * handlers for login outcomes. initialize registers the plugin with EventBus and takes the
 * activity as logout listener when it implements that interface, and onDestroy unregisters it.
 * getUserInfo builds the user JSON in a background task, adding department, organization and extra
 * fields to the base record.
 */
package com.branoro.web.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.muc.api.model.UserDeptInfo;
import com.drarezo.muc.api.model.UserInfo;
import com.drarezo.util.AlgorithmUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.IApplication;
import com.branoro.events.AidlLoginFailedEvent;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.map.sdk.event.LoginEvent;
import com.branoro.map.sdk.plugin.MideaCommonListener;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.web.WebAidlManger;
import com.branoro.wrap.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * user 相关
 */
public class MideaUserPlugin extends PermissionPlugin {

    /**
     * Request code passed to startActivityForResult for the contact picker, which onActivityResult
     * matches on.
     */
    public static final int FLAG_CONTACT = 1;
    /**
     * Every execute call overwrites this field, so a later asynchronous answer goes to the most
     * recent caller, which need not be the one that started the work.
     */
    public CallbackContext mCallbackContext;
    /**
     * Set in initialize only when the activity implements the interface. Otherwise it stays null,
     * and logout only answers.
     */
    public MideaCommonListener listener;

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        MLog.i("CordovaPlugin exec action:" + action);
        this.mCallbackContext = callbackContext;
        if (action.equals("getUser")) {
            getUserInfo(args);
            return true;
        }
        if(action.equals("getContact")){
            // The permission result arrives asynchronously, and on denial only a toast is shown
            // with no answer to the page. On grant, setActivityResultCallback routes the picker's
            // result to this plugin's onActivityResult with request code FLAG_CONTACT.
            requestPermissions(android.Manifest.permission.READ_CONTACTS).subscribe(granted->{
                if(granted){
                    Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    cordova.setActivityResultCallback(this);
                    cordova.startActivityForResult(this,pickContactIntent,FLAG_CONTACT);
                }else{
                    ToastUtils.showShort(cordova.getActivity(),"请开启通讯录权限");
                }
            });
            return true;
        }
        if (action.equals("mideaFinanceLogin")) {
            try {
                // args[0] must be an object with userName and password, and a missing key throws
                // JSONException out of execute, which Cordova reports as a JSON error. No result
                // is sent here even when the remote call succeeds.
                JSONObject jsonObject=args.getJSONObject(0);
                String userName = jsonObject.getString("userName");
                String pwd = jsonObject.getString("password");
                WebAidlManger.getInterface().getIModule().pwdLogin(userName,pwd);
            } catch (RemoteException e) {
                MLog.e(e);
            }
            return true;
        }
        if(action.equals("isLogin")){
            try {
                JSONObject obj = new JSONObject();
                // Answers {"isLogin": true|false}, and sends nothing when a RemoteException
                // occurs.
                obj.put("isLogin", WebAidlManger.getInterface().getIApplication().isMapLogin());
                mCallbackContext.success(obj);
            }catch (RemoteException e1){
                e1.printStackTrace();
            }
            return true;
        }
        if ("login".equals(action)) {
            try {
                // When the user is already logged in, the page gets a plain message at once.
                // Otherwise login is started remotely, and the answer comes later from onEvent:
                // "true" for a LoginEvent with status Success, or "false" for an
                // AidlLoginFailedEvent.
                if (WebAidlManger.getInterface().getIApplication().isMapLogin()) {
                    mCallbackContext.success("用户已登录!");
                } else {
                    JSONObject json = args.getJSONObject(0);
                    final String username = json.getString("username");
                    final String pwd = json.getString("password");
                    WebAidlManger.getInterface().getIModule().login(username,pwd);
                }
            }catch (RemoteException e){
                e.printStackTrace();
                mCallbackContext.error(e.getMessage());
            }
            return true;
        }

        if(action.equals("logout")){
            if(listener!=null){
                listener.logout();
            }
            // Success is sent with an empty string whether or not a listener was present.
            mCallbackContext.success("");
            return true;
        }

        if (TextUtils.equals(action, "verifyPassword")) {
            // The page passes the password in plain form. It is run through MdCipher.encryptString
            // and compared with the stored value from getUserPassword, answering "1" on a match
            // and "0" otherwise. An empty argument or a RemoteException also yields "0".
            final String decryptPwd = args.optString(0, "");
            boolean result=false;
            if(!TextUtils.isEmpty(decryptPwd)){
                String pwd = AlgorithmUtils.MdCipher.encryptString(decryptPwd);
                final WebAidlManger.WebAidlProxy manger = WebAidlManger.getInterface();
                IApplication iApplication = manger.getIApplication();
                try {
                     result = TextUtils.equals(pwd,iApplication.getUserPassword());
                }catch (RemoteException e){
                    MLog.e(e);
                }
            }
            mCallbackContext.success(result?"1":"0");
            return true;
        }

        return false;
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // EventBus needs the @Subscribe methods below to register. The matching unregister in
        // onDestroy stops EventBus from holding this plugin after the page is gone.
        EventBus.getDefault().register(this);
        if(cordova.getActivity() instanceof MideaCommonListener){
            listener = (MideaCommonListener) cordova.getActivity();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private String formatPhoneNum(String phone){
        // Deletes every "+86" and every non-digit character. For example, "+86 (123) 456-789"
        // becomes "123456789".
        Pattern pattern = Pattern.compile("(\\+86)|[^0-9]");
        return pattern.matcher(phone).replaceAll("");
    }

    /**
     * Expects cursor to sit on a row of the Contacts table. It returns that contact's numbers,
     * formatted, in the order the provider gives them, with duplicates kept. Any failure is
     * logged, and the numbers gathered so far are returned.
     */
    private List<String> getContactPhone(Context mContext, Cursor cursor) {
        Cursor phoneCursor = null;
        List<String> list = new ArrayList<>();
        try {
            int phoneCount = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            if (phoneCount > 0) {

                // Phone._ID and Contacts._ID are both the "_id" column, so this reads the
                // contact's own id, which then filters the phone rows by CONTACT_ID.
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));

                phoneCursor = mContext.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

                if (phoneCursor.moveToFirst()) {
                    do {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            list.add(formatPhoneNum(phoneNumber));
                        }
                    } while (phoneCursor.moveToNext());
                }
            }

        } catch (Exception e) {
            MLog.e(e);
        } finally {
            // The phone cursor is closed here on every path, while the contact cursor passed in is
            // left to its caller.
            if (phoneCursor != null && !phoneCursor.isClosed()) {
                phoneCursor.close();
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result for the contact request is answered with the error "cancel", and other
        // request codes are ignored.
        if(resultCode==Activity.RESULT_OK) {
            switch (requestCode) {
                case FLAG_CONTACT:
                    try {
                        Uri contactData = data.getData();
                        @SuppressWarnings("deprecation")
                        Cursor cursor = cordova.getActivity().managedQuery(contactData, null, null, null, null);
                        if (cursor.moveToFirst()) {
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            final List<String> contactPhone = getContactPhone(cordova.getActivity(), cursor);
                            // If the contact has numbers, the user picks one from a dialog, and
                            // only that tap sends {name, phone}; dismissing the dialog sends
                            // nothing. If it has none, {name, phone: ""} is sent at once.
                            if (!contactPhone.isEmpty()) {
                                final String[] phones = contactPhone.toArray(new String[0]);
                                final McDialogFragment dialogFragment = McDialogFragment.newInstance(new AlertDialog.Builder(cordova.getActivity())
                                        .setTitle(name)
                                        .setItems(phones, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    // mCallbackContext is read at tap time, so it holds
                                                    // whichever execute call came last.
                                                    if (mCallbackContext != null) {
                                                        JSONObject jsonObject = new JSONObject();
                                                        String phone = phones[which];
                                                        jsonObject.put("name", name);
                                                        jsonObject.put("phone", phone);
                                                        MLog.d(jsonObject.toString());
                                                        mCallbackContext.success(jsonObject);
                                                    }
                                                } catch (Exception e) {
                                                    MLog.e(e);
                                                }
                                            }
                                        })
                                        .create());
                                dialogFragment.setCancelable(true);
                                // getWebActivity must return a FragmentActivity, and a failed cast
                                // lands in the outer catch.
                                dialogFragment.show(((FragmentActivity) cordova.getWebActivity()).getSupportFragmentManager());
                            } else {
                                if (mCallbackContext != null) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("name", name);
                                    jsonObject.put("phone", "");
                                    mCallbackContext.success(jsonObject);
                                }
                            }
                        }
                    }catch (Exception e){
                        // A failure while reading the contact or building the dialog is only
                        // logged, and the page then gets no answer.
                        MLog.e(e);
                    }
                    break;
            }
        } else if (requestCode == FLAG_CONTACT && mCallbackContext != null) {
            mCallbackContext.error("cancel");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        switch (event.getStatus()) {
            case Success:
            	// A local copy of the field, read once so that the null check and the call see the
            	// same callback.
            	CallbackContext mCallbackContext = MideaUserPlugin.this.mCallbackContext;
                if (mCallbackContext != null) {
                    mCallbackContext.success("true");
                }
                // Null args means no field filter, so the full user record is gathered, and its
                // answer goes to the callback captured at this point.
                getUserInfo(null);
                break;
            case Fail:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AidlLoginFailedEvent event) {
        MLog.i("authEvent: AidlLoginFailedEvent");
        // Shows a toast and answers "false" to the current callback without fetching any user
        // data.
        Toast.makeText(cordova.getActivity(),R.string.tips_login_fail,Toast.LENGTH_SHORT).show();
        CallbackContext mCallbackContext = MideaUserPlugin.this.mCallbackContext;
        if (mCallbackContext != null) {
            mCallbackContext.success("false");
        }
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo(@Nullable JSONArray args) {
        // Captured now, so the background answer goes to this request's caller even if execute
        // later replaces mCallbackContext.
        final CallbackContext callback = mCallbackContext;
        runOnBackground(() -> {
            MLog.i("getUserInfo start");
            IApplication application = WebAidlManger.getInterface().getIApplication();
            LoginInfo currentUser = application.getCurrentUser5();
            UserInfo userInfo = currentUser == null ? null : currentUser.getUserInfo();
            // If the user is logged out or has no user info, the task ends with no answer sent to
            // the page.
            if (!application.isMapLogin() || userInfo == null) {
                return true;
            }

            JSONObject jsonObject = new JSONObject();
            String empId = userInfo.getEmpId();
            jsonObject.put("empId", empId);
            jsonObject.put("uid", userInfo.getUid());
            jsonObject.put("mail", userInfo.getEmail());
            jsonObject.put("cn", userInfo.getName());
            jsonObject.put("gender", userInfo.getGender());
            jsonObject.put("mobile", userInfo.getMobile());
            jsonObject.put("address", userInfo.getAddress());
            jsonObject.put("employeenumber", userInfo.getEmployeeNumber());
            jsonObject.put("ssoToken", currentUser.getAccessToken());
            // customUser gets the record before department and optional fields are added, and it
            // is empty in this class.
            customUser(jsonObject,userInfo);
            List<UserDeptInfo> userDeptInfoList = userInfo.getUserDeptInfoList();
            if (userDeptInfoList != null && !userDeptInfoList.isEmpty()) {
                UserDeptInfo deptInfo = null;
                // The department is the first entry flagged as main position, or the first entry
                // when none is flagged. A null or empty list leaves the department keys out.
                for (UserDeptInfo userDeptInfo : userDeptInfoList) {
                    if (userDeptInfo.isMainPosition()) {
                        deptInfo = userDeptInfo;
                        break;
                    }
                }
                if (deptInfo == null) {
                    deptInfo = userDeptInfoList.get(0);
                }
                jsonObject.put("fullDeptName", deptInfo.getDeptNamePath());
                jsonObject.put("departmentName", deptInfo.getDeptName());
                jsonObject.put("dept", deptInfo.getDeptName());
                jsonObject.put("deptId", deptInfo.getDeptId());
                jsonObject.put("positionName", deptInfo.getPositionName());
            }
            // args[0] selects optional fields. Missing or empty adds all of them, "base" adds
            // none, and any other string adds those whose names it contains. For example,
            // "avatar,extraToken" adds avatar and extraToken but not vendorId or extra.
            String fields = args == null ? null : args.optString(0);

            if (TextUtils.isEmpty(fields)) {
                // Organization lookup by empId. A null user drops vendorId, extra and avatar, but
                // extraToken is still added.
                final BaseOrganizationUser user = WebAidlManger.getInterface().getOrganization().getUserByEmpId(empId);
                if (user != null) {
                    String extra = user.getExtras();
                    if (!TextUtils.isEmpty(extra)) {
                        MLog.d("extra " + extra);
                        try {
                            // vendorId is taken from the organization's extras JSON. If that text
                            // is not valid JSON, only the error is logged, and the raw extra
                            // string is still added below.
                            JSONObject extraObj = new JSONObject(extra);
                            String vendorId = extraObj.optString("vendorId");
                            jsonObject.put("vendorId", vendorId);
                        } catch (Exception e) {
                            MLog.e(e);
                        }
                        jsonObject.put("extra", extra);
                    }
                    jsonObject.put("avatar", user.getPhoto());
                }
                // customUserExt runs only on this unfiltered path, never when a filter string is
                // given.
                customUserExt(jsonObject,userInfo);
                String extraToken = application.getExtraToken();
                if (!TextUtils.isEmpty(extraToken)) {
                    jsonObject.put("extraToken", extraToken);
                }
            } else if (!"base".equals(fields)) {
                final BaseOrganizationUser user = WebAidlManger.getInterface().getOrganization().getUserByEmpId(empId);
                // vendorId and extra are both tied to the name "vendorId" in the filter string.
                if (user != null && fields.contains("vendorId")) {
                    String extra = user.getExtras();
                    if (!TextUtils.isEmpty(extra)) {
                        MLog.d("extra " + extra);
                        try {
                            JSONObject extraObj = new JSONObject(extra);
                            String vendorId = extraObj.optString("vendorId");
                            jsonObject.put("vendorId", vendorId);
                        } catch (Exception e) {
                            MLog.e(e);
                        }
                        jsonObject.put("extra", extra);
                    }
                }
                if (user != null && fields.contains("avatar")) {
                    jsonObject.put("avatar", user.getPhoto());
                }
                if (fields.contains("extraToken")) {
                    String extraToken = application.getExtraToken();
                    if (!TextUtils.isEmpty(extraToken)) {
                        jsonObject.put("extraToken", extraToken);
                    }
                }
            }

            // Every top-level key of the user's own extras JSON is copied in, replacing any field
            // of the same name set above. An invalid extras string throws JSONException out of
            // this lambda before any success is sent.
            final String extras = userInfo.getExtras();
            if (!TextUtils.isEmpty(extras)){
                JSONObject jsonObj = new JSONObject(extras);
                JSONArray keys = jsonObj.names();
                if ( keys != null ) {
                    for (int i=0; i < keys.length(); ++i) {
                        String key = keys.getString(i);
                        jsonObject.put(key, jsonObj.opt(key));
                    }
                }
            }
            if (callback != null) {
                MLog.i("getUserInfo end");
                callback.success(jsonObject);
            }

            return true;
        }, exception -> {
            if (callback != null) {
                callback.error(exception.getMessage());
            }
            MLog.e(exception);
        });
    }

    /**
     * Hook called with the record being built and the user, and it is empty in this class.
     */
    @McAspect
    public void customUser(JSONObject jsonObject,UserInfo userInfo){

    }

    /**
     * Hook called only when no field filter is given, after the organization fields and before
     * extraToken and the user's own extras are merged; it is empty in this class.
     */
    @McAspect
    public void customUserExt(JSONObject jsonObject,UserInfo userInfo){

    }

}
