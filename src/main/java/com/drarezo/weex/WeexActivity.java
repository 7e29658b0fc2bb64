package com.drarezo.weex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branoro.activity.McBaseActivity;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;

import com.taobao.weex.IWXRenderListener;

/**
 * A Weex page as its own screen: renders the bundle at the given URL (extras pageName, bundleUrl)
 * and shows the view Weex makes.
 */
public class WeexActivity extends McBaseActivity implements IWXRenderListener {

    public static final String EXTRA_PAGE_NAME = "pageName";
    public static final String EXTRA_BUNDLE_URL = "bundleUrl";

    public WXSDKInstance instance;

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageName = getIntent().getStringExtra(EXTRA_PAGE_NAME);
        setToolbarTitle(pageName);
        instance = new WXSDKInstance(this);
        instance.w1(this);
        instance.R1(pageName, getIntent().getStringExtra(EXTRA_BUNDLE_URL), new HashMap<>(), null, WXRenderStrategy.APPEND_ASYNC);
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        setContentView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        instance.onActivityResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        instance.onActivityPause();
    }

    @Override
    public void onDestroy() {
        instance.onActivityDestroy();
        super.onDestroy();
    }

    public static class IntentBuilder {
        private final Context context;
        private final Intent intent;

        private IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, WeexActivity.class);
        }

        public IntentBuilder pageName(String pageName) {
            intent.putExtra(EXTRA_PAGE_NAME, pageName);
            return this;
        }

        public IntentBuilder bundleUrl(String bundleUrl) {
            intent.putExtra(EXTRA_BUNDLE_URL, bundleUrl);
            return this;
        }

        public void start() {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
