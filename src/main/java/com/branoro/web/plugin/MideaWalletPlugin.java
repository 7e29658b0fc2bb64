/*
 * Bridges web-page calls to wallet and payment flows. execute sends each action name to a screen
 * launch, to an external WeChat or Alipay request activity, or to a result hand-back. Requests
 * that are answered later by broadcast push their Cordova callback id onto the receiver's queue.
 * The receiver is registered in pluginInitialize and unregistered in onDestroy, and it answers the
 * oldest queued id when a result broadcast arrives. The static openH5WalletContext links
 * openH5Wallet or payEcardWithOrderInfo to the later h5WalletResult call that completes it, and
 * the h5WalletResult and payResult actions end by telling the hosting activity to exit.
 */
package com.branoro.web.plugin;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteException;
import android.text.TextUtils;


import com.drarezo.log.MLog;
import com.drarezo.plugin.PluginCallback;
import com.drarezo.plugin.WalletPluginImpl;
import com.branoro.commonui.event.WalletPayResultEvent;
import com.branoro.commonui.model.H5WalletInfo;
import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;
import com.branoro.map.sdk.plugin.MideaCommonListener;
import com.branoro.web.IWallet;
import com.branoro.web.WebAidlManger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MideaWalletPlugin extends CordovaPlugin {
    /**
     * Created together with the plugin, so execute can push callback ids into it at any time; this
     * one instance serves all WeChat and Alipay requests.
     */
    private WxBroadcastReceiver mWxBroadcastReceiver = new WxBroadcastReceiver(this);

    @Override
    protected void pluginInitialize() {
        super.pluginInitialize();
        IntentFilter filter = new IntentFilter();
        // Both actions are prefixed with the app's package name, which matches the checks in
        // onReceive; RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app.
        filter.addAction(cordova.getActivity().getPackageName() + ".wxResultAction");
        filter.addAction(cordova.getActivity().getPackageName() + ".alipayResult");
        cordova.getActivity().registerReceiver(mWxBroadcastReceiver, filter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Answers pending requests in FIFO order. Each broadcast consumes the head of the queue
     * whatever its action, so results are matched to callbacks only by arrival order, never by an
     * id carried in the intent.
     */
    static class WxBroadcastReceiver extends BroadcastReceiver {
        /**
         * Callback ids pushed by the wechatPay, wxCard, alipayAuth and aliPay actions, oldest
         * first.
         */
        private Queue<String> mCallbackIdQueue = new LinkedList<>();
        private CordovaPlugin mPlugin;

        WxBroadcastReceiver(CordovaPlugin plugin) {
            this.mPlugin = plugin;
        }

        public void push(String callbackId) {
            mCallbackIdQueue.add(callbackId);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Peeks first, so an empty queue returns before anything is consumed; in that case no
            // callback is answered and the task is not brought to the front.
            String callbackId = mCallbackIdQueue.peek();
            if (TextUtils.isEmpty(callbackId)) {
                return;
            }
            String action = intent.getAction();
            // The id is removed even when the action matches neither branch below, so an unmatched
            // broadcast still uses up one pending request.
            mCallbackIdQueue.poll();
            if ((context.getPackageName() + ".wxResultAction").equals(action)) {
                // Integer.MIN_VALUE marks a missing error code. It never equals 0, so a card
                // choice without a code takes the error path.
                int errCode = intent.getIntExtra("_wxapi_baseresp_errcode",
                        Integer.MIN_VALUE);
                switch (intent.getIntExtra("_wxapi_command_type", 0)) {
                    case 16: // choose card
                        if (errCode == 0) {
                            try {
                                // When the card list extra is missing or is not a JSON array, the
                                // catch still reports success, only without a payload.
                                JSONArray cardList = new JSONArray(intent.getStringExtra("_wxapi_choose_card_from_wx_card_list"));
                                new CallbackContext(callbackId, mPlugin.webView).success(cardList);
                            } catch (Exception e) {
                                new CallbackContext(callbackId, mPlugin.webView).success();
                            }
                        } else {
                            new CallbackContext(callbackId, mPlugin.webView).error(errCode);
                        }
                        break;
                    case 5: // pay
                        final JSONObject object = new JSONObject();
                        try {
                            // The pay path always reports success to the page, which must read
                            // wechatPayretCode itself, for example 0, or Integer.MIN_VALUE when
                            // the extra was absent.
                            object.put("wechatPayretCode", errCode);
                        } catch (JSONException e) {
                        }
                        new CallbackContext(callbackId, mPlugin.webView).success(object);
                        break;
                }
            } else if ((context.getPackageName() + ".alipayResult").equals(action)) {
                // The Alipay result arrives as a serialized Map and becomes the keys of a JSON
                // object; a missing extra produces an error callback instead.
                Map result = (Map) intent.getSerializableExtra("result");
                if (result != null) {
                    new CallbackContext(callbackId, mPlugin.webView).success(new JSONObject(result));
                } else {
                    new CallbackContext(callbackId, mPlugin.webView).error("result is null");
                }
            }
            // bring the plugin's task back to the front without animation
            ActivityManager localActivityManager = (ActivityManager) mPlugin.cordova.getActivity()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // getAppTasks must be non-empty before moveTaskToFront is called; this step runs for
            // every broadcast that consumed an id.
            if (localActivityManager != null && !localActivityManager.getAppTasks().isEmpty()) {
                localActivityManager.moveTaskToFront(mPlugin.cordova.getActivity().getTaskId(), 0);
                mPlugin.cordova.getActivity().overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Holds a result code and its info text. isSuccess is true only when result is exactly "0", so
     * a null or any other code counts as failure.
     */
    public static class PayResult {
        private String result;
        private String retinfo;

        public boolean isSuccess() {
            return TextUtils.equals(result, "0");
        }

        public PayResult() {
            super();
        }

        public String getResult() {

            return result;
        }

        public void setResult(String result) {

            this.result = result;
        }

        public String getRetinfo() {

            return retinfo;
        }

        public void setRetinfo(String retinfo) {

            this.retinfo = retinfo;
        }

    }

    /**
     * The H5 wallet page a page asks for (url, method, params), as openH5Wallet opens it: a GET's params
     * go into the url's query, a POST's are its body. Also the Weex wallet's (WalletPluginImpl).
     */
    public static H5WalletInfo h5WalletInfo(JSONObject j) {
        H5WalletInfo h5WalletInfo = new H5WalletInfo();
        h5WalletInfo.setUrl(j.optString("url"));
        h5WalletInfo.setMethod(j.optString("method"));

        try {
            // optString returns an empty string for an absent key, which skips the whole params
            // step.
            String params = j.optString("params");
            if (h5WalletInfo.getMethod() != null && !TextUtils.isEmpty(params)) {
                String p = null;
                StringBuilder s = new StringBuilder();
                // params must be a JSON object string. Each key with a non-empty value becomes
                // key=value&, so {"a":"1","b":""} gives "a=1&".
                JSONObject jo = new JSONObject(params);
                Iterator<String> iterator = jo.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jo.optString(key);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        s.append(key);
                        s.append("=");
                        s.append(value);
                        s.append("&");
                    }
                }
                // Drops the trailing ampersand, so "a=1&" becomes "a=1".
                p = s.substring(0, s.length() - 1);

                // The method is compared case-insensitively; any method other than post or get
                // leaves both url and params as read.
                if (TextUtils.equals(h5WalletInfo.getMethod().toLowerCase(), "post")) {
                    h5WalletInfo.setParams(p);
                } else if (TextUtils.equals(h5WalletInfo.getMethod().toLowerCase(), "get")) {
                    // For get with url "u" and params a=1, the url becomes "u?a=1"; the "?" is
                    // appended whatever the url already holds.
                    h5WalletInfo.setUrl(h5WalletInfo.getUrl() + "?" + p);
                }
            }
        } catch (Exception e) {
            // Any parse failure is logged, and the info is returned with its url and method as
            // read.
            MLog.e(e.getCause());
        }
        return h5WalletInfo;
    }

    @Override
    public boolean execute(final String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("openH5Wallet")) {
            if (args != null && args.length() > 0) {
                H5WalletInfo h5WalletInfo = h5WalletInfo(args.optJSONObject(0));

                // Stored statically so that the h5WalletResult call, made later from the opened
                // page, can answer this caller.
                openH5WalletContext = callbackContext;
                WebHelper.intent(cordova.getActivity()).h5WalletInfo(h5WalletInfo).from(From.WEB_WALLET).startDirectly(cordova.getActivity());
            }
        } else if (action.equals("h5WalletResult")) {
            try {
                if (args != null && args.length() > 0) {
                    if (null != openH5WalletContext) {
                        // The first argument is sent both to the waiting openH5Wallet caller and,
                        // as the string extra "result", into the activity's result.
                        openH5WalletContext.success(args.optJSONObject(0));
                    }
                    Intent data = new Intent();
                    data.putExtra("result", args.optJSONObject(0).toString());
                    cordova.getActivity().setResult(Activity.RESULT_OK, data);
                    callbackContext.success();
                } else {
                    if (null != openH5WalletContext) {
                        openH5WalletContext.error("");
                    }
                    callbackContext.error("");
                }
                // Cleared after either branch, so a later result cannot answer the same caller
                // twice.
                openH5WalletContext = null;
            } catch (Exception e) {
                MLog.e(e);
            } finally {
                // Runs even after an exception. The hosting activity must implement the exit
                // listener, or this cast throws.
                MideaCommonListener listener = (MideaCommonListener) cordova.getActivity();
                if (listener != null) {
                    listener.exit();
                }
            }
        } else if (action.equals("openAppLuckyMoney")) {
            Intent i = new Intent();
            i.setComponent(new ComponentName(cordova.getActivity(), "com.branoro.luckymoney.activity.MainActivity"));
            cordova.getActivity().startActivity(i);
            callbackContext.success();
        } else if (action.equals("openAppEcard")) {
            WebHelper.intent(cordova.getActivity()).identifier("com.branoro.wallet.ecard").from(From.MAIN).start();
            callbackContext.success();
        } else if (action.equals("openAppReceipt")) {
            // Reports success and then returns false, which Cordova treats as an invalid action.
            callbackContext.success();
            return false;
        } else if (action.equals("wechatPay")) {
            // args[0].pay_info holds the WeChat pay request fields
            JSONObject payInfo = args.getJSONObject(0).getJSONObject("pay_info");

            // getString throws JSONException for any missing field. This runs outside the try, so
            // the exception leaves execute instead of reaching callbackContext.error.
            String sign = payInfo.getString("sign");
            String timestamp = payInfo.getString("timestamp");
            String nonceStr = payInfo.getString("noncestr");
            String prepayid = payInfo.getString("partnerid");
            String prepayId = payInfo.getString("prepayid");
            String packageValue = payInfo.getString("package");
            String appId = payInfo.getString("appid");

            try {
                // The request activity is addressed by a package-prefixed action, and its result
                // comes back as the wxResultAction broadcast handled by the receiver.
                Intent intent = new Intent(cordova.getActivity().getPackageName() + ".WXRequestActivity");
                intent.putExtra("wxAction", "wxActionPay");
                intent.putExtra("callbackId", callbackContext.getCallbackId());
                intent.putExtra("appId", appId);
                intent.putExtra("prepayId", prepayId);
                intent.putExtra("partnerId", prepayid);
                intent.putExtra("packageValue", packageValue);
                intent.putExtra("nonceStr", nonceStr);
                intent.putExtra("timeStamp", timestamp);
                intent.putExtra("sign", sign);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                cordova.getActivity().startActivity(intent);
                // Pushed only after startActivity returns, so a failed launch leaves the queue
                // unchanged.
                mWxBroadcastReceiver.push(callbackContext.getCallbackId());
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            // Returns true without answering now, because the answer comes later from the
            // receiver.
            return true;
        } else if (action.endsWith("payEcard") || action.endsWith("payEcardUrl")) {
            // endsWith also matches prefixed action names; optLong gives 0 when the first argument
            // is absent or not a number.
            WalletPluginImpl.obtain(cordova.getActivity().getSupportFragmentManager()).payEcard(args.optLong(0), new PluginCallback(callbackContext));
            return true;
        } else if (action.endsWith("payEcardWithOrderInfo")) {
            if (args != null && args.length() > 0) {
                // Shares the static context with openH5Wallet, so the h5WalletResult call also
                // completes this request.
                openH5WalletContext = callbackContext;
                String url = args.optString(0);
                WebHelper.intent(cordova.getActivity())
                        .from(From.WEB)
                        .url(url)
                        .mideaPay(true)
                        .startDirectly(cordova.getActivity());
            } else {
                if (null != openH5WalletContext) {
                    openH5WalletContext.error("");
                }
                callbackContext.error("空参数");
            }
        } else if (action.equals("payResult")) {
            IWallet wallet = WebAidlManger.getInterface().getIWallet();
            try {
                // Answers the caller before dispatching, so the page sees success even if routing
                // the result fails.
                callbackContext.success();
                // The pay channel set earlier on the wallet interface decides where the first
                // argument is delivered.
                switch (wallet.getPayChannel()) {
                    case Ecard:
                        WalletPluginImpl.obtain(cordova.getActivity().getSupportFragmentManager()).payResult(args.optString(0), true);
                        break;
                    case LM:
                        // LM results go back through the AIDL wallet; OTHER posts its event on the
                        // default EventBus here.
                        wallet.postPayEvent(args.optString(0));
                        break;
                    case OTHER:
                        EventBus.getDefault().post(new WalletPayResultEvent().setResult(args.optString(0)));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                MLog.e(e.getMessage());
            } finally {
                try {
                    // Cleared in finally, so the next payment starts without a stale channel.
                    wallet.setPayChannel(null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                MideaCommonListener listener = (MideaCommonListener) cordova.getActivity();
                if (listener != null) {
                    listener.exit();
                }
            }
        } else if ("wxCard".equals(action)) {
            try {
                Intent intent = new Intent(cordova.getActivity().getPackageName() + ".WXRequestActivity");
                intent.putExtra("wxAction", "wxActionCard");
                intent.putExtra("callbackId", callbackContext.getCallbackId());
                // Only the api_ticket is passed on; the chosen cards come back through the
                // receiver as command type 16.
                intent.putExtra("api_ticket", args.optJSONObject(0).optString("api_ticket"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                cordova.getActivity().startActivity(intent);
                mWxBroadcastReceiver.push(callbackContext.getCallbackId());
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if ("alipayAuth".equals(action)) {
            try {
                // The auth request takes the raw first argument as its query, and its result
                // arrives as the alipayResult broadcast.
                Intent intent = new Intent(cordova.getActivity().getPackageName() + ".alipay.auth");
                intent.putExtra("query", args.optString(0));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                cordova.getActivity().startActivity(intent);
                mWxBroadcastReceiver.push(callbackContext.getCallbackId());
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if ("aliPay".equals(action)) {
            try {
                Intent intent = new Intent(cordova.getActivity().getPackageName() + ".alipay.pay");
                intent.putExtra("payInfo", args.optJSONObject(0).optString("pay_info"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                cordova.getActivity().startActivity(intent);
                mWxBroadcastReceiver.push(callbackContext.getCallbackId());
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else {
            return false;
        }
        // Branches that did not return earlier report the action as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        if (mWxBroadcastReceiver != null) {
            // Unregistered together with the plugin, so the activity does not keep the receiver
            // past the plugin's lifetime.
            cordova.getActivity().unregisterReceiver(mWxBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Static, so it is shared by every instance of this plugin and outlives the instance that set
     * it.
     */
    private static CallbackContext openH5WalletContext;
}
