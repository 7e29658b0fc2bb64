package com.branoro.web.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.branoro.AppTestBase;
import com.drarezo.web.CordovaFragment;
import com.drarezo.web.McCordovaActivity;

import java.time.Duration;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A page in the app's web screen keeps its records in the app's JimDB through the container's
 * JimDBHelp plugin: texts by key, and check-point records it finds by plan and deletes.
 */
public class JimDBHelpJobsTest extends AppTestBase {
    private WebView web;
    private int calls;

    @Before
    public void openPage() throws Exception {
        signIn("alice");
        Intent page = new Intent(app.getPackageName() + ".ModuleWebActivity").putExtra("url", "https://h5.example/inspection.html");
        McCordovaActivity screen = Robolectric.buildActivity(McCordovaActivity.class,
                page.setClassName(app, app.getPackageManager().resolveActivity(page, 0).activityInfo.name)).setup().get();
        web = ((CordovaFragment) screen.getSupportFragmentManager().findFragmentById(com.zendetro.izijin.R.id.framelayout)).getWebView();
        // the screen tells the page its keyboard's state half a second after it is laid out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page calls JimDBHelp's action; the answer it gets. */
    private String call(String action, String args) throws Exception {
        String id = "JimDBHelp" + (++calls);
        ((SystemExposedJsApi) shadowOf(web).getJavascriptInterface("_cordovaNative")).exec("JimDBHelp", action, id, args);
        waitFor(() -> {
            String js = shadowOf(web).getLastEvaluatedJavascript();
            return js != null && js.contains("\"" + id + "\"");
        });
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    private static void assertSucceeded(String answer) {
        assertTrue(answer, answer.matches("cordova\\.callbackFromNative\\(\"JimDBHelp\\d+\",true,.*"));
    }

    @Test
    public void pageKeepsATextByKeyAndReadsItBack() throws Exception {
        assertSucceeded(call("storeInformation", "[{\"key\":\"draft\",\"jsonString\":\"{\\\"title\\\":\\\"Plan\\\"}\"}]"));
        assertSucceeded(call("updateInformation", "[{\"key\":\"draft\",\"jsonString\":\"{\\\"title\\\":\\\"Plan B\\\"}\"}]"));
        String read = call("readInformation", "[{\"key\":\"draft\"}]");
        assertSucceeded(read);
        assertTrue(read, read.contains("Plan B"));

        assertSucceeded(call("deleteInformation", "[{\"key\":\"draft\"}]"));
        assertFalse(call("readInformation", "[{\"key\":\"draft\"}]").contains("Plan"));
    }

    @Test
    public void pageReadsSeveralKeysWhenAnEarlierOneHoldsNothing() throws Exception {
        assertSucceeded(call("storeInformation", "[{\"key\":\"second\",\"jsonString\":\"{\\\"title\\\":\\\"Plan\\\"}\"}]"));
        String read = call("readInformation", "[{\"key\":\"first,second\"}]");
        assertSucceeded(read);
        assertTrue(read, read.contains("Plan"));
    }

    @Test
    public void pageKeepsCheckPointsFindsThemByPlanAndDeletesThem() throws Exception {
        assertSucceeded(call("storeCheckPointData", "[{\"id\":\"7001\",\"planName\":\"Boiler check\",\"planCode\":\"B-7\"}]"));
        assertSucceeded(call("storeCheckPointData", "[{\"id\":\"7002\",\"planName\":\"Roof check\",\"planCode\":\"R-2\"}]"));
        String boiler = call("getCheckPointData", "[{\"planName\":\"Boiler\",\"pageNumber\":1,\"pageSize\":10}]");
        assertSucceeded(boiler);
        assertTrue(boiler, boiler.contains("7001") && !boiler.contains("7002"));

        assertSucceeded(call("deleteCheckPointDataForId", "[{\"key\":\"7001\"}]"));
        String left = call("getCheckPointData", "[{\"planCode\":\"-\"}]");
        assertTrue(left, left.contains("7002") && !left.contains("7001"));
    }
}
