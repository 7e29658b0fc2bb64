/*
 * Cordova plugin for barcode work that dispatches on the action string. Scan requests camera
 * permission and launches a capture activity whose result comes back through onActivityResult, and
 * getScanExtra forwards extras held by a remote IPlugin. buildQRcodeImage renders a 480x480 PNG QR
 * code with an optional logo and returns its content URI plus Base64. containsQRCodeInImage and
 * recognizeQRCodeImage decode a Base64 image and report whether it holds a code or what the code
 * says, and handleQrScanResult passes text to MideaScanCallback. The callback context from the
 * latest execute call and the flag that blocks overlapping scans are shared with onActivityResult.
 */
package com.branoro.web.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.zxing.Result;
import com.drarezo.log.MLog;
import com.drarezo.scan.MideaScanCallback;
import com.drarezo.util.AppUtils;
import com.drarezo.util.ConvertUtils;
import com.drarezo.util.FileProvider7;
import com.branoro.brcode.activity.CodeUtils;
import com.branoro.brcode.activity.ScanFragment;
import com.branoro.brcode.result.AnalyzeCallback;
import com.branoro.utils.AppUtil;
import com.branoro.utils.BitmapUtil;
import com.branoro.utils.QRCodeUtil;
import com.branoro.web.IPlugin;
import com.branoro.web.WebAidlManger;
import com.branoro.wrap.R;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MideaBarcodePlugin extends PermissionPlugin {

    /**
     * Serves both as the request code and as the intent's from extra, so onActivityResult can
     * match the returning result.
     */
    public static final int FLAG_SCAN = 1;
    /**
     * Overwritten on every execute call, not only scan, so the scan result goes to the most recent
     * caller's context.
     */
    public CallbackContext mCallbackContext;
    /**
     * True while a scan activity is open; a scan call made while it is true matches no branch and
     * returns false.
     */
    public AtomicBoolean flag = new AtomicBoolean();

    /**
     * Treats path as a file path first; when no such file exists it is parsed as a URI, for
     * example a content URI, and read through the content resolver, with try-with-resources
     * closing the stream.
     */
    public static String file2Base64(Context context, @NonNull String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            Uri uri = Uri.parse(path);
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                return ConvertUtils.inputStream2Base64(inputStream);
            }
        }
        return ConvertUtils.file2Base64(file);
    }

    private String getQrCodePath() {
        // Targets a qrcode folder under the public DCIM directory; when DCIM does not exist, the
        // /sdcard/ segment is swapped for /sdcard-ext/. Each name is made distinct by the current
        // millis, for example mc12345.png.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String dir = "";
        if (file.exists()) {
            dir = file.getPath() + File.separator + "qrcode";
        } else {
            dir = file.getPath().replace("/sdcard/", "/sdcard-ext/") + File.separator + "qrcode";
        }
        new File(dir).mkdirs();
        return dir + File.separator + "mc" + System.currentTimeMillis() + ".png";
    }

    /**
     * A read error does not fail the call: the object then carries uri and an error message
     * instead of base64.
     */
    private JSONObject parseUri(String uri) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uri", uri);
            jsonObject.put("base64", file2Base64(cordova.getActivity(), uri));
        } catch (Exception ex) {
            try {
                jsonObject.put("error", ex.getMessage());
            } catch (JSONException exx) {
            }
        }
        return jsonObject;
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // Stored before dispatch so onActivityResult can answer the scan caller.
        this.mCallbackContext = callbackContext;
        final Context context = cordova.getActivity().getBaseContext();
        if (action.equals("scan") && !flag.get()) {
            // doOnTerminate runs once the permission stream ends, granted or not, so the capture
            // activity is launched even after a denial, with a toast shown first.
            requestPermissions(Manifest.permission.CAMERA)
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (!AppUtil.hasCameraPermission(context)) {
                                Toast.makeText(context, R.string.permission_camera_failed, Toast.LENGTH_SHORT).show();
                            }
                            // Optional arguments at index 2 and 3; only the value 1 turns on the
                            // album button or manual input, and a missing value defaults to -1,
                            // which leaves them off.
                            int isShowAlbum = args.optInt(2, -1);
                            int isShowManualInput = args.optInt(3, -1);
                            // Implicit intent whose action is the package name plus
                            // .CaptureActivity, so it resolves only to an activity that declares
                            // that action.
                            Intent intent = new Intent(context.getPackageName() + ".CaptureActivity");
                            intent.putExtra("from", FLAG_SCAN);
                            intent.putExtra("show_manual_input", isShowManualInput == 1);
                            intent.putExtra("extra_show_album", isShowAlbum == 1);
                            cordova.startActivityForResult(MideaBarcodePlugin.this, intent, FLAG_SCAN);
                            // Set after launching, so further scan calls are turned away until
                            // onActivityResult clears it.
                            flag.set(true);
                        }
                    }).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (!aBoolean) {
                        Toast.makeText(context, R.string.permission_camera_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return true;
        } else if (action.equals("getScanExtra")) {
            try {
                // Replies with the stored extras and then clears them, so each extra is delivered
                // once; a missing interface surfaces as NullPointerException and is only logged.
                IPlugin iPlugin = WebAidlManger.getInterface().getIPlugin();
                callbackContext.success(iPlugin.getScanExtras());
                iPlugin.setScanExtras(null);
            } catch (NullPointerException | RemoteException e) {
                MLog.e(e);
            }
            return true;
        } else if ("buildQRcodeImage".equals(action)) {
            //生成二维码
            try {
                String content = "";
                String logoUri = null;
                boolean appLogo = true;
                try {
                    // Options come from the first argument's object; if it is missing, content
                    // stays empty and appLogo stays true, while a present object without applogo
                    // gives false from optBoolean.
                    JSONObject data = args.getJSONObject(0);
                    content = data.optString("content");
                    logoUri = data.optString("logo");
                    appLogo = data.optBoolean("applogo");
                } catch (Exception e) {
                    MLog.e(e);
                }
                String path = getQrCodePath();
                // Logo choice: a value starting with http is downloaded through Glide, any other
                // non-empty value is decoded as Base64, otherwise the app icon is used when
                // applogo is true, else there is no logo.
                if (!TextUtils.isEmpty(logoUri)) {
                    if (logoUri.startsWith("http")) {
                        // submit(100, 100).get() blocks until Glide has the file on disk.
                        File file = Glide.with(cordova.getActivity())
                                .asFile()
                                .load(logoUri)
                                .submit(100, 100)
                                .get();
                        Bitmap logoBitmap = BitmapUtil.loadBitmap(new FileInputStream(file));
                        // On success the PNG is exposed as a content URI through FileProvider7,
                        // and parseUri adds its Base64.
                        if (QRCodeUtil.createQRImage(content, 480, 480, logoBitmap, path)) {
                            Uri imageUri = FileProvider7.getUriForFile(cordova.getActivity(), new File(path));
                            callbackContext.success(parseUri(imageUri.toString()));
                        } else {
                            callbackContext.error("生成失败");
                        }
                    } else {
                        Bitmap logoBitmap = ConvertUtils.base64ToBitmap(logoUri);
                        if (QRCodeUtil.createQRImage(content, 480, 480, logoBitmap, path)) {
                            Uri imageUri = FileProvider7.getUriForFile(cordova.getActivity(), new File(path));
                            callbackContext.success(parseUri(imageUri.toString()));
                        } else {
                            callbackContext.error("生成失败");
                        }
                    }
                } else if (appLogo) {
                    Bitmap logoBitmap = BitmapFactory.decodeResource(cordova.getActivity().getResources(), AppUtils.getAppIconRes(cordova.getActivity()));
                    if (QRCodeUtil.createQRImage(content, 480, 480, logoBitmap, path)) {
                        Uri imageUri = FileProvider7.getUriForFile(cordova.getActivity(), new File(path));
                        callbackContext.success(parseUri(imageUri.toString()));
                    } else {
                        callbackContext.error("生成失败");
                    }
                } else {
                    if (QRCodeUtil.createQRImage(content, 480, 480, null, path)) {
                        Uri imageUri = FileProvider7.getUriForFile(cordova.getActivity(), new File(path));
                        callbackContext.success(parseUri(imageUri.toString()));
                    } else {
                        callbackContext.error("生成失败");
                    }
                }

            } catch (Exception ex) {
                // Failures in download, decoding or creation all give the same error reply.
                MLog.e(ex);
                callbackContext.error("生成失败");
            }
            return true;
        } else if (TextUtils.equals(action, "containsQRCodeInImage")) {
            // The first argument is the image as Base64; the reply is 1 when a code is found and 0
            // otherwise, never an error.
            byte[] decode = Base64.decode(args.optString(0), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            CodeUtils.analyzeBitmap(context, bitmap, new AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(@Nullable Bitmap mBitmap, @NonNull Result result) {
                    callbackContext.success(1);
                }

                @Override
                public void onAnalyzeFailed(@Nullable Bitmap mBitmap) {
                    callbackContext.success(0);
                }

                @Override
                public boolean onActivityResult(@NonNull ScanFragment fragment, int requestCode, int resultCode, @Nullable Intent data) {
                    return false;
                }
            });
            return true;
        } else if (TextUtils.equals(action, "recognizeQRCodeImage")) {
            // Same decoding as above, but replies with the decoded text, or an empty string when
            // nothing is found.
            byte[] decode = Base64.decode(args.optString(0), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            CodeUtils.analyzeBitmap(context, bitmap, new AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(@Nullable Bitmap mBitmap, @NonNull Result result) {
                    callbackContext.success(result.getText());
                }

                @Override
                public void onAnalyzeFailed(@Nullable Bitmap mBitmap) {
                    callbackContext.success("");
                }

                @Override
                public boolean onActivityResult(@NonNull ScanFragment fragment, int requestCode, int resultCode, @Nullable Intent data) {
                    return false;
                }
            });
            return true;
        } else if (TextUtils.equals(action, "handleQrScanResult")) {
            String qrCode = args.optString(0);
            // Hands the text to MideaScanCallback; nothing is sent through callbackContext.
            new MideaScanCallback(cordova.getActivity()).onAnalyzeText(qrCode);
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result for the scan request code yields text and format from the extras;
        // anything else, such as a cancelled scan, sends the failure message.
        if (requestCode == FLAG_SCAN && resultCode == Activity.RESULT_OK) {
            String scanResult = intent.getStringExtra("SCAN_RESULT");
            String scanResultType = intent.getStringExtra("SCAN_RESULT_TYPE");
            try {
                JSONObject obj = new JSONObject();
                obj.put("text", scanResult);
                obj.put("format", scanResultType);
                if (mCallbackContext != null) {
                    mCallbackContext.success(obj);
                }
            } catch (Exception e) {
                MLog.e(e);
            }

        } else {
            if (mCallbackContext != null) {
                mCallbackContext.error(cordova.getActivity().getString(R.string.tips_plugin_barcode_fail));
            }
        }
        // Cleared for every result so that a new scan can start.
        flag.set(false);
    }
}
