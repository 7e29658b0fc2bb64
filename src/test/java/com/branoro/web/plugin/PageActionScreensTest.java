package com.branoro.web.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.bean.SettingBean;
import com.branoro.videorecord.record.CameraActivity;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.fragment.OrganizationFragment;
import com.drarezo.me.activity.AboutActivity;
import com.drarezo.me.activity.FeedbackActivity;
import com.drarezo.me.activity.SettingActivity;
import com.drarezo.start.activity.LockActivity;
import com.drarezo.web.CordovaFragment;
import com.drarezo.web.McCordovaActivity;
import com.zendetro.izijin.R;

import java.io.File;
import java.nio.file.Files;

import org.apache.cordova.engine.SystemExposedJsApi;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * A page's calls that open the app's screens by the actions the plugins start: about, the settings
 * and feedback come up, a video recorded for the page comes back with its length, the gesture check
 * comes up; a department picked in the member chooser comes back to the page.
 */
public class PageActionScreensTest extends AppTestBase {
    private McCordovaActivity screen;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        signIn("alice");
        // a page in the H5 container, opened as WebHelper opens pages
        screen = Robolectric.buildActivity(McCordovaActivity.class, resolved(new Intent(app.getPackageName() + ".ModuleWebActivity")
                .putExtra("url", "https://h5.example/index.html"), McCordovaActivity.class)).setup().get();
        web = ((CordovaFragment) screen.getSupportFragmentManager().findFragmentById(R.id.framelayout)).getWebView();
    }

    /** The intent as the system hands it to the screen its action names (none, or another, fails). */
    private Intent resolved(Intent intent, Class<? extends Activity> screen) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull(intent.getAction(), info);
        assertEquals(screen.getName(), info.activityInfo.name);
        return new Intent(intent).setClassName(app, info.activityInfo.name);
    }

    /** The page calls service.action through the Cordova bridge. */
    private void exec(String service, String action, String callbackId, String args) {
        ((SystemExposedJsApi) shadowOf(web).getJavascriptInterface("_cordovaNative")).exec(service, action, callbackId, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answer the page gets for callbackId, once it comes. */
    private String answer(String callbackId) throws Exception {
        String[] js = new String[1];
        waitFor(() -> (js[0] = shadowOf(web).getLastEvaluatedJavascript()) != null && js[0].contains("\"" + callbackId + "\""));
        return js[0];
    }

    private <T extends Activity> T opened(Class<T> type) {
        return Robolectric.buildActivity(type, resolved(shadowOf(screen).getNextStartedActivity(), type)).setup().get();
    }

    private ShadowActivity.IntentForResult askedForResult() throws Exception {
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void commonPluginsOpenTheAppsScreensAndARecordedVideoComesBack() throws Exception {
        exec("MideaCommon", "showAppView", "About1", "[\"aboutView\"]");
        assertTrue(answer("About1").startsWith("cordova.callbackFromNative(\"About1\",true,"));
        assertFalse(opened(AboutActivity.class).isFinishing());

        exec("MideaCommon", "showSetView", "Set1", "[]");
        assertTrue(answer("Set1").startsWith("cordova.callbackFromNative(\"Set1\",true,"));
        assertFalse(opened(SettingActivity.class).isFinishing());

        exec("MideaSale", "showFeedback", "Feedback1", "[]");
        assertFalse(opened(FeedbackActivity.class).isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        exec("MideaCommon", "videoRecord", "Video1", "[5]");
        ShadowActivity.IntentForResult record = askedForResult();
        assertEquals(5, record.intent.getIntExtra("record_time_limit", 0));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, resolved(record.intent, CameraActivity.class)).setup().get();
        // the device's camera app records 3 s into the file asked for
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File video = new File(new File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(), "video"), output.getLastPathSegment());
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());
        shadowOf(screen).receiveResult(record.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        String recorded = answer("Video1");
        assertTrue(recorded, recorded.startsWith("cordova.callbackFromNative(\"Video1\",true,"));
        assertTrue(recorded, recorded.contains("\"duration\":3"));
        assertTrue(recorded, recorded.contains(output.getLastPathSegment()));

        // with the gesture lock on, the page's password check asks for the gesture
        SettingBean.getInstance().setLockPatternEnable(true);
        exec("MideaCommon", "authPassword", "Auth1", "[]");
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, resolved(askedForResult().intent, LockActivity.class)).setup().get();
        assertFalse(lock.isFinishing());
        assertNotNull(lock.findViewById(R.id.patter_lock_view));
    }

    @Test
    public void aLocalFileOpensInAnotherAppThroughTheAppsFileProvider() throws Exception {
        File report = new File(app.getFilesDir(), "report.pdf");
        Files.write(report.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        exec("Pdf", "choiceOtherApp", "Open1", "[\"" + report.getPath() + "\"]");
        String opened = answer("Open1");
        assertTrue(opened, opened.startsWith("cordova.callbackFromNative(\"Open1\",true,"));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(app.getPackageName() + ".fileProvider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The row of the list that shows the name, after laying the list out. */
    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.name);
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void departmentPickedInTheMemberChooserComesBackToThePage() throws Exception {
        exec("Organization", "chooseDepart", "Dept1", "[{\"limit\":1}]");
        ShadowActivity.IntentForResult asked = askedForResult();
        ChooseActivity chooser = Robolectric.buildActivity(ChooseActivity.class, resolved(asked.intent, ChooseActivity.class)).setup().get();
        View[] engineering = new View[1];
        waitFor(() -> chooser.currentFragment instanceof OrganizationFragment
                && (engineering[0] = row(((OrganizationFragment) chooser.currentFragment).orgList, "Engineering")) != null);
        engineering[0].findViewById(R.id.checkbox).performClick();
        chooser.okBtn.performClick();
        waitFor(chooser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        String picked = answer("Dept1");
        assertTrue(picked, picked.startsWith("cordova.callbackFromNative(\"Dept1\",true,"));
        assertTrue(picked, picked.contains("1000110"));
        assertFalse(picked, picked.contains("1000120"));
    }

    @Test
    public void closingTheMemberChooserWithoutAPickAnswersThePage() throws Exception {
        exec("MideaUser", "departmentChoose", "Dept2", "[{\"limit\":1}]");
        ShadowActivity.IntentForResult asked = askedForResult();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(answer("Dept2").startsWith("cordova.callbackFromNative(\"Dept2\",false,"));
    }
}
