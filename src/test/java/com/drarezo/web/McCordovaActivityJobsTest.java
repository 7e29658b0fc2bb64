package com.drarezo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.branoro.AppTestBase;
import com.branoro.commonui.model.H5WalletInfo;
import com.branoro.commonui.type.From;
import com.branoro.core.impl.Organization;
import com.drarezo.contacts.choose.ChooseActivity;
import org.robolectric.shadows.ShadowActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.json.JSONArray;
import org.junit.Before;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A page opened by the app's web action (as WebHelper opens one) comes up in the H5 container screen, and
 * its call for the signed-in user reaches the app through the web service's binders and comes back to the page.
 */
public class McCordovaActivityJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    /** The H5 container screen showing [url], opened by the app's web action (as WebHelper opens pages). */
    private McCordovaActivity openPage(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(McCordovaActivity.class.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(McCordovaActivity.class, intent.setClassName(app, info.activityInfo.name)).setup().get();
    }

    private static WebView web(McCordovaActivity screen) {
        return ((CordovaFragment) screen.getSupportFragmentManager().findFragmentById(com.zendetro.izijin.R.id.framelayout)).getWebView();
    }

    /** The page calls [service].[action]; returns the answer the page gets for [callbackId], once it comes. */
    private static String call(WebView web, String service, String action, String callbackId, String args) throws Exception {
        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web).getJavascriptInterface("_cordovaNative");
        bridge.exec(service, action, callbackId, args);
        return answer(web, callbackId);
    }

    private static String answer(WebView web, String callbackId) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            String js = shadowOf(web).getLastEvaluatedJavascript();
            if (js != null && js.contains("\"" + callbackId + "\"")) {
                return js;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * A page asks the wallet plugin to pay in the H5 wallet; the wallet's page opens on its
     * address (a GET's params in its query) in the app's web screen, and its answer (here: not paid)
     * goes back to the page that asked, while the wallet's screen closes with it as its result.
     */
    @Test
    public void walletPageOpensForThePageAndItsAnswerComesBack() throws Exception {
        McCordovaActivity shop = openPage(new Intent(app.getPackageName() + ".ModuleWebActivity").putExtra("url", "https://h5.example/shop.html"));
        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web(shop)).getJavascriptInterface("_cordovaNative");
        bridge.exec("MideaWallet", "openH5Wallet", "Wallet1",
                "[{\"url\":\"https://wallet.example/pay\",\"method\":\"GET\",\"params\":\"{\\\"order\\\":\\\"42\\\",\\\"note\\\":\\\"\\\"}\"}]");
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(shop).getNextStartedActivity();
        assertEquals(From.WEB_WALLET, opened.getSerializableExtra("from"));
        assertEquals("https://wallet.example/pay?order=42", ((H5WalletInfo) opened.getSerializableExtra("h5WalletInfo")).getUrl());
        McCordovaActivity wallet = openPage(opened);
        assertEquals("https://wallet.example/pay?order=42", shadowOf(web(wallet)).getLastLoadedUrl());

        String done = call(web(wallet), "MideaWallet", "h5WalletResult", "Wallet2", "[{\"result\":\"1\",\"retinfo\":\"not paid\"}]");
        assertTrue(done, done.startsWith("cordova.callbackFromNative(\"Wallet2\",true,"));
        assertTrue(wallet.isFinishing());
        ShadowActivity walletScreen = shadowOf(wallet);
        assertEquals(Activity.RESULT_OK, walletScreen.getResultCode());
        assertTrue(walletScreen.getResultIntent().getStringExtra("result").contains("\"result\":\"1\""));
        String paid = answer(web(shop), "Wallet1");
        assertTrue(paid, paid.startsWith("cordova.callbackFromNative(\"Wallet1\",true,"));
        assertTrue(paid, paid.contains("not paid"));
    }

    /**
     * A page asks the organization plugin for members; the app's chooser opens, the member
     * picks a colleague, and the page gets who was picked.
     */
    @Test
    public void organizationChooserAnswersThePage() throws Exception {
        McCordovaActivity screen = openPage(new Intent(app.getPackageName() + ".ModuleWebActivity").putExtra("url", "https://h5.example/org.html"));
        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web(screen)).getJavascriptInterface("_cordovaNative");
        bridge.exec("Organization", "orgSelector", "Org1", "[{\"isSingle\":false}]");
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        ResolveInfo info = app.getPackageManager().resolveActivity(asked.intent, 0);
        assertEquals(ChooseActivity.class.getName(), info.activityInfo.name);
        // the chooser answers with who was picked (its own pick is ChooserJobsTest's)
        ArrayList<SelectedItem> chosen = new ArrayList<>();
        chosen.add(UserSelectedItem.compact("bob", "app"));
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(ChooseActivity.SELECTED_ITEMS_EXTRA, chosen));
        String picked = answer(web(screen), "Org1");
        assertTrue(picked, picked.startsWith("cordova.callbackFromNative(\"Org1\",true,"));
        assertTrue(picked, picked.contains("\"id\":\"bob\""));
    }

    /** A page's "main" view opens the app's main screen, by the action the main screen declares. */
    @Test
    public void pageOpensTheMainScreen() throws Exception {
        McCordovaActivity screen = openPage(new Intent(app.getPackageName() + ".ModuleWebActivity").putExtra("url", "https://h5.example/index.html"));
        String done = call(web(screen), "MideaCommon", "showAppView", "Main1", "[\"main\"]");
        assertTrue(done, done.startsWith("cordova.callbackFromNative(\"Main1\",true,"));
        ResolveInfo main = app.getPackageManager().resolveActivity(shadowOf(screen).getNextStartedActivity(), 0);
        assertEquals(com.drarezo.main.activity.MainActivity.class.getName(), main.activityInfo.name);
    }

    @Test
    public void pageOfTheWebActionAsksForTheUserThroughTheAppsBinders() throws Exception {
        String url = "https://h5.example/index.html";
        Intent intent = new Intent(app.getPackageName() + ".ModuleWebActivity").putExtra("url", url);
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(McCordovaActivity.class.getName(), info.activityInfo.name);

        McCordovaActivity screen = Robolectric.buildActivity(McCordovaActivity.class,
                intent.setClassName(app, info.activityInfo.name)).setup().get();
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
