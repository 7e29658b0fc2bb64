/*
 * Receives render callbacks for one module's card and hands each created view to the fragment
 * along with that module. Only view creation and exceptions do anything; render and refresh
 * success are ignored.
 */
package com.drarezo.app.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.drarezo.log.MLog;
import com.branoro.map.sdk.model.ModuleInfo;
import com.taobao.weex.WXSDKInstance;

import weex.render.WeexRenderListener;

public class WorkplaceFragmentClosure11 implements WeexRenderListener {
    public final WorkplaceFragment workplaceFragment;
    public final ModuleInfo moduleInfo;

    public WorkplaceFragmentClosure11(WorkplaceFragment workplaceFragment, ModuleInfo moduleInfo) {
        this.workplaceFragment = workplaceFragment;
        this.moduleInfo = moduleInfo;
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        // Only the message is logged, at debug level; the error code is dropped.
        MLog.d("weex-->error:" + msg);
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // A View that already has a parent cannot be added to another ViewGroup, so it is detached
        // before being handed on.
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
        workplaceFragment.addOrUpdateWeexCard(moduleInfo, view);
    }
}
