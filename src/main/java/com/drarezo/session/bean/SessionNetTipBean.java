/*
 * Slides a network-status banner in and out by animating its top margin between the negative of a
 * dimension and zero. On API 21 and above, requestNetwork registers a ConnectivityManager callback
 * that shows the banner on loss and hides it when a network becomes available. That registration
 * follows the view's window attachment. Below API 21 it only stores the view in netView, so that
 * onEvent can drive it from EventBus ConnectionChangeEvent posts on the main thread. In every case
 * the banner's initial state is then set from NetworkUtils.isConnected.
 */
package com.drarezo.session.bean;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.drarezo.log.MLog;
import com.drarezo.util.NetworkUtils;
import com.branoro.events.ConnectionChangeEvent;
import com.branoro.news.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionNetTipBean {
    /**
     * Set only by the pre-Lollipop branch of requestNetwork; onEvent animates this view.
     */
    public View netView;
    /**
     * Animation length in milliseconds for both showing and hiding.
     */
    public static final int DURATION = 150;


    /**
     * Example with a 40px dimension: showing animates the margin from -40 to 0, sliding the banner
     * down into place, and hiding animates from 0 to -40. The view's layout params must be
     * LinearLayout.LayoutParams, or the cast throws. Each call starts a new animator without
     * cancelling one already running.
     */
    private void showNettips(View view, boolean isShow) {
        int p_session_net_tips = view.getContext().getResources().getDimensionPixelSize(R.dimen.p_session_net_tips);
        ValueAnimator colorAnim = null;
        if (isShow) {
            colorAnim = ValueAnimator.ofFloat(-p_session_net_tips, 0);
        } else {
            colorAnim = ValueAnimator.ofFloat(0, -p_session_net_tips);
        }
        colorAnim.setTarget(view);
        colorAnim.setDuration(DURATION);
        colorAnim.addUpdateListener(animation -> {


            int margin = ((Float) animation.getAnimatedValue()).intValue();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, margin, 0, 0);
            view.setLayoutParams(layoutParams);


        });
        colorAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view becomes visible before sliding in, and becomes GONE only after it has
                // slid out, so it collapses once it is off-screen.
                if (isShow) {
                    view.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                        if(!isShow){
                            view.setVisibility(View.GONE);
                        }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        colorAnim.start();
    }

    @UiThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionChangeEvent connectionChangeEvent) {
        // A connection type of -1 shows the banner; any other type hides it.
        showNettips(netView, connectionChangeEvent.getType() == -1);
    }

    public void requestNetwork(Context context, View view) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ConnectivityManager connMgr = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connMgr != null) {
                    NetworkRequest request = new NetworkRequest.Builder().build();
                    ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            super.onAvailable(network);
                            // Network callbacks arrive off the main thread, so the result is
                            // posted to the main thread before the view is touched.
                            Observable.just(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        showNettips(view, aBoolean);
                                    });
                        }

                        @Override
                        public void onLost(Network network) {
                            super.onLost(network);
                            Observable.just(true)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        showNettips(view, aBoolean);
                                    });

                        }
                    };
                    connMgr.requestNetwork(request, callback);
                    // The callback lives only while the view is attached to a window.
                    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        // Starts true because the callback was requested just before this listener
                        // was added.
                        private boolean registered = true;

                        @Override
                        public void onViewAttachedToWindow(View v) {
                            if (!registered) {
                                // Re-registers the same request and callback when the view returns
                                // to a window after a detach.
                                connMgr.requestNetwork(request, callback);
                                registered = true;
                            }
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            if (registered) {
                                connMgr.unregisterNetworkCallback(callback);
                                registered = false;
                            }
                        }
                    });

                }
            } else {
                netView = view;
            }
        } catch (Exception e) {
            MLog.e(e);
        } finally {
            // Runs on every path, including after an exception, so the banner reflects current
            // connectivity right away instead of waiting for the first callback.
            Observable.just(!NetworkUtils.isConnected(context))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        showNettips(view, aBoolean);
                    });

        }
    }


}
