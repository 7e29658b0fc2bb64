package com.drarezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.branoro.AppTestBase;
import com.branoro.connect.BuildConfig;
import com.drarezo.client.McDataResource;
import com.drarezo.start.activity.PocSettingActivity;
import com.drarezo.util.BuildConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;

/**
 * The private server typed on the settings screen is saved, and the app then reads its hosts
 * and ports from it: the system-configuration client asks that server. A host that is no http(s)
 * address is refused and changes nothing.
 */
public class PocSettingTest extends AppTestBase {
    private Backend backend;
    private Ports ports;

    @Before
    public void start() throws Exception {
        ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static PocSettingActivity save(String host, String msgPort, String filePort) {
        PocSettingActivity screen = Robolectric.buildActivity(PocSettingActivity.class).setup().get();
        screen.hostET.setText(host);
        screen.msgPortET.setText(msgPort);
        screen.filePortET.setText(filePort);
        screen.setBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void savedServerIsWhereTheAppGoes() {
        save("127.0.0.1", "28100", "28101");
        assertEquals("请输入有效http或https地址", ShadowToast.getTextOfLatestToast());
        assertEquals(BuildConfig.BASE_HOST, BuildConfigHelper.baseHost());
        assertEquals(BuildConfig.IM_MSG_PORT, BuildConfigHelper.imMsgPort());

        String host = ports.baseUrl("baseHost").replaceAll("/$", "");
        save(host, "28100", "28101");
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals(host + "/", BuildConfigHelper.baseHost());
        assertEquals("127.0.0.1", BuildConfigHelper.imMsgHost());
        assertEquals(28100, BuildConfigHelper.imMsgPort());
        assertEquals(28101, BuildConfigHelper.imFilePort());
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(McDataResource.getInstance().provideMcClient(context).getServers("android").blockingFirst().isSuccess());

        PocSettingActivity reopened = Robolectric.buildActivity(PocSettingActivity.class).setup().get();
        assertEquals(host, reopened.hostET.getText().toString());
    }
}
