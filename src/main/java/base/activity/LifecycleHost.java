/*
 * Exposes an Android Lifecycle and Context alongside RxLifecycle's event-based LifecycleProvider.
 */
package base.activity;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public interface LifecycleHost extends com.trello.rxlifecycle2.LifecycleProvider<Lifecycle.Event> {
    Lifecycle getLifecycle();

    Context getContext();
}
