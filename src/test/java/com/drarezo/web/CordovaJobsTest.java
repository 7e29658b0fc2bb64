package com.drarezo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.branoro.AppTestBase;
import com.branoro.common.sdk.util.URL;
import com.branoro.map.sdk.bean.AfterGetWidgets;
import com.branoro.map.sdk.bean.ModuleBean;
import com.drarezo.push.core.UnifiedPush;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * An H5 module opens in the container, bob signed in through the app's start: it is installed from
 * the module platform, its page is loaded, and the page's calls reach the container's plugins,
 * whose answers come back to the page.
 */
public class CordovaJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("bob");
    }

    private static AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    private static CordovaFragment open(AppCompatActivity activity, String url, String identifier) {
        CordovaFragment page = CordovaFragment.newInstance(null, url, identifier, null, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** What the page's script does: cordova.exec(..., service, action, args) through the bridge. */
    private static String exec(WebView web, String service, String action, String callbackId, Object args) {
        SystemExposedJsApi bridge = (SystemExposedJsApi) shadowOf(web).getJavascriptInterface("_cordovaNative");
        bridge.exec(service, action, callbackId, args.toString());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void moduleIsInstalledOpenedAndItsPageCallsAPlugin() throws Exception {
        ModuleBean modules = ModuleBean.getInstance(app);
        AtomicBoolean listed = new AtomicBoolean();
        modules.getWidgets(new AfterGetWidgets() {
            @Override
            public void doAfter() {
                listed.set(true);
            }
        }, false);
        waitFor(listed::get);

        CordovaFragment page = open(host(), null, "app-todo");
        File index = new File(URL.getModulePath("app-todo"), "index.html");
        waitFor(() -> ("file://" + index.getPath()).equals(shadowOf(page.getWebView()).getLastLoadedUrl()));

        String js = exec(page.getWebView(), "MideaSale", "getBase64s", "MideaSale1", new JSONArray().put(index.getPath()));
        String base64 = Base64.encodeToString(Files.readAllBytes(index.toPath()), Base64.NO_WRAP);
        JSONObject answer = new JSONObject().put("base64", new JSONArray().put(base64));
        assertEquals("cordova.callbackFromNative(\"MideaSale1\",true,1,[" + answer + "],false);", js);
    }

    @Test
    public void pageReadsItsRecordingButNotTheAppsOwnFiles() throws Exception {
        WebView web = open(host(), "https://h5.example/index.html", null).getWebView();
        File recording = new File(app.getCacheDir(), "RecordFileCache/memo.amr");
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), "memo".getBytes());
        String js = exec(web, "MideaSale", "getBase64s", "MideaSale2", new JSONArray().put(recording.getPath()));
        JSONObject answer = new JSONObject().put("base64", new JSONArray().put(Base64.encodeToString("memo".getBytes(), Base64.NO_WRAP)));
        assertEquals("cordova.callbackFromNative(\"MideaSale2\",true,1,[" + answer + "],false);", js);

        File own = new File(app.getFilesDir(), "notes.txt");
        Files.write(own.toPath(), "the app's own".getBytes());
        js = exec(web, "MideaSale", "getBase64s", "MideaSale3", new JSONArray().put(own.getPath()));
        assertTrue(js, js.startsWith("cordova.callbackFromNative(\"MideaSale3\",false,"));
    }

    @Test
    public void pushTokenIsTheDevicesPushToken() throws Exception {
        // bob's sign-in registers him for push: with no vendor client here, his account is the device's token
        waitFor(() -> "bob".equals(UnifiedPush.getInstance().getToken()));
        WebView web = open(host(), "https://h5.example/index.html", null).getWebView();
        JSONObject answer = new JSONObject().put("model", Build.MODEL).put("token", "bob");
        assertEquals("cordova.callbackFromNative(\"Push1\",true,1,[" + answer + "],false);", exec(web, "Push", "token", "Push1", "[]"));
    }

    @Test
    public void documentViewerTakesOnlyKnownTypesAndAddresses() throws Exception {
        AppCompatActivity activity = host();
        CordovaFragment page = open(activity, "https://h5.example/$username/index.html", null);
        WebView web = page.getWebView();

        String js = exec(web, "MCDocumentViewer", "previewWithFiles", "Doc1",
                new JSONArray().put(new JSONObject().put("type", "PDF").put("url", "https://h5.example/a.pdf")));
        assertTrue(js, js.startsWith("cordova.callbackFromNative(\"Doc1\",false,") && js.contains("\\\"code\\\":2"));
        js = exec(web, "MCDocumentViewer", "previewWithFiles", "Doc2",
                new JSONArray().put(new JSONObject().put("type", "pdf").put("url", "ftp://h5.example/a.pdf")));
        assertTrue(js, js.startsWith("cordova.callbackFromNative(\"Doc2\",false,") && js.contains("\\\"code\\\":1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        js = exec(web, "MCDocumentViewer", "previewWithFiles", "Doc3",
                new JSONArray().put(new JSONObject().put("type", "pdf").put("url", "https://h5.example/a.pdf").put("title", "Plan")));
        assertTrue(js, js.startsWith("cordova.callbackFromNative(\"Doc3\",true,") && js.contains("\\\"code\\\":0"));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".DocumentViewerActivity", viewer.getAction());
        assertEquals("https://h5.example/a.pdf", viewer.getStringExtra("path"));
        assertEquals("Plan", viewer.getStringExtra("title"));
    }

    @Test
    public void pageAddressesAreFilledInAndSpecialOnesLeaveThePage() {
        AppCompatActivity activity = host();
        CordovaFragment page = open(activity, "https://h5.example/index.html?user=$username&lang=$language", null);
        WebView web = page.getWebView();
        assertEquals("https://h5.example/index.html?user=bob&lang=en_us",
                shadowOf(web).getLastLoadedUrl());

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.example/mc_close"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheFileChooserWithoutAChoiceAnswersThePageWithNoFiles() {
        AppCompatActivity activity = host();
        CordovaFragment page = open(activity, "https://h5.example/index.html", null);
        WebView web = page.getWebView();
        AtomicReference<Object> picked = new AtomicReference<>("none");
        ValueCallback<Uri[]> callback = picked::set;
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null));
        shadowOf(Looper.getMainLooper()).idle();
        FileChooserChromeClient chooser = (FileChooserChromeClient) shadowOf(web).getWebChromeClient();
        chooser.getSheet().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(picked.get());
    }

    @Test
    public void datePickerStartsAtThePagesDateAndAnswersThePickedMoment() throws Exception {
        CordovaFragment page = open(host(), "https://h5.example/index.html", null);
        WebView web = page.getWebView();
        JSONObject options = new JSONObject().put("mode", "date").put("type", "").put("minDate", 0).put("maxDate", 0);

        String js = exec(web, "DatePickerPlugin", "date", "Date1", new JSONArray().put(new JSONObject(options.toString()).put("date", "15/03")));
        assertEquals("cordova.callbackFromNative(\"Date1\",false,5,[\"DateFormat error\"],false);", js);

        exec(web, "DatePickerPlugin", "date", "Date2", new JSONArray().put(options.put("date", "3/15/2025/10/30")));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2025, date.getDatePicker().getYear());
        assertEquals(2, date.getDatePicker().getMonth());
        assertEquals(15, date.getDatePicker().getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cordova.callbackFromNative(\"Date2\",true,1,[\"2025-03-15 10:30:00\"],false);",
                shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void bluetoothPluginTurnsBluetoothOnAndTellsItsState() throws Exception {
        WebView web = open(host(), "https://h5.example/index.html", null).getWebView();
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().disable();
        assertEquals("cordova.callbackFromNative(\"Bt1\",true,1,[10],false);", exec(web, "BluetoothAdapter", "getBlueToothState", "Bt1", "[]"));
        exec(web, "BluetoothAdapter", "openBluetooth", "Bt2", "[]");
        assertEquals("cordova.callbackFromNative(\"Bt3\",true,1,[12],false);", exec(web, "BluetoothAdapter", "getBlueToothState", "Bt3", "[]"));
    }

    @Test
    public void barCodeGoesToThePrinterAndThePageHearsItWentOut() throws Exception {
        WebView web = open(host(), "https://h5.example/index.html", null).getWebView();
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            printer.setSoTimeout(20000);
            exec(web, "MideaCommon", "printBarCode", "Print1", new JSONArray().put(new JSONObject()
                    .put("host", "127.0.0.1").put("port", printer.getLocalPort()).put("content", "^XA^FDA-100^XZ")));
            try (Socket socket = printer.accept()) {
                assertEquals("^XA^FDA-100^XZ", new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
            }
        }
        waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("\"Print1\""));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("cordova.callbackFromNative(\"Print1\",true,"));
    }
}
