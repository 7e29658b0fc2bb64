package com.drarezo.weex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.branoro.AppTestBase;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.List;

import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.scan.MideaScanCallback;
import com.drarezo.weex.module.WXCommonModule;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A Weex page's calls reach the app's modules, registered as Weex starts, and they answer the page. */
public class WeexModulesTest extends AppTestBase {

    private final List<Object> answers = new ArrayList<>();
    private final JSCallback callback = new JSCallback() {
        @Override
        public void invoke(Object data) {
            answers.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            answers.add(data);
        }
    };

    @Test
    public void pageCallsRegisteredModules() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXSDKInstance page = new WXSDKInstance(activity);

        JSONArray files = new JSONArray();
        files.add(new com.alibaba.fastjson.JSONObject().fluentPut("title", "Plan").fluentPut("url", "https://h5.example/plan.pdf"));
        files.add(new com.alibaba.fastjson.JSONObject().fluentPut("title", "Budget").fluentPut("url", "https://h5.example/budget.pdf"));
        WXSDKEngine.callModuleMethod(page, "mideaPdf", "showPdf", files, callback);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".PdfPagerActivity", viewer.getAction());
        assertArrayEquals(new String[]{"Plan", "Budget"}, viewer.getStringArrayExtra("titleArray"));
        assertArrayEquals(new String[]{"https://h5.example/plan.pdf", "https://h5.example/budget.pdf"},
                viewer.getStringArrayExtra("urlArray"));

        WXSDKEngine.callModuleMethod(page, "card", "setViewHeight", 120, callback);
        assertEquals(1, answers.size());
        assertEquals(0, ((WeexResult) answers.get(0)).getCode());
    }

    @Test
    public void networkModuleTellsTheStateAndItsChanges() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance page = new WXSDKInstance(activity);
        WXSDKEngine.callModuleMethod(page, "network", "getNetworkInfo", callback);
        WXSDKEngine.callModuleMethod(page, "network", "registerNetworkChangeListener", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        JSONObject online = (JSONObject) ((WeexResult) answers.get(0)).getData();
        assertEquals(true, online.get("isConnected"));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, answers.size());
        JSONObject offline = (JSONObject) ((WeexResult) answers.get(1)).getData();
        assertEquals(false, offline.get("isConnected"));
        assertEquals("none", offline.get("networkType"));

        WXSDKEngine.callModuleMethod(page, "network", "unregisterNetworkChangeListener", callback);
        shadowOf(Looper.getMainLooper()).idle();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, answers.size());
    }

    @Test
    public void orgModuleOpensTheChooserAndAnswersWhoWasPicked() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXSDKInstance page = new WXSDKInstance(activity);
        JSONArray params = new JSONArray();
        params.add(new com.alibaba.fastjson.JSONObject().fluentPut("isSingle", true));
        WXSDKEngine.callModuleMethod(page, "org", "orgSelector", params, callback);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(activity.getPackageName() + ".ChooseActivity", chooser.intent.getAction());
        assertEquals(true, chooser.intent.getBooleanExtra(ChooseActivity.IS_SINGLE_EXTRA, false));
        ArrayList<SelectedItem> picked = new ArrayList<>();
        picked.add(UserSelectedItem.compact("bob", "app"));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(ChooseActivity.SELECTED_ITEMS_EXTRA, picked));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        JSONObject answer = (JSONObject) ((WeexResult) answers.get(0)).getData();
        assertEquals(true, answer.get("result"));
        assertEquals("bob", answer.getJSONArray("array").getJSONObject(0).get("id"));
    }

    @Test
    public void scanAnswersThePageWithTheScannedText() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        WXCommonModule module = new WXCommonModule();
        module.mWXSDKInstance = new WXSDKInstance(activity);
        module.scan(callback);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(activity.getPackageName() + ".CaptureActivity", scanner.intent.getAction());
        // the scanner hands what it read back to the page
        assertEquals(MideaScanCallback.FROM_TYPE_H5, scanner.intent.getIntExtra("from", -1));
        module.onActivityResult(scanner.requestCode, Activity.RESULT_OK, new Intent()
                .putExtra("SCAN_RESULT", "https://h5.example/pay?order=42").putExtra("SCAN_RESULT_TYPE", "QR_CODE"));

        assertEquals(1, answers.size());
        JSONObject answer = (JSONObject) answers.get(0);
        assertEquals("https://h5.example/pay?order=42", answer.get("text"));
        assertEquals("QR_CODE", answer.get("format"));
    }
}
