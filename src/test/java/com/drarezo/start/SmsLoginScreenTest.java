package com.drarezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.branoro.ConnectApplication;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.LockActivity;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.start.activity.VerifyCodeActivity;
import com.drarezo.start.bean.PocBean;
import com.drarezo.start.widget.VerificationCodeInputView;
import com.drarezo.util.McPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import app.mop.ActionReporter;
import app.net.client.ClientProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.mam.SmsCodeApi;

/**
 * From the login screen: where the platform asks for an SMS check at login (authSmsCode), the
 * account and password open the code screen for the account's phone, and the code the phone got
 * completes the login (the password is kept only then) and goes on to the gesture lock's offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectApplication.class)
public class SmsLoginScreenTest {
    private Backend backend;
    private SmsCodeApi sms;

    @Before
    public void setUp() throws Exception {
        Ports ports = Ports.ephemeral();
        // the SMS client goes to BuildConfigHelper.mucApi()
        ports.http.put("mucApi", new Ports().http.get("mucApi"));
        backend = new Backend(Store.load(), ports);
        sms = SmsCodeApi.install(backend);
        // the tenant's platform settings: a login is checked with an SMS code
        backend.service("baseHost", routes -> routes.put("sysconfig/v5/app/getServers/scope", call -> {
            JsonObject valid = new JsonObject();
            valid.addProperty("valid", "1");
            JsonObject entry = new JsonObject();
            entry.addProperty("type", "authSmsCode");
            entry.add("data", valid);
            JsonArray list = new JsonArray();
            list.add(entry);
            return list;
        }));
        backend.start();
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        McPreferences.init(context);
        // the platform's address as the private-server setting saves it
        PocBean.set(ports.baseUrl("baseHost"), "0", "0");
        ClientProvider.instance = null;
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(context, option);
        MucSdk.clearLoginInfo();
        ActionReporter.init((ConnectApplication) context, ports.baseUrl("mopApi"), "app");
        MamSdk.builder().context(context).mamApi(ports.baseUrl("mamApi")).appKey("app").init();
    }

    @After
    public void tearDown() {
        PocBean.clear();
        ClientProvider.instance = null;
        backend.stop();
    }

    private static void pass(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void passwordThenTheTextedCodeLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_et)).setText("bob");
        ((EditText) login.findViewById(R.id.login_password_et)).setText("bob-pass-2");
        login.findViewById(R.id.login).performClick();
        ShadowActivity.IntentForResult asked = null;
        for (int i = 0; i < 100 && asked == null; i++) {
            pass(100);
            asked = shadowOf(login).getNextStartedActivityForResult();
        }
        assertEquals(VerifyCodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals("13800000002", asked.intent.getStringExtra("username"));
        assertFalse(MucSdk.canLogin());

        VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class, asked.intent).setup().get();
        ((VerificationCodeInputView) code.findViewById(R.id.verifyCodeInput)).getEditText().setText(sms.lastCode("13800000002"));
        code.findViewById(R.id.okBtn).performClick();
        for (int i = 0; i < 100 && !code.isFinishing(); i++) {
            pass(50);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertFalse(login.isFinishing());

        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            pass(100);
            next = shadowOf(app).getNextStartedActivity();
            while (next != null && !LockActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MucSdk.canLogin());
        assertTrue(login.isFinishing());
    }
}
