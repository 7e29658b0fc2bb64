package com.drarezo.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

import com.branoro.AppTestBase;
import com.drarezo.dev.DevActivity;
import com.drarezo.main.MainTabHelper;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.me.activity.AppShareActivity;
import com.drarezo.me.activity.FeedbackActivity;
import com.drarezo.me.activity.SettingActivity;
import com.drarezo.util.LocaleHelper;
import com.drarezo.widget.SettingOptionView;
import com.zendetro.izijin.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * From the main screen's me tab, as the user goes: the language chosen in the settings,
 * sharing the app, the developer tools behind the feedback screen's title.
 */
public class MeTabJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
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
