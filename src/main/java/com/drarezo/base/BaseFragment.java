package com.drarezo.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.LifecycleTransformer;

import base.activity.ITipsDialog;
import base.activity.LifecycleHost;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's fragments: a lifecycle host (the card views' provider) with an rxlifecycle provider ({@code compose(bindToLifecycle())}), the
 * loading/tips dialog of the host activity, and a say in back presses (BaseActivity asks its
 * fragments first; return true to consume).
 */
public class BaseFragment extends Fragment implements LifecycleHost, BaseActivity.BackPressHandler {

    private final LifecycleEvents lifecycleEvents = new LifecycleEvents(this);

    /**
     * The activity the fragment is attached to; null before attach and after detach.
     */
    protected FragmentActivity mActivity;

    /**
     * The context the fragment is attached to; null before attach and after detach.
     */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        mContext = null;
    }

    /**
     * Asked by the host activity before it handles back; true consumes the press.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The application context.
     */
    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    /**
     * Runs on the main thread; dropped when the fragment is no longer attached.
     */
    public void runOnUiThread(Runnable runnable) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * A fragment with @Subscribe methods gets its events from its first onStart until it is
     * destroyed, as the activities do; one without them listens to nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException noSubscriberMethods) {
                // nothing to deliver to this fragment
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showLoading() {
        if (getActivity() instanceof ITipsDialog) {
            ((ITipsDialog) getActivity()).showLoading();
        }
    }

    public void showLoading(String tips, boolean cancelable) {
        if (getActivity() instanceof ITipsDialog) {
            ((ITipsDialog) getActivity()).showLoading(tips, cancelable);
        }
    }

    public void showTips(int type, String tips) {
        if (getActivity() instanceof ITipsDialog) {
            ((ITipsDialog) getActivity()).showTips(type, tips);
        }
    }

    public void hideTipsDialog() {
        if (getActivity() instanceof ITipsDialog) {
            ((ITipsDialog) getActivity()).hideTipsDialog();
        }
    }

    /**
     * Runs on the main thread after the delay; dropped when the fragment is no longer attached.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> runOnUiThread(runnable), delayMillis);
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleEvents.lifecycle();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return lifecycleEvents.bindUntilEvent(event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleEvents.bindToLifecycle();
    }
}
