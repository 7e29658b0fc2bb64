package com.drarezo.weex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.branoro.AppTestBase;
import com.drarezo.dev.uikit.activity.weex.WXPageActivity;
import com.drarezo.session.viewer.PdfPagerActivity;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A Weex page opens another Weex page in the app's Weex screen, and a PDF in the app's PDF viewer. */
public class WeexPagesTest extends AppTestBase {
    private final JSCallback callback = new JSCallback() {
        @Override
        public void invoke(Object data) {
            throw new AssertionError("the page was told: " + data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            invoke(data);
        }
    };

    @Test
    public void pageOpensAWeexPageAndAPdf() throws Exception {
        signIn("alice");
        WXPageActivity home = Robolectric.buildActivity(WXPageActivity.class,
                new Intent().setData(Uri.parse("https://weex.example/home.js"))).setup().get();

        WXSDKEngine.callModuleMethod(home.getInstance(), "wxCommon", "openWeexPage",
                new JSONObject().fluentPut("weexUrl", "https://weex.example/plan.js").fluentPut("title", "Plan"), callback);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WXPageActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertEquals("https://weex.example/plan.js", next.getDataString());
        WXPageActivity plan = Robolectric.buildActivity(WXPageActivity.class, next).setup().get();

        WXSDKEngine.callModuleMethod(plan.getInstance(), "wxCommon", "showPDF",
                new JSONObject().fluentPut("title", "Plan").fluentPut("url", "https://h5.example/plan.pdf"), callback);
        Intent viewer = shadowOf(plan).getNextStartedActivity();
        assertEquals(PdfPagerActivity.class.getName(), app.getPackageManager().resolveActivity(viewer, 0).activityInfo.name);
        assertArrayEquals(new String[]{"Plan"}, viewer.getStringArrayExtra("titleArray"));
        assertArrayEquals(new String[]{"https://h5.example/plan.pdf"}, viewer.getStringArrayExtra("urlArray"));
    }
}
