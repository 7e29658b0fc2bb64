package com.drarezo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.branoro.core.impl.OrganizationJobsTest;
import com.branoro.web.IBinderPool;
import com.branoro.web.WebAidlManger;
import com.branoro.web.WebService;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * Job 76: a page opened by the app's web action (as WebHelper opens one) comes up in the H5 container screen, and
 * its call for the signed-in user reaches the app through the web service's binders and comes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrganizationJobsTest.App.class)
public class McCordovaActivityJobsTest {
    private StandInServers servers;
    private Context context;

    @Before
    public void setUp() throws Exception {
        Ports ports = Ports.ephemeral();
        servers = StandInServers.start(ports);
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        OrganizationJobsTest.App.orgServerUrl = ports.baseUrl("contactsApi");
        OrganizationJobsTest.App.accessToken = MucSdk.accessToken();
        // as the application binds the web service at its start
        WebService service = Robolectric.buildService(WebService.class).create().get();
        WebAidlManger.setBinderPool(IBinderPool.Stub.asInterface(service.onBind(new Intent(context, WebService.class))));
    }

    @After
    public void tearDown() {
        WebAidlManger.setBinderPool(null);
        servers.stop();
    }

    @Test
    public void pageOfTheWebActionAsksForTheUserThroughTheAppsBinders() throws Exception {
        String url = "https://h5.example/index.html";
        Intent intent = new Intent(context.getPackageName() + ".ModuleWebActivity").putExtra("url", url);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(McCordovaActivity.class.getName(), info.activityInfo.name);

        McCordovaActivity screen = Robolectric.buildActivity(McCordovaActivity.class,
                intent.setClassName(context, info.activityInfo.name)).setup().get();
        CordovaFragment page = (CordovaFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.zendetro.izijin.R.id.framelayout);
        WebView web = page.getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web).getJavascriptInterface("_cordovaNative");
        bridge.exec("MideaUser", "getUser", "MideaUser1", new JSONArray().toString());
        String answer = null;
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            answer = shadowOf(web).getLastEvaluatedJavascript();
            if (answer != null && answer.contains("MideaUser1")) {
                break;
            }
            Thread.sleep(20);
        }
        assertTrue(answer, answer.startsWith("cordova.callbackFromNative(\"MideaUser1\",true,"));
        assertTrue(answer, answer.contains("\"uid\":\"alice\""));
    }
}
