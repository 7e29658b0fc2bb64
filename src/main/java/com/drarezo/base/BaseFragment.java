package com.drarezo.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.LifecycleTransformer;

import base.activity.ITipsDialog;
import base.activity.LifecycleHost;
import io.reactivex.Observable;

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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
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

    public void showLoading() {
        if (getActivity() instanceof ITipsDialog) {
            ((ITipsDialog) getActivity()).showLoading();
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
