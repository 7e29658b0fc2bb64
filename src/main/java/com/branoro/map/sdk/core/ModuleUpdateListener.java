/*
 * Forwards download progress for one module from the default EventBus to the subclass's stage
 * callbacks. A subclass is registered on the bus as soon as it is constructed. Each progress event
 * is matched to this listener's module by identifier, and its state code picks the callback. The
 * complete state and any fail event unregister the listener before its callback runs. An optional
 * Lifecycle also unregisters it on ON_DESTROY.
 */
package com.branoro.map.sdk.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 模块二级下载回调
 */
public abstract class ModuleUpdateListener implements LifecycleObserver {
    /**
     * The module this listener follows; its identifier is compared with the module id of every
     * progress event.
     */
    public final ModuleInfo module;

    public ModuleUpdateListener(@NonNull ModuleInfo moduleInfo) {
        this(null, moduleInfo);
    }

    public ModuleUpdateListener(@Nullable Lifecycle lifecycle, @NonNull ModuleInfo moduleInfo) {
        module = moduleInfo;
        // Registration happens at construction, so the listener stays on the bus until completion,
        // a fail event or ON_DESTROY. Without a Lifecycle, the caller must call unregister() to
        // stop it any earlier.
        EventBus.getDefault().register(this);
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Subscribe
    public final void onEvent(RefreshModuleProgressEvent progressEvent) {
        // TextUtils.equals treats two nulls as equal. Events whose state code is not one of the
        // four cases are ignored.
        if (TextUtils.equals(module.getIdentifier(), progressEvent.getModuleId())) {
            switch (progressEvent.getState()) {
                case 6: // waiting
                    onWaiting(progressEvent.getModuleInfo());
                    break;
                case 5: // in progress
                    onProcess(progressEvent.getModuleInfo(), progressEvent.getProgress());
                    break;
                case 2: // installing
                    onInstall(progressEvent.getModuleInfo());
                    break;
                case 3: // complete
                    // Unregistering before calling onComplete stops any later progress event from
                    // reaching this listener once completion has been reported.
                    unregister();
                    onComplete(progressEvent.getModuleInfo());
                    break;
            }
        }
    }

    public abstract void onWaiting(@NonNull ModuleInfo moduleInfo);

    public abstract void onProcess(@NonNull ModuleInfo moduleInfo, int percent);

    public abstract void onInstall(@NonNull ModuleInfo moduleInfo);

    public abstract void onComplete(@NonNull ModuleInfo moduleInfo);

    public abstract void onFailed(@NonNull ModuleInfo moduleInfo, Throwable throwable);

    @Subscribe
    public final void onEvent(RefreshModuleFailEvent refreshModuleFailEvent) {
        // As with completion, the listener leaves the bus first. onFailed gets the listener's own
        // module, not one taken from the event.
        unregister();
        onFailed(module, refreshModuleFailEvent.getThrowable());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }
}
