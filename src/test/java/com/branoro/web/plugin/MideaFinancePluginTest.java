package com.branoro.web.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.branoro.AppTestBase;
import com.branoro.web.finace.identification.BankMainActivity;
import com.branoro.web.finace.identification.IdCardActivity;
import com.drarezo.web.CordovaFragment;
import com.drarezo.web.McCordovaActivity;
import com.livedetect.LiveDetectActivity;

import java.io.OutputStream;
import java.time.Duration;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A page's finance actions open their screens: the ID and bank card screens take a picture and hand it to the
 * card's OCR engine (here one that reads nothing), the liveness check answers; the page gets each answer.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MideaFinancePluginTest extends AppTestBase {
    private McCordovaActivity screen;

    @Before
    public void openPage() throws Exception {
        signIn("alice");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent page = new Intent(app.getPackageName() + ".ModuleWebActivity").putExtra("url", "https://h5.example/finance.html");
        ResolveInfo info = app.getPackageManager().resolveActivity(page, 0);
        screen = Robolectric.buildActivity(McCordovaActivity.class, page.setClassName(app, info.activityInfo.name)).setup().get();
    }

    /** The page calls MideaFinance.[action]; returns the screen the plugin asks for. */
    private ShadowActivity.IntentForResult call(String action, String callbackId) {
        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web()).getJavascriptInterface("_cordovaNative");
        bridge.exec("MideaFinance", action, callbackId, "[]");
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    private WebView web() {
        return ((CordovaFragment) screen.getSupportFragmentManager().findFragmentById(com.zendetro.izijin.R.id.framelayout)).getWebView();
    }

    /** The screen [opened] closes with its result for the plugin; returns what the page gets for [callbackId]. */
    private String answer(ShadowActivity.IntentForResult asked, Activity opened, String callbackId) throws Exception {
        assertTrue(opened.isFinishing());
        shadowOf(screen).receiveResult(asked.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            String js = shadowOf(web()).getLastEvaluatedJavascript();
            if (js != null && js.contains("\"" + callbackId + "\"")) {
                return js;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void cardScreensTakeAPictureForTheEngineAndThePageGetsItsAnswer() throws Exception {
        Object[][] cards = {{"discernIDcard", IdCardActivity.class}, {"discernBank", BankMainActivity.class}};
        for (Object[] card : cards) {
            ShadowActivity.IntentForResult asked = call((String) card[0], "Card" + card[0]);
            assertEquals(((Class<?>) card[1]).getName(), app.getPackageManager().resolveActivity(asked.intent, 0).activityInfo.name);
            Activity cardScreen = Robolectric.buildActivity(((Class<?>) card[1]).asSubclass(Activity.class), asked.intent).setup().get();

            // the camera app takes the picture into the file the screen names
            ShadowActivity.IntentForResult camera = shadowOf(cardScreen).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            Bitmap picture = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.BLUE);
            try (OutputStream out = app.getContentResolver().openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(cardScreen).receiveResult(camera.intent, Activity.RESULT_OK, null);

            assertEquals(app.getString(com.zendetro.izijin.R.string.tips_plugin_card_not_recognized), ShadowToast.getTextOfLatestToast());
            String answer = answer(asked, cardScreen, "Card" + card[0]);
            assertTrue(answer, answer.startsWith("cordova.callbackFromNative(\"Card" + card[0] + "\",true,1,[\"\"]"));
        }
    }

    @Test
    public void livenessCheckAnswersThePageThatItDidNotPass() throws Exception {
        ShadowActivity.IntentForResult asked = call("bioassay", "Live1");
        assertEquals(LiveDetectActivity.class.getName(), app.getPackageManager().resolveActivity(asked.intent, 0).activityInfo.name);
        Activity check = Robolectric.buildActivity(LiveDetectActivity.class, asked.intent).setup().get();
        String answer = answer(asked, check, "Live1");
        assertTrue(answer, answer.startsWith("cordova.callbackFromNative(\"Live1\",true,"));
        assertTrue(answer, answer.contains("\\\"isSuccess\\\":false"));
    }
}
