package com.drarezo.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.bean.ContactBean;
import com.branoro.core.impl.OrganizationJobsTest;
import com.drarezo.dev.DevActivity;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.main.MainHelper;
import com.drarezo.main.MainTabHelper;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mam.MamSdk;
import com.drarezo.me.activity.AppShareActivity;
import com.drarezo.me.activity.FeedbackActivity;
import com.drarezo.me.activity.SettingActivity;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.LocaleHelper;
import com.drarezo.widget.SettingOptionView;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import base.activity.ActivityTracker;
import im.sync.ImConnect;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * From the main screen's me tab, as the user goes: the language chosen in the settings (job 7),
 * sharing the app (22), the developer tools behind the feedback screen's title (85).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrganizationJobsTest.App.class)
public class MeTabJobsTest {
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        ActivityTracker.activityStack.clear();
        ActivityTracker.register(RuntimeEnvironment.getApplication());
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = servers.ports.baseUrl("mucApi");
        option.appKey = "app";
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        OrganizationJobsTest.App.orgServerUrl = servers.ports.baseUrl("contactsApi");
        OrganizationJobsTest.App.accessToken = MucSdk.accessToken();
        ContactBean.init(servers.ports.baseUrl("immApi"));
        MamSdk.builder().context(context).mamApi(servers.ports.baseUrl("mamApi")).appKey("app").init();
        MamSdk.refresh(MucSdk.empId(), MucSdk.accessToken(), MucSdk.uid(), null);
        MIMClient.builder(context).appkey("app").msgServer("127.0.0.1").msgPort(servers.ports.im)
                .immHost(servers.ports.baseUrl("immApi")).isDevVersion(true)
                .converterFactory(new MsgConverterFactory()).init();
        MIMClient.connect(MIMSdkOption.builder().username(MucSdk.uid()).accessToken(MucSdk.accessToken()).empId(MucSdk.empId()).build());
        waitFor(() -> MIMClient.getStatus() == StatusCode.LOGIN_SUCCESS);
    }

    @After
    public void tearDown() {
        if (MainHelper.instance != null) {
            EventBus.getDefault().unregister(MainHelper.instance);
            MainHelper.instance = null;
        }
        EventBus.getDefault().removeAllStickyEvents();
        ImConnect.getInstance().release2();
        MIMClient.clearListeners();
        servers.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The me tab of the main screen. */
    private static View meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        return home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_me)).getView();
    }

    /** Taps the view and opens the screen it starts. */
    private static <T extends Activity> T open(View view, Class<T> screen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        view.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            waitFor(() -> true);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static DialogFragment shownDialog(FragmentActivity screen) {
        DialogFragment shown = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                shown = (DialogFragment) f;
            }
        }
        return shown;
    }

    @Test
    public void languageChosenInTheSettingsIsTheAppsLanguage() throws Exception {
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "zh_CN");
        SettingActivity settings = open(meTab().findViewById(R.id.me_setting), SettingActivity.class);
        settings.findViewById(R.id.language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = shownDialog(settings).getDialog().findViewById(R.id.option_list);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        // row 0 is the sheet's title; then Chinese, English, ...
        options.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en_US", LocaleHelper.getLanguage(settings));
        String english = settings.getString(R.string.p_start_lang_en);
        assertEquals(english, ((SettingOptionView) settings.findViewById(R.id.language)).subtitleTv.getText().toString());

        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(english, ((SettingOptionView) reopened.findViewById(R.id.language)).subtitleTv.getText().toString());
    }

    @Test
    public void shareTheAppShowsItsQrCode() throws Exception {
        View share = meTab().findViewById(R.id.me_app_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        AppShareActivity screen = open(share, AppShareActivity.class);
        ImageView qrCode = screen.findViewById(com.branoro.connect.R.id.qrcode);
        assertEquals(R.drawable.mc_app_share, shadowOf(qrCode.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tenTapsOnTheFeedbackTitleOpenTheDeveloperTools() throws Exception {
        SettingActivity settings = open(meTab().findViewById(R.id.me_setting), SettingActivity.class);
        FeedbackActivity feedback = open(settings.findViewById(R.id.nav_feedback), FeedbackActivity.class);
        TextView title = feedback.getToolbar().findViewById(android.R.id.text1);
        for (int i = 0; i < 9; i++) {
            title.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shownDialog(feedback));
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) shownDialog(feedback).getDialog();
        DevActivity tools = open(ask.getButton(DialogInterface.BUTTON_POSITIVE), DevActivity.class);

        RecyclerView grid = tools.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        View groups = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.textview);
            if (label != null && "联系人分组".contentEquals(label.getText())) {
                groups = label;
            }
        }
        groups.performClick();
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(tools.getPackageName() + ".ContactsDemoActivity", next.getAction());
        assertTrue(tools.getPackageManager().resolveActivity(next, 0) != null);
    }
}
