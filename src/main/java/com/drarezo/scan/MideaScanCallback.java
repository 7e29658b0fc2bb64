/*
 * Turns the outcome of a barcode or QR scan into navigation. A scan from the camera or the album,
 * a string passed in as text, or text typed into a dialog is parsed. For parsed results,
 * onAnalyzeSuccess and onAnalyzeText pick a result handler by the parsed type code, and
 * handleDecode sends it to one routine per code. Each routine either returns the text to the
 * calling activity, opens a web page, screen or contact entry, or shows a toast. The launch
 * intent's "from" extra is read once, in the constructor, into mFromType, and most routines branch
 * on it. onViewCreated stamps the start time used by the reporting in onAnalyzeSuccess.
 */
package com.drarezo.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.Result;
import com.drarezo.log.MLog;
import com.drarezo.matisse.Matisse;
import com.drarezo.matisse.MimeType;
import com.drarezo.mop.api.model.AbsActionMsg;
import com.drarezo.mop.api.model.CustomActionMsg;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.brcode.activity.CaptureActivity;
import com.branoro.brcode.activity.ResultActivity;
import com.branoro.brcode.activity.ScanFragment;
import com.branoro.brcode.result.DefaultAnalyzeCallback;
import com.branoro.brcode.result.MideaAddressBookParsedResult;
import com.branoro.brcode.result.MideaParsedResult;
import com.branoro.brcode.result.ParsedResult;
import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;
import com.branoro.fragment.PermissionSettingDialog;
import com.branoro.utils.PluginUtil;
import com.branoro.wrap.R;

import app.mop.ActionReporter;
import eventbus.scan.decode.handler.AddressBookResultHandler;
import eventbus.scan.decode.handler.TextResultHandler;
import eventbus.scan.decode.handler.ResultHandler;
import eventbus.scan.decode.handler.ResultParser;
import eventbus.scan.decode.handler.AltResultHandler;
import eventbus.scan.decode.image.BitmapLoader;
import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class MideaScanCallback extends DefaultAnalyzeCallback {
    /**
     * Keys for the result intent sent back to a caller, and for the launch extras read from the
     * activity's own intent.
     */
    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";
    public static final String EXTRA_SCAN_TYPE = "SCAN_RESULT_TYPE";
    public static final String EXTRA_FINISH_AFTER_SCAN = "finish_after_scan";
    public static final String EXTRA_FROM = "from";
    /**
     * Set by casting the constructor's context, so the callback must be built with an Activity or
     * the cast throws ClassCastException.
     */
    public Activity activity;
    /**
     * 来自哪
     */
    public static int FROM_TYPE_APP = 0;
    public static int FROM_TYPE_H5 = 1;
    public static int FROM_TYPE_QR_CODE = 2;
    /**
     * Stays FROM_TYPE_APP unless the launch intent has a "from" extra; only the FROM_TYPE_H5 value
     * changes behaviour in this class, making routines return the scan text with setResult instead
     * of navigating.
     */
    public int mFromType = FROM_TYPE_APP;

    /**
     * Request codes matched in onActivityResult: REQUEST_IMAGE for an image picked by URI,
     * REQUEST_CODE_ALBUM for the album picker started from onClick.
     */
    public static final int REQUEST_IMAGE = 112;
    public static final int REQUEST_CODE_ALBUM = 113;

    /**
     * Start times in epoch milliseconds, subtracted in onAnalyzeSuccess to get the scan duration;
     * the camera one is set in onViewCreated, the album one when storage permission is granted.
     */
    public long mStartScanTimestamp;
    public long mStartAlbumScanTimestamp;

    public MideaScanCallback(@NonNull Context context) {
        super(context);
        this.activity = (Activity) context;
        handleFrom(this.activity);
    }

    /**
     * Finishes unless the caller passed finish_after_scan=false; the extra defaults to true, so a
     * plain launch always closes. force=true ignores the extra, as the scan-login path does.
     */
    private void finishActivity(boolean force) {
        if (force || activity.getIntent().getBooleanExtra(EXTRA_FINISH_AFTER_SCAN, true)) {
            activity.finish();
        }
    }

    private void handleDecode(ResultHandler handler, Result rawResult) {
        // A null handler is ignored quietly; any exception thrown by a routine below is caught,
        // logged and shown as a format-error toast on the UI thread, because this may run off the
        // main thread.
        if (handler == null) return;
        try {
            // Dispatch on the parsed result type code
            switch (handler.getType()) {
                case 1:
                    handleMideaAddressBookResult(handler, rawResult);
                    break;
                case 5:
                    handleUri(handler, rawResult);
                    break;
                case 15:
                    handleMideaResult(handler, rawResult);
                    break;
                case 14:
                    handleMxpResult(handler, rawResult);
                    break;
                case 18:
                    handleMideaKitQrCode(handler, rawResult);
                    break;
                case 19:
                    handleMideaJson(handler, rawResult);
                    break;
                default:
                    handleDefault(handler, rawResult);
            }
        } catch (Exception e) {
            activity.runOnUiThread(() -> ToastUtils.showShort(activity, R.string.mc_err_format));
            MLog.e(e);
        }
    }

    // An aspect wraps this method and sends scan-login results to ScanLoginActivity instead
    private void handleDefault(@NonNull ResultHandler handler, @NonNull Result rawResult) {
        // In H5 mode the caller gets the handler text plus the barcode format name; otherwise the
        // text is shown in ResultActivity under the "result" key.
        if (mFromType == FROM_TYPE_H5) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_SCAN_RESULT, handler.getText());
            intent.putExtra(EXTRA_SCAN_TYPE, rawResult.getBarcodeFormat().toString());
            activity.setResult(Activity.RESULT_OK, intent);
            finishActivity(false);
        } else {
            Intent intent = new Intent(activity, ResultActivity.class);
            intent.putExtra("result", handler.getText());
            activity.startActivity(intent);
            finishActivity(false);
        }
    }

    private void handleFrom(Activity activity) {
        Intent intent = activity.getIntent();
        // Reads the extra only when present, so a missing extra keeps the default rather than
        // relying on getIntExtra's fallback.
        if (intent.hasExtra(EXTRA_FROM)) {
            mFromType = intent.getIntExtra(EXTRA_FROM, FROM_TYPE_APP);
        }
    }

    private void handleMideaAddressBookResult(@NonNull ResultHandler handler, @NonNull Result rawResult) {
        MideaAddressBookParsedResult addressBookResult = (MideaAddressBookParsedResult) handler.getParsedResult();
        if (addressBookResult != null) {
            String xIdentify = addressBookResult.getXIdentify();
            // The identity is split on '#' into appkey, action, uid and gid in that order. For
            // example "k#chat#u1#g2" gives action "chat", uid "u1", gid "g2". String.split drops
            // trailing empty parts, so "k#" gives a single segment and no action.
            String[] xidentifies = xIdentify.split("#");
            String appkey = null;
            String action = null;
            String uid = null;
            String gid = null;
            if (xidentifies.length > 0) {
                appkey = xidentifies[0];
            }
            if (xidentifies.length > 1) {
                action = xidentifies[1];
            }
            if (xidentifies.length > 2) {
                uid = xidentifies[2];
            }
            if (xidentifies.length > 3) {
                gid = xidentifies[3];
            }

            // With no action segment the code is treated as an ordinary contact card.
            if (action == null) {
                handleDefaultVcard(handler);
                return;
            }

            switch (action) {
                case "groupchat":
                    try {
                        // The intent action is built from the app's own package name. If no
                        // activity answers it, startActivity throws and the code falls back to the
                        // plain contact card.
                        Intent intent = new Intent(activity.getPackageName() + ".group.join");
                        intent.putExtra("sid", uid);
                        activity.startActivity(intent);
                        finishActivity(false);
                    } catch (Exception e) {
                        handleDefaultVcard(handler);
                    }
                    break;
                case "chat":
                    try {
                        Intent intent = new Intent(activity.getPackageName() + ".vcard");
                        intent.putExtra("uid", uid);
                        // The fourth segment, not the first, is what goes under the "appkey"
                        // extra.
                        intent.putExtra("appkey", gid);
                        activity.startActivity(intent);
                        finishActivity(false);
                    } catch (Exception e) {
                        handleDefaultVcard(handler);
                    }
                    break;
                default:
                    handleDefaultVcard(handler);
                    break;
            }

        }
    }

    private void handleMideaJson(@NonNull ResultHandler handler, @NonNull Result rawResult) {
        String result = rawResult.getText();
        try {
            PluginUtil pluginUtil = PluginUtil.getInstance(activity);
            // Expects a JSON object with "target", "action" and an optional "param" object;
            // optString yields "" for absent keys, so a missing action matches none of the
            // branches.
            JSONObject jsonObject = new JSONObject(result);
            String target = jsonObject.optString("target");
            String action = jsonObject.optString("action");
            JSONObject param = jsonObject.optJSONObject("param");
            // A scan_login with the fixed task-scan-login target opens ScanLoginActivity. The
            // extra is a small JSON string: uuid "abc" gives {"requestID":"abc"}. JSONObject.quote
            // adds the quotes and escapes the value.
            if (param != null && TextUtils.equals(action, "scan_login") && TextUtils.equals(target, "com.branoro.msd.taskScanLogin")) {
                String uuid = param.optString("uuid");
                Intent intent = new Intent();
                intent.putExtra("MobileScanResult", "{\"requestID\":" + JSONObject.quote(uuid) + "}");
                intent.setClassName(activity, "com.branoro.activity.ScanLoginActivity");
                activity.startActivity(intent);
                finishActivity(true);
            } else if (param != null && TextUtils.equals(action, "scan_login")) {
                // Any other scan_login reads the "url" value from param and asks PluginUtil for
                // the page to open in the web view.
                String requestID = param.optString("url");
                String url = pluginUtil.getScanLoginUrl(requestID);
                WebHelper.intent(activity)
                        .from(From.WEB)
                        .url(url)
                        .shareFlag(false)
                        .start();
            } else if (TextUtils.equals(action, "open_h5") || TextUtils.equals(action, "scan_open_h5")) {
                if (mFromType == FROM_TYPE_H5) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_SCAN_RESULT, result);
                    activity.setResult(Activity.RESULT_OK, intent);
                    finishActivity(false);
                } else {
                    // The whole JSON text is stored in PluginUtil first, so the web page opened by
                    // identifier can read the scan data.
                    pluginUtil.setScanExtras(result);
                    WebHelper.intent(activity)
                            .from(From.MAIN)
                            .identifier(target)
                            .skipInstallDialog(true)
                            .shareFlag(false)
                            .start();
                    finishActivity(false);
                }
            }
        } catch (Exception e) {
            MLog.e(e);
        } finally {
            // Runs after every branch, including invalid JSON and unmatched actions, so the screen
            // closes (subject to finish_after_scan) even when nothing was opened.
            finishActivity(false);
        }
    }

    private void handleMideaKitQrCode(@NonNull ResultHandler handler, @NonNull Result rawResult) {
        //支持外部 H5打开扫码界面，识别二维码和一维码
        if (mFromType == FROM_TYPE_H5) {
            // H5 callers get the text and barcode format; everything else is handled as a link by
            // handleUri.
            CharSequence result = handler.getText();
            Intent intent = new Intent();
            intent.putExtra(EXTRA_SCAN_RESULT, result);
            intent.putExtra(EXTRA_SCAN_TYPE, rawResult.getBarcodeFormat().toString());
            activity.setResult(Activity.RESULT_OK, intent);
            finishActivity(false);
        } else {
            handleUri(handler, rawResult);
        }
    }

    private void handleMideaResult(@NonNull ResultHandler handler, @NonNull Result rawResult) {
        MideaParsedResult parsedResult = (MideaParsedResult) handler.getParsedResult();
        // Only results whose option is "ow" are acted on; other options leave the scan screen open
        // with no feedback.
        if (parsedResult != null && parsedResult.getOption().equals("ow")) {
            if (mFromType == FROM_TYPE_H5) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_SCAN_RESULT, parsedResult.getText());
                intent.putExtra(EXTRA_SCAN_TYPE, "");
                activity.setResult(Activity.RESULT_OK, intent);
                finishActivity(false);
            } else {
                // The "w_id" value picks the web page to open by identifier. An empty or missing
                // id does nothing, and the screen stays open. The whole value map goes into
                // PluginUtil first so the page can read it.
                String wId = parsedResult.getValue().get("w_id");
                if (!TextUtils.isEmpty(wId)) {
                    PluginUtil pluginUtil = PluginUtil.getInstance(activity);
                    if (pluginUtil != null) {
                        pluginUtil.createExtra(parsedResult.getValue());
                    }
                    WebHelper.intent(activity)
                            .from(From.MAIN)
                            .identifier(wId)
                            .title("")
                            .url("")
                            .defTitle("")
                            .shareFlag(false)
                            .start();
                    finishActivity(false);
                }
            }
        }
    }

    private void handleMxpResult(@NonNull ResultHandler handler, @NonNull Result rawResult) {
        String result = rawResult.getText();
        // A cheap substring check before parsing; text without "ServiceNumber" is ignored.
        if (result.contains("ServiceNumber")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String action = jsonObject.optString("action");
                if (!TextUtils.isEmpty(action) && TextUtils.equals(action, "open_detail")) {
                    // "param" is read as a string and parsed again, so it may be a nested object
                    // or a string holding JSON. For example
                    // {"action":"open_detail","param":{"service_id":"42"}} opens the detail screen
                    // with sid 42.
                    String param = jsonObject.optString("param");
                    JSONObject data = new JSONObject(param);
                    String serviceId = data.optString("service_id");
                    if (!TextUtils.isEmpty(serviceId)) {
                        Intent intent = new Intent();
                        // A non-numeric service_id throws NumberFormatException. The JSONException
                        // catch does not take it, so handleDecode's catch shows the format-error
                        // toast.
                        intent.putExtra("sid", Integer.parseInt(serviceId));
                        intent.putExtra("from_scan", true);
                        intent.setClassName(activity, "com.branoro.serviceno.ServiceDetailActivity");
                        activity.startActivity(intent);
                        finishActivity(false);
                    }
                }
            } catch (JSONException e) {
                MLog.e(e);
            }
        }
    }

    private void handleUri(@NonNull ResultHandler handler, @NonNull Result rawResult) {
        String result = rawResult.getText();
        if (!result.contains("http://") && !result.contains("https://") && !result.contains("ftp://")) {
            result = "http://" + result;
        }
        if (mFromType == FROM_TYPE_H5) {
            Intent intent = new Intent();
            // H5 callers receive the unprefixed original text with an empty type, not the
            // http-prefixed URL.
            intent.putExtra(EXTRA_SCAN_RESULT, rawResult.getText());
            intent.putExtra(EXTRA_SCAN_TYPE, "");
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            WebHelper.intent(activity)
                    .url(result)
                    .from(From.WEB)
                    .start();
        }
        finishActivity(false);
    }

    private boolean isPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Static so other code can parse a zxing Result the same way; returns whatever ResultParser
     * produces.
     */
    public static ParsedResult parseResult(Result theResult) {
        ParsedResult result = ResultParser.parse(theResult);
        return result;
    }

    private void report(String type, long duration) {
        // Reporting only happens when hosted by CaptureActivity; other hosts send nothing.
        if (!(activity instanceof CaptureActivity)) {
            return;
        }
        AbsActionMsg msg = new CustomActionMsg.Builder()
                .setActionType(type)
                .setIdentifier("com.drarezo.scan")
                .setWidgetName("scan")
                .setDuration(duration)
                .build();
        ActionReporter.getInstance().onCustomReport(msg.toString());
    }

    @Override
    public boolean onActivityResult(final @NonNull ScanFragment fragment, int requestCode, int resultCode, @Nullable Intent data) {
        // The superclass sees the result first. Returning true for both request codes marks them
        // as consumed even when no image was returned.
        super.onActivityResult(fragment, requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE: {
                if (data != null) {
                    Uri uri = data.getData();
                    // The bitmap is loaded on the IO scheduler and decoded there too, as there is
                    // no observeOn. Load errors are logged.
                    Observable
                            .fromCallable(() -> BitmapLoader.load(activity, uri))
                            .subscribeOn(Schedulers.io())
                            .subscribe(s -> fragment.decodeFile(activity, s), MLog::e);
                }
                return true;
            }

            case REQUEST_CODE_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    // Only the first chosen path is decoded; an empty selection emits nothing, so
                    // no decode or toast follows.
                    Observable
                            .fromIterable(Matisse.obtainPathResult(data))
                            .firstElement()
                            .subscribeOn(Schedulers.io())
                            .subscribe(s -> fragment.decodeFile(activity, s), MLog::e);
                }
                return true;

            default:
                break;

        }
        return false;
    }


    @Override
    public void onAnalyzeFailed(@Nullable Bitmap b) {
        // Posted to the UI thread because decoding may run on an IO thread.
        activity.runOnUiThread(() -> ToastUtils.showShort(activity, R.string.scan_fail));
    }

    @Override
    public void onAnalyzeSuccess(@Nullable Bitmap b, @NonNull Result rawResult) {
        // A null bitmap means the result came from the live camera, otherwise from an album image.
        // For example a start stamp of 1000 and a current time of 3500 report 2500 ms.
        boolean fromCamera = b == null;
        String action = fromCamera ? "scan_success" : "scan_album_success";
        long duration = fromCamera ? System.currentTimeMillis() - mStartScanTimestamp : System.currentTimeMillis() - mStartAlbumScanTimestamp;
        report(action, duration);
        ParsedResult result = parseResult(rawResult);
        ResultHandler handler;
        // Pick a handler by the parsed result type code
        switch (result.getType()) {
            case 1:
                handler = new AddressBookResultHandler(activity, result);
                break;
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
                handler = new TextResultHandler(activity, result);
                break;
            case 20:
            case 21:
                handler = new AltResultHandler(activity, result);
                break;
            default:
                handler = new ResultHandler(activity, result);
                break;
        }
        handleDecode(handler, rawResult);
    }

    public void onAnalyzeText(String str) {
        // Wraps the plain string in a zxing Result with no raw bytes, points or barcode format,
        // then takes the same handler choice and dispatch as a camera result; the scan is not
        // reported.
        final Result rawResult = new Result(str, null, null, null);
        ParsedResult result = parseResult(rawResult);
        ResultHandler handler;
        // Pick a handler by the parsed result type code
        switch (result.getType()) {
            case 1:
                handler = new AddressBookResultHandler(activity, result);
                break;
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
                handler = new TextResultHandler(activity, result);
                break;
            case 20:
            case 21:
                handler = new AltResultHandler(activity, result);
                break;
            default:
                handler = new ResultHandler(activity, result);
                break;
        }
        handleDecode(handler, rawResult);
    }

    @Override
    public void onClick(@NonNull View v, @Nullable Fragment fragment) {
        if (v.getId() == R.id.btn_input) {
            // Builds the manual-entry dialog in code: a material text field inside a frame padded
            // 15 dp on every side.
            FrameLayout layout = new FrameLayout(v.getContext());
            int padding = SizeUtils.dp2px(v.getContext(), 15);
            layout.setPadding(padding, padding, padding, padding);
            LinearLayout inputLayout = new TextInputLayout(v.getContext());
            layout.addView(inputLayout);
            TextInputEditText editText = new TextInputEditText(v.getContext());
            inputLayout.addView(editText);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setHint(R.string.scan_manual_input_hint);
            if (activity != null) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.scan_manual_input)
                        .setView(layout)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // OK returns the typed text directly as the scan result with an empty
                            // type, without parsing or dispatch. It finishes the activity even if
                            // finish_after_scan is false.
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_SCAN_RESULT, editText.getText() != null ? editText.getText().toString() : null);
                            intent.putExtra(EXTRA_SCAN_TYPE, "");
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        })
                        .setNegativeButton(android.R.string.cancel, null).show();
            }

        } else if (v.getId() == R.id.btn_album) {
            // Album access first requests storage permission; the picker's result comes back
            // through onActivityResult with REQUEST_CODE_ALBUM.
            new PermissionRequester(fragment.getActivity())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Stamped before the picker opens, so the reported album duration
                            // includes the time spent choosing an image.
                            mStartAlbumScanTimestamp = System.currentTimeMillis();
                            report("enter_scan_album", 0);
                            // Single still image, GIFs excluded, portrait only; the second
                            // countable(false) call overrides the earlier countable(true).
                            Matisse.from(fragment)
                                    .choose(MimeType.ofImageWithoutGif(), false)
                                    .countable(true)
                                    .maxSelectable(1)
                                    .thumbnailScale(0.85f)
                                    .showSingleMediaType(true)
                                    .actionText(v.getContext().getString(android.R.string.ok))
                                    .countable(false)
                                    .originalEnable(false)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .forResult(REQUEST_CODE_ALBUM);
                        } else if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                            //用户选择了不在提示，这时候提示
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                // Reached when permission is still denied and the system will no
                                // longer show its own prompt, so the user is pointed to the
                                // settings dialog instead.
                                new PermissionSettingDialog().showDialog(fragment.getFragmentManager(), Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Paired with the enter_scan report in onViewCreated; both send a zero duration.
        report("exit_scan", 0);
    }

    @Override
    public void onViewCreated(@NonNull Fragment fragment, @NonNull View view) {
        // Views are looked up from the window's root view, not the fragment's view, so buttons
        // placed anywhere in the activity layout are found; each missing view is skipped.
        View rootView = view.getRootView();
        View album = rootView.findViewById(R.id.btn_album);
        if (album != null) {
            album.setOnClickListener(v -> {
                onClick(v, fragment);
            });
        }

        CheckBox mode = rootView.findViewById(R.id.btn_mode);
        TextView label = rootView.findViewById(R.id.mode_label);
        if (mode != null) {
            // A boolean resource decides whether the mode toggle's container is shown at all.
            boolean barcodeEnable = view.getContext().getResources().getBoolean(R.bool.show_barcode_button);
            ((View) mode.getParent()).setVisibility(barcodeEnable ? View.VISIBLE : View.GONE);
            label.setText(R.string.scan_barcode_mode_title);
            // Checking the box switches the fragment's scan mode and swaps the label. The cast
            // assumes the host fragment is a ScanFragment.
            mode.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ((ScanFragment) fragment).setScanMode(isChecked);
                if (isChecked) {
                    label.setText(R.string.scan_normal_mode_title);
                } else {
                    label.setText(R.string.scan_barcode_mode_title);
                }
            });
        }

        View input = rootView.findViewById(R.id.btn_input);
        if (input != null) {
            input.setOnClickListener(v -> {
                onClick(input, fragment);
            });
        }

        // H5 callers get a torch button that is always shown, by changing the fragment's arguments
        // bundle, which must already exist.
        if (mFromType == FROM_TYPE_H5) {
            fragment.getArguments().putBoolean("alwaysShowTorch", true);
        }
        // Resetting the start time here is what the camera duration in onAnalyzeSuccess measures
        // from.
        mStartScanTimestamp = System.currentTimeMillis();
        report("enter_scan", 0);
    }

    private void handleDefaultVcard(ResultHandler handler) {
        // The cast assumes the handler's parsed result came from the address-book path;
        // handleDecode's catch turns a failure here into the format-error toast.
        MideaAddressBookParsedResult result = (MideaAddressBookParsedResult) handler.getParsedResult();

        // Only the first address and its type are passed on
        String[] addresses = result.getAddresses();
        String address = addresses != null && addresses.length >= 1 ? addresses[0] : null;
        String[] addressTypes = result.getAddressTypes();
        String addressType = addressTypes != null && addressTypes.length >= 1 ? addressTypes[0] : null;

        // All other contact fields are passed through unchanged to the handler, which builds the
        // contact entry.
        handler.fillContact(result.getNames(),
                result.getNicknames(),
                result.getPronunciation(),
                result.getPhoneNumbers(),
                result.getPhoneTypes(),
                result.getEmails(),
                result.getEmailTypes(),
                result.getNote(),
                result.getInstantMessenger(),
                address,
                addressType,
                result.getOrg(),
                result.getTitle(),
                result.getURLs(),
                result.getBirthday(),
                result.getGeo());
    }
}
