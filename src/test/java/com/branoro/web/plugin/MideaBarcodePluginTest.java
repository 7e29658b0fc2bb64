package com.branoro.web.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.branoro.AppTestBase;
import com.drarezo.web.CordovaFragment;
import com.drarezo.web.McCordovaActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** An H5 page asks the barcode plugin whether a picture holds a QR code, and what it says. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MideaBarcodePluginTest extends AppTestBase {
    private static final Pattern CALLBACK = Pattern.compile("cordova\\.callbackFromNative\\(\"(.*?)\",(true|false),\\d+,\\[(.*)\\],(true|false)\\);");

    private WebView web;

    private String call(String action, String callbackId, String picture) {
        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web).getJavascriptInterface("_cordovaNative");
        bridge.exec("MideaBarcode", action, callbackId, new JSONArray().put(picture).toString());
        shadowOf(Looper.getMainLooper()).idle();
        Matcher m = CALLBACK.matcher(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()));
        assertEquals(true, m.matches());
        assertEquals(callbackId, m.group(1));
        return m.group(3);
    }

    private static String png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void pageReadsTheQrCodeOfAPicture() throws Exception {
        signIn("alice");
        McCordovaActivity screen = Robolectric.buildActivity(McCordovaActivity.class,
                new Intent(app, McCordovaActivity.class).putExtra("url", "https://h5.example/index.html")).setup().get();
        web = ((CordovaFragment) screen.getSupportFragmentManager().findFragmentById(com.zendetro.izijin.R.id.framelayout)).getWebView();

        BitMatrix matrix = new QRCodeWriter().encode("https://h5.example/pay?order=42", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap code = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);

        assertEquals("\"https:\\/\\/h5.example\\/pay?order=42\"", call("recognizeQRCodeImage", "Bar1", png(code)));
        assertEquals("1", call("containsQRCodeInImage", "Bar2", png(code)));
        assertEquals("0", call("containsQRCodeInImage", "Bar3", png(blank)));
        assertEquals("\"\"", call("recognizeQRCodeImage", "Bar4", png(blank)));
    }
}
