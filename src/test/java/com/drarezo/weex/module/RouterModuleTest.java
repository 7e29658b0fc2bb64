package com.drarezo.weex.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.drarezo.weex.WeexBean;
import com.drarezo.weex.WeexResult;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Weex page jumps to a web page through the router module; without an address it is told so. */
@RunWith(RobolectricTestRunner.class)
public class RouterModuleTest {

    @Test
    public void pageJumpsToAWebPage() throws Exception {
        List<Object> answers = new ArrayList<>();
        JSCallback callback = new JSCallback() {
            @Override
            public void invoke(Object data) {
                answers.add(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                answers.add(data);
            }
        };
        WeexBean.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXSDKInstance page = new WXSDKInstance(activity);

        WXSDKEngine.callModuleMethod(page, "router", "jump", "web", new JSONObject().fluentPut("url", "https://h5.example/news.html"), callback);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".ModuleWebActivity", web.getAction());
        assertEquals("https://h5.example/news.html", web.getStringExtra("url"));
        assertEquals(0, answers.size());

        WXSDKEngine.callModuleMethod(page, "router", "jump", "web", new JSONObject(), callback);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, answers.size());
        assertEquals("The address is empty", ((WeexResult) answers.get(0)).getMsg());
    }
}
