package com.drarezo.weex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.branoro.AppTestBase;
import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.activity.AccountValidateActivity;
import com.drarezo.web.CordovaFragment;
import com.drarezo.web.McCordovaActivity;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.bridge.JSCallback;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Weex modules a page of the app's Weex screen reaches once the application has started Weex
 * (WeexBean.init): the mail module tells the page the user's inbox, the wallet module opens the H5
 * wallet and hands its answer to the page.
 */
public class WeexMailWalletJobsTest extends AppTestBase {
    private final List<Object> answers = new CopyOnWriteArrayList<>();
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

    /** The app's Weex screen showing a page. */
    private WeexActivity page(String name) {
        WeexActivity.intent(app).pageName(name).bundleUrl("https://h5.example/" + name + ".js").start();
        return Robolectric.buildActivity(WeexActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The page's n-th answer, once it comes. */
    private WeexResult answer(int n) throws InterruptedException {
        waitFor(() -> answers.size() >= n);
        return (WeexResult) answers.get(n - 1);
    }

    @Test
    public void mailModuleTellsThePageTheInbox() throws Exception {
        signIn("bob");
        WeexActivity screen = page("mail");
        WXSDKEngine.callModuleMethod(screen.instance, "mail", "unreadCount", callback);
        assertEquals("no mail account bound yet", 401, answer(1).getCode());

        // bob binds his mail account on the mail screen; alice mails him
        Robolectric.buildActivity(AccountValidateActivity.class).setup();
        waitFor(() -> {
            Account account = Preferences.getPreferences(app).getDefaultAccount();
            return account != null && account.isValid();
        });
        Properties smtp = new Properties();
        smtp.put("mail.smtp.host", servers.ports.host);
        smtp.put("mail.smtp.port", String.valueOf(servers.ports.smtp));
        MimeMessage mail = new MimeMessage(Session.getInstance(smtp));
        mail.setFrom(new InternetAddress("alice@corp.test", "Alice Archer"));
        mail.setRecipients(jakarta.mail.Message.RecipientType.TO, "bob@corp.test");
        mail.setSubject("Quarterly report");
        mail.setText("The figures are in.");
        Transport.send(mail);

        WXSDKEngine.callModuleMethod(screen.instance, "mail", "sync", callback);
        assertEquals(0, answer(2).getCode());
        WXSDKEngine.callModuleMethod(screen.instance, "mail", "getTopMails", new JSONObject().fluentPut("top", 5), callback);
        JSONArray top = (JSONArray) answer(3).getData();
        assertEquals(1, top.size());
        assertEquals("Quarterly report", top.getJSONObject(0).getString("title"));
        assertEquals("Alice Archer", top.getJSONObject(0).getString("sender"));
        WXSDKEngine.callModuleMethod(screen.instance, "mail", "unreadCount", callback);
        assertEquals(1, ((JSONObject) answer(4).getData()).getIntValue("count"));
    }

    @Test
    public void walletModuleOpensTheH5WalletAndHandsItsAnswerToThePage() throws Exception {
        signIn("alice");
        WeexActivity screen = page("shop");
        JSONArray pay = new JSONArray();
        pay.add(new JSONObject().fluentPut("url", "https://wallet.example/pay").fluentPut("method", "GET").fluentPut("params", "{\"order\":\"42\"}"));
        WXSDKEngine.callModuleMethod(screen.instance, "wallet", "openH5Wallet", pay, callback);
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);

        // the wallet's page in the app's web screen, on its address with the order in its query
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        ResolveInfo container = app.getPackageManager().resolveActivity(opened.intent, 0);
        assertEquals(McCordovaActivity.class.getName(), container.activityInfo.name);
        McCordovaActivity wallet = Robolectric.buildActivity(McCordovaActivity.class,
                new Intent(opened.intent).setClassName(app, container.activityInfo.name)).setup().get();
        WebView web = ((CordovaFragment) wallet.getSupportFragmentManager().findFragmentById(com.zendetro.izijin.R.id.framelayout)).getWebView();
        assertEquals("https://wallet.example/pay?order=42", shadowOf(web).getLastLoadedUrl());

        // the wallet's page ends with its answer, which the Weex page gets
        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web).getJavascriptInterface("_cordovaNative");
        bridge.exec("MideaWallet", "h5WalletResult", "Wallet1", "[{\"result\":\"0\",\"retinfo\":\"paid\"}]");
        waitFor(wallet::isFinishing);
        shadowOf(screen).receiveResult(opened.intent, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
        WeexResult paid = answer(1);
        assertEquals(0, paid.getCode());
        assertEquals("paid", ((org.json.JSONObject) paid.getData()).getString("retinfo"));
    }
}
