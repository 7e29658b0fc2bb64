package com.drarezo.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.branoro.common.sdk.util.URL;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.brcode.result.MideaAddressBookParsedResult;
import com.branoro.AppTestBase;
import com.drarezo.mam.MamSdk;
import com.drarezo.me.activity.AboutActivity;
import com.drarezo.me.activity.FeedbackActivity;
import com.drarezo.me.activity.MyQrCodeActivity;
import com.drarezo.me.activity.MyStateActivity;
import com.drarezo.me.activity.SettingActivity;
import com.drarezo.me.events.SignatureEvent;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.web.CordovaFragment;
import com.drarezo.web.McCordovaActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zendetro.izijin.R;

import eventbus.scan.decode.handler.ResultParser;

import host.DeviceMedia;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/**
 * My status, feedback, about and privacy, and my QR code on the stand-in
 * servers, alice signed in.
 */
public class MeJobsTest extends AppTestBase {
    private Store.Account alice;

    @Before
    public void setUp() throws Exception {
        signIn("alice");
        alice = servers.store.accountByName("alice");
    }

    public static class SignatureListener {
        final List<String> signatures = new ArrayList<>();

        @Subscribe
        public void onEvent(SignatureEvent event) {
            signatures.add(event.getSignature());
        }
    }

    @Test
    public void myStatusIsSavedOnTheImServerAndTheMeScreensAreTold() throws Exception {
        SignatureListener listener = new SignatureListener();
        EventBus.getDefault().register(listener);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStateActivity.class).putExtra("state", "old");
            MyStateActivity screen = Robolectric.buildActivity(MyStateActivity.class, intent).setup().get();
            assertEquals("old", screen.input.getText().toString());
            screen.input.setText("  In a meeting  ");
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.my_state_save));
            waitFor(screen::isFinishing);
            assertTrue(screen.isFinishing());
            assertEquals("In a meeting", alice.signature);
            assertEquals("In a meeting", listener.signatures.get(0));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void feedbackReachesThePlatformAsTheUsersOwn() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View send = screen.findViewById(R.id.commit);
        screen.clickSubmit(send);
        assertTrue(servers.appRelease.feedback.isEmpty());

        screen.inputFeedback.setText("The inbox is slow");
        assertEquals("17/500", screen.wordCount.getText().toString());
        screen.clickSubmit(send);
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("The inbox is slow", servers.appRelease.feedback.get(alice.uid).get(0).content);
    }

    @Test
    public void feedbackTakesAPictureFromTheAlbum() throws Exception {
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.copy(new File("stubs/server/photos/bob.png").toPath(), new File(pictures, "bob.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        Uri picture;
        try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_display_name = ?", new String[]{"bob.png"}, null)) {
            assertTrue(row.moveToFirst());
            picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0));
        }
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // the gallery answers with the store's content uri, whose path has no dot
        screen.onActivityResult(4097, Activity.RESULT_OK, new Intent().setData(picture));
        waitFor(() -> screen.mImageAdapter.urls.size() == 1);
        assertTrue(new File(screen.mImageAdapter.urls.get(0)).exists());
    }

    @Test
    public void aboutScreenFindsANewerReleaseOfTheApp() throws Exception {
        MamSdk.versionInfo = null;
        servers.appRelease.publish("1.2.0", URL.APP_BUILD + 1, BuildConfigHelper.mamApi() + "app/package?version=1.2.0", "Faster mail", false);
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        waitFor(() -> MamSdk.appVersion() != null);
        assertEquals("NEW", screen.updateOption.subtitleTv.getText().toString());
        assertEquals(URL.APP_BUILD + 1, MamSdk.appVersion().getBuildNo());
        assertTrue(MamSdk.appVersion().hasNewVersion());

        screen.clickUpgrade(null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        String ask = screen.getString(com.branoro.wrap.R.string.need_install_permission);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ask.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertTrue(!screen.isShowing());
    }

    @Test
    public void clearingTheCacheDeletesTheCachedFiles() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        java.io.File cached = new java.io.File(screen.getCacheDir(), "picture.jpg");
        java.nio.file.Files.write(cached.toPath(), new byte[]{1, 2, 3});
        screen.clickClearCache(screen.findViewById(R.id.clear_cache));
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !cached.exists());
        assertTrue(!cached.exists());
    }

    /**
     * The settings screen recreated by the system while it asks whether to clear the cache comes
     * back, without the question.
     */
    @Test
    public void settingsScreenRecreatedWhileAskingToClearTheCacheComesBack() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        screen.clickClearCache(screen.findViewById(R.id.clear_cache));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        SettingActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.findViewById(R.id.clear_cache).isShown());
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof McDialogFragment));
    }

    /** The policy opens in the app's web screen (its page's handlers as the event index names them). */
    @Test
    public void privacyPolicyIsAskedOfTheConfigurationServer() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        screen.clickPrivacy(screen.findViewById(R.id.privacy_policy));
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(BuildConfigHelper.baseHost() + "docs/html/privacy.html", web.getStringExtra("url"));
        assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1:"));
        ResolveInfo page = app.getPackageManager().resolveActivity(web, 0);
        McCordovaActivity shown = Robolectric.buildActivity(McCordovaActivity.class, web.setClassName(app, page.activityInfo.name)).setup().get();
        CordovaFragment fragment = (CordovaFragment) shown.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        assertEquals(web.getStringExtra("url"), shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void myQrCodeOpensMyCardWhenScanned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyQrCodeActivity.class)
                .putExtra("uid", alice.uid).putExtra("appkey", "app");
        MyQrCodeActivity screen = Robolectric.buildActivity(MyQrCodeActivity.class, intent).setup().get();
        waitFor(() -> screen.qrcodeIV.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) screen.qrcodeIV.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));

        MideaAddressBookParsedResult card = (MideaAddressBookParsedResult) ResultParser.parse(scanned);
        String[] identify = card.getXIdentify().split("#");
        assertEquals("chat", identify[1]);
        assertEquals(alice.uid, identify[2]);
        assertEquals("app", identify[3]);
        assertEquals(View.VISIBLE, screen.qrcodeIV.getVisibility());
    }
}
