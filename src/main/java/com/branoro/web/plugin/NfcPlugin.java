/*
 * Lets a page read NFC tags. start enables foreground dispatch so tag intents reach the running
 * activity; each tag then arrives in onNewIntent, is turned into JSON and is streamed to the start
 * callback, which is kept open. stop disables dispatch and answers the stop callback, and status
 * reports the current availability value. isStart ensures the started message goes out once per
 * start and makes onResume re-enable dispatch; any other action goes to the permission parent
 * class.
 */
package com.branoro.web.plugin;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NdefFormatable;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.drarezo.log.MLog;
import com.branoro.bean.NfcBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NfcPlugin extends PermissionPlugin {

  private static final String ACTION_START = "start";
  private static final String ACTION_STOP = "stop";
  private static final String ACTION_STATUS = "status";

  private static final String TAG_DEFAULT = "tag";

  private static final String NDEF = "ndef";
  private static final String NDEF_FORMATABLE = "ndef-formatable";
  private static final String NDEF_MIME = "ndef-mime";

  /**
   * Static and kept open with setKeepCallback, so every later tag event goes to the most recent
   * start caller.
   */
  static CallbackContext startContext;
  private static CallbackContext stopContext;
  /**
   * True from the first started message until stopNfc; it guards that message and drives
   * re-enabling in onResume.
   */
  boolean isStart = false;

  @Override
  public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
    if (TextUtils.equals(action, ACTION_STATUS)) {
      callbackContext.success((NfcBean.getStatus().value()));
      return true;
    }
    if (TextUtils.equals(action, ACTION_START)) {
      // Stored before the status check, so error results and later events use the same context.
      startContext = callbackContext;
      switch (NfcBean.getStatus()) {
        case NFC_OK:
          startNfc();
          break;
        case NO_NFC:
          callbackContext.error(NfcBean.Status.NO_NFC.value());
          break;
        case NFC_DISABLED:
          callbackContext.error(NfcBean.Status.NFC_DISABLED.value());
          break;
        default:
          callbackContext.error("start error");
          break;
      }
      return true;
    }
    if (TextUtils.equals(action, ACTION_STOP)) {
      stopContext = callbackContext;
      switch (NfcBean.getStatus()) {
        case NFC_OK:
          stopNfc();
          break;
        case NO_NFC:
          callbackContext.error(NfcBean.Status.NO_NFC.value());
          break;
        case NFC_DISABLED:
          callbackContext.error(NfcBean.Status.NFC_DISABLED.value());
          break;
        default:
          callbackContext.error("stop error");
          break;
      }
      return true;
    }
    return super.execute(action, args, callbackContext);
  }

  final PendingIntent createPendingIntent() {
    FragmentActivity activity = cordova.getActivity();
    Intent intent = new Intent(activity, activity.getClass());
    // SINGLE_TOP with CLEAR_TOP sends the tag intent to the existing activity instance, so it
    // arrives through onNewIntent rather than starting a new activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return PendingIntent.getActivity(activity, 0, intent, 0);
  }

  private void startNfc() {
    NfcPlugin plugin = this;
    requestPermissions(Manifest.permission.NFC).subscribe(isOk -> {
      if (isOk) {
        Observable.just(NfcAdapter.getDefaultAdapter(cordova.getActivity()))
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext(nfcAdapter -> {
              final PendingIntent pendingIntent = plugin.createPendingIntent();
              // Null filters and tech lists act as a wildcard: every tag is delivered as
              // ACTION_TAG_DISCOVERED, so parseMessage takes its tag branch.
              nfcAdapter.enableForegroundDispatch(plugin.cordova.getActivity(), pendingIntent, null,
                  (String[][]) null);
            }).subscribe(nfcAdapter -> {
          // Dispatch is enabled again on every call, but the started message is sent only once
          // until stopNfc clears isStart.
          if (!plugin.isStart) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, "nfc started!");
            result.setKeepCallback(true);
            startContext.sendPluginResult(result);
            plugin.isStart = true;
          }
        });
      } else {
        startContext.error("没开启NFC权限");
      }
    });
  }

  private void stopNfc() {
    NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(cordova.getActivity());
    if (nfcAdapter != null) {
      // Without an adapter the dispatch step is skipped, but the stop caller is still answered.
      nfcAdapter.disableForegroundDispatch(cordova.getActivity());
    }
    if (stopContext != null) {
      stopContext.success("nfc stop");
    }
    isStart = false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // stopNfc runs only when start was requested; it disables dispatch and answers any stored stop
    // callback.
    if (startContext != null) {
      stopNfc();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    parseMessage(intent);
  }

  private void parseMessage(Intent intent) {
    String action = intent.getAction();

    // Intents without an action are not NFC deliveries and are ignored.
    if (null == action) {
      return;
    }

    Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
    Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

    if (action.equals(NfcAdapter.ACTION_NDEF_DISCOVERED)) {
      fireNdefEvent(NDEF_MIME, android.nfc.tech.Ndef.get(tag), messages);
    } else if (action.equals(NfcAdapter.ACTION_TECH_DISCOVERED)) {
      // A single tag can fire two events here when its tech list holds both the formatable and the
      // Ndef technology.
      for (String tagTech : tag.getTechList()) {
        if (tagTech.equals(NdefFormatable.class.getName())) {
          fireNdefFormatableEvent(tag);
        } else if (tagTech.equals(android.nfc.tech.Ndef.class.getName())) {
          fireNdefEvent(NDEF, android.nfc.tech.Ndef.get(tag), messages);
        }
      }
    }

    // Just going to treat it is a tag type when we don't care what type it really is.
    if (action.equals(NfcAdapter.ACTION_TAG_DISCOVERED)) {
      fireTagEvent(tag);
    }
  }

  private void fireNdefEvent(String type, android.nfc.tech.Ndef ndef, Parcelable[] messages) {
    String json = buildNdefJSON(ndef, messages).toString();
    // Events are dropped when no start callback is stored.
    if (startContext != null) {
      PluginResult result = new PluginResult(PluginResult.Status.OK, json);
      result.setKeepCallback(true);
      startContext.sendPluginResult(result);
    }
  }

  private void fireNdefFormatableEvent(Tag tag) {
    String json = NfcBean.tagToJSON(NDEF_FORMATABLE, tag).toString();
    if (startContext != null) {
      PluginResult result = new PluginResult(PluginResult.Status.OK, json);
      result.setKeepCallback(true);
      startContext.sendPluginResult(result);
    }
  }

  private void fireTagEvent(android.nfc.Tag tag) {
    String json = NfcBean.tagToJSON(TAG_DEFAULT, tag).toString();
    if (startContext != null) {
      PluginResult result = new PluginResult(PluginResult.Status.OK, json);
      result.setKeepCallback(true);
      startContext.sendPluginResult(result);
    }
  }

  JSONObject buildNdefJSON(android.nfc.tech.Ndef ndef, Parcelable[] messages) {

    JSONObject json = NfcBean.ndefToJSON(ndef);

    // ndef is null for peer-to-peer
    // ndef and messages are null for ndef format-able
    if (ndef == null && messages != null) {

      try {

        if (messages.length > 0) {
          NdefMessage message = (NdefMessage) messages[0];
          json.put("ndefMessage", NfcBean.messageToJSON(message));
          // guessing type, would prefer a more definitive way to determine type
          json.put("type", "NDEF Push Protocol");
        }

        if (messages.length > 1) {
          MLog.e("Expected one ndefMessage but found " + messages.length);
        }

      } catch (JSONException e) {
        // shouldn't happen
        MLog.e("Failed to convert ndefMessage into json");
      }
    }

    return json;
  }

  @Override
  public void onResume(boolean multitasking) {
    super.onResume(multitasking);
    // Foreground dispatch holds only while the activity is in front, so a started session enables
    // it again on each resume.
    if (isStart) {
      startNfc();
    }
  }
}
