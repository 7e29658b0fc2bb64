/*
 * Lets chat, service-account and favorites screens react to link taps that other components
 * announce through local broadcasts. registerActivityLifecycleCallbacks attaches a new
 * LinkObserver to each matching activity as it is created. The observer's lifecycle hooks register
 * its receiver on resume and remove it on pause, so only a foregrounded screen handles taps. A tel
 * tap opens a phone action sheet and a web-URL tap opens the in-app web page; both read the link
 * text from the linkData extra.
 */
package com.branoro.bean;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.favorites.FavoritesDetailActivity;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.PhoneUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;
import com.branoro.serviceno.ServiceChatActivity;
import com.branoro.serviceno.ServiceDetailActivity;
import com.branoro.serviceno.ServiceHistoryActivity;
import com.zendetro.izijin.R;

public final class LinkObserver implements LifecycleObserver {

  /**
   * Created once per observer in the constructor; the same instance is passed to register and
   * unregister, so LocalBroadcastManager can match the two.
   */
  public BroadcastReceiver receiver;
  public IntentFilter filter;
  /**
   * The screen this observer is attached to; it serves as the context for the broadcast manager,
   * the action sheet and web navigation.
   */
  public FragmentActivity activity;

  public LinkObserver(@NonNull FragmentActivity activity) {
    this.activity = activity;
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action are ignored, and actions with no case in the switch have no
        // effect.
        if (!TextUtils.isEmpty(intent.getAction())) {
          String data = intent.getStringExtra("linkData");
          switch (intent.getAction()){
            case "actionTelLinkClick":
              callShowPhoneActions(LinkObserver.this, getActivity(LinkObserver.this), data);
              break;
            case "actionWebUrlLinkClick":
              onWebLinkClick(getActivity(LinkObserver.this), data);
              break;
          }
        }
      }
    };
    filter = new IntentFilter();
    filter.addAction("actionWebUrlLinkClick");
    filter.addAction("actionMailLinkClick");
    filter.addAction("actionTelLinkClick");
  }


  /**
   * Paired with unregister on pause, so each resume adds the receiver once and a background screen
   * never handles link taps.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void register() {
    LocalBroadcastManager.getInstance(activity)
        .registerReceiver(receiver, filter);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void unregister() {
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
  }

  public static LinkObserver newInstance(@NonNull FragmentActivity activity) {
    return new LinkObserver(activity);
  }

  /**
   * Shows a sheet with two entries, send SMS and copy number; choosing one runs the matching
   * PhoneUtils action on the phone and then closes the dialog.
   */
  private void showPhoneActionSheet(FragmentActivity activity , final String phone){
    McActionSheet.ListAdapter listAdapter = new McActionSheet.ListAdapter<Integer>(
        new Integer[] {R.string.number_action_sms, R.string.number_action_copy_number}) {
      @Override
      public String getTitle(Context context, Integer item){
        return context.getString(item);
      }
    };
    listAdapter.setOnItemClickListener((McActionSheet.OnItemClickListener<Integer>) (dialog, holder, item) -> {
        if(item == R.string.number_action_local_call){
          PhoneUtils.dial(activity , phone);
        }else if(item == R.string.number_action_sms){
          PhoneUtils.sendSms(activity, phone, null);
        }else if(item == R.string.number_action_copy_number){
          PhoneUtils.copy(activity, phone);
        }
        dialog.dismiss();
    });
    new McActionSheet.Builder().setAdapter(listAdapter)
        .build().show(activity.getSupportFragmentManager());
  }

  /**
   * Only onActivityCreated does work: it adds a fresh observer to the five listed activity types,
   * and that observer then follows its activity's lifecycle on its own.
   */
  public static void registerActivityLifecycleCallbacks(@NonNull Application application ) {
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        if (activity instanceof V5ChatActivity
            ||activity instanceof ServiceChatActivity || activity instanceof ServiceDetailActivity
            || activity instanceof ServiceHistoryActivity ||activity instanceof FavoritesDetailActivity) {
          FragmentActivity act = (FragmentActivity) activity;
          act.getLifecycle().addObserver(LinkObserver.newInstance(act));
        }
      }

      @Override
      public void onActivityStarted(@NonNull Activity activity) {

      }

      @Override
      public void onActivityResumed(@NonNull Activity activity) {

      }

      @Override
      public void onActivityPaused(@NonNull Activity activity) {

      }

      @Override
      public void onActivityStopped(@NonNull Activity activity) {

      }

      @Override
      public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

      }

      @Override
      public void onActivityDestroyed(@NonNull Activity activity) {

      }
    });
  }

  /**
   * Opens the URL in the app's web screen, tagged as coming from a web link.
   */
  @McAspect
  public void onWebLinkClick(Context context , String url){
    WebHelper.intent(context)
        .url(url)
        .from(From.WEB)
        .start();
  }

  /**
   * Static bridges that the anonymous receiver uses, via LinkObserver.this, to reach this
   * observer's activity and its private sheet method.
   */
  public static void callShowPhoneActions(LinkObserver obs ,FragmentActivity activity , String phone){
    obs.showPhoneActionSheet(activity,  phone);
  }

  public static FragmentActivity getActivity(LinkObserver obs ){
    return obs.activity;
  }
}
