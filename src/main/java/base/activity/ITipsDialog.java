/*
 * Contract for showing loading and tips dialogs, with access to a TipsDialogDelegate. As a
 * LifecycleObserver, hideTipsDialog runs on ON_DESTROY once the implementation is added to a
 * Lifecycle.
 */
package base.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.base.TipsDialogDelegate;

public interface ITipsDialog extends LifecycleObserver {

    TipsDialogDelegate getTipsDialogDelegate();

    /**
     * 显示加载提示框
     */
    void showLoading();
    void showLoading(boolean cancelable);
    void showLoading(String tips, boolean cancelable);

    /**
     * 关闭等待提示框
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void hideTipsDialog();

    void showTips(int type, String message);
    void showTips(int type, String message, boolean closeOnTop);
    boolean isShowing();
    void showTips(int type, String message, long closeTime);
}
