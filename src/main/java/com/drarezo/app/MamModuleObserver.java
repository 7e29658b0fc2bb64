/*
 * Listens on the default EventBus for module download progress events while its lifecycle owner is
 * alive. It registers on ON_CREATE and unregisters on ON_DESTROY. When an event carries state 3,
 * it reports an install or update action for that module to ActionReporter.
 */
package com.drarezo.app;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.mop.api.model.H5ActionMsg;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;

import app.mop.ActionReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MamModuleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void register() {
        // EventBus throws if the same subscriber is registered twice, so this depends on ON_CREATE
        // reaching the observer once per registration.
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * h5容器模块下载  事件接收
     *
     * @param event 刷新事件
     */
    @Subscribe
    public void onEvent(RefreshModuleProgressEvent event) {
        // Events with any other state value are ignored.
        if (event.getState() == 3) {
            ModuleInfo moduleInfo = event.getModuleInfo();
            H5ActionMsg.Builder builder;

            // Equal old and new versions are reported as "install", and any difference as
            // "update". TextUtils.equals treats two nulls as equal, so a module with both versions
            // null counts as an install.
            if (TextUtils.equals(moduleInfo.getOldVersion(), moduleInfo.getVersion())) {
                builder = new H5ActionMsg.Builder("install");
            } else {
                builder = new H5ActionMsg.Builder("update");
            }

            // Identifier, name and new version of the module are attached to the report whichever
            // action was chosen.
            ActionReporter.getInstance().onH5Report(builder
                    .setIdentifier(moduleInfo.getIdentifier())
                    .setWidgetName(moduleInfo.getName())
                    .setWidgetVersion(moduleInfo.getVersion())
            );
        }
    }
}
