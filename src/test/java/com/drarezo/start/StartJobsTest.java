package com.drarezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branoro.AppTestBase;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.search.V5SearchActivity;
import com.drarezo.share.McShareActivity;
import com.drarezo.share.McShareFragment;
import com.drarezo.start.activity.GuidePageActivity;
import com.drarezo.start.activity.LockActivity;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.start.activity.LogoutActivity;
import com.drarezo.start.activity.McLaunchActivity;
import com.drarezo.start.activity.SplashActivity;
import com.drarezo.start.bean.ShortcutHelper;
import com.drarezo.start.fragment.DeviceBindFragment;
import com.drarezo.util.DeviceUtils;
import com.zendetro.izijin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start: the launch (the guide pages once per build, then the login), device
 * binding after a login, log out, the home-screen shortcuts' screen, the share
 * sheet of a web page.
 */
public class StartJobsTest extends AppTestBase {
    private Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    @Test
    public void launchShowsTheGuideOncePerBuildThenTheLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent guide = nextStarted();
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());
        GuidePageActivity pages = Robolectric.buildActivity(GuidePageActivity.class, guide).setup().get();
        assertEquals(3, ((ViewPager) pages.findViewById(R.id.view_pager)).getAdapter().getCount());
        pages.findViewById(R.id.guide_button).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(pages.isFinishing());

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginOnANewDeviceBindsItAfterTheUserAgrees() throws Exception {
        servers.store.accountByName("bob").deviceBind = true;
        LoginInfo info = MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst().getData();
        assertTrue(info.isDoDeviceBind());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DeviceBindFragment binding = DeviceBindFragment.attach(host);
        shadowOf(Looper.getMainLooper()).idle();
        binding.onLoginSuccess(info);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = null;
        for (Fragment f : binding.getChildFragmentManager().getFragments()) {
            ask = (DialogFragment) f;
        }
        assertNotNull(ask);
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent lock = nextStarted();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(DeviceUtils.getAndroidID(app), servers.store.accountByName("bob").boundDevice);
        assertFalse(MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst().getData().isDoDeviceBind());
    }

    @Test
    public void aBindThatFailsWithoutAnHttpErrorGoesBackToTheLoginScreen() throws Exception {
        servers.store.accountByName("bob").deviceBind = true;
        LoginInfo info = MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst().getData();
        // the network goes away before the user agrees
        servers.backend.stop();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DeviceBindFragment binding = DeviceBindFragment.attach(host);
        shadowOf(Looper.getMainLooper()).idle();
        binding.onLoginSuccess(info);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = (DialogFragment) binding.getChildFragmentManager().getFragments().get(0);
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheLoginAndOpensTheLoginScreen() throws Exception {
        signIn("bob");
        assertTrue(MucSdk.canLogin());
        Robolectric.buildActivity(LogoutActivity.class, new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".logout")).setup();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(MucSdk.canLogin());
    }

    @Test
    public void shortcutOpensItsScreenOnlyWhenLoggedIn() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent search = new Intent(app, McLaunchActivity.class).setAction(Intent.ACTION_VIEW)
                .putExtra(ShortcutHelper.IDENTIFIER, ShortcutHelper.IDENTIFIER_SEARCH);
        Robolectric.buildActivity(McLaunchActivity.class, search).setup();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("bob");
        McLaunchActivity launcher = Robolectric.buildActivity(McLaunchActivity.class, search).setup().get();
        assertEquals(V5SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void shareSheetOfAWebPageCopiesItsLink() throws Exception {
        Intent intent = new Intent(app, McShareActivity.class)
                .putExtra(McShareFragment.EXTRA_SHARE_RANGE, McShareFragment.RANGE_ALL)
                .putExtra(McShareFragment.EXTRA_CATEGORY, McShareFragment.CATEGORY_WEB)
                .putExtra(McShareFragment.EXTRA_TITLE, "Notice")
                .putExtra(McShareFragment.EXTRA_URL, "http://127.0.0.1/notice.html");
        McShareActivity screen = Robolectric.buildActivity(McShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        McShareFragment sheet = (McShareFragment) screen.getSupportFragmentManager().findFragmentByTag(McShareFragment.TAG);
        RecyclerView actions = sheet.getDialog().findViewById(R.id.list2);
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        actions.layout(0, 0, 1080, actions.getMeasuredHeight());
        // refresh, favorite, copy link, open in a browser
        assertEquals(4, actions.getAdapter().getItemCount());
        actions.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/notice.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(screen.isFinishing());
    }
}
