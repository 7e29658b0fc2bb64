package com.drarezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.activity.McBaseActivityTest;
import com.branoro.commonui.util.WebHelper;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.model.UserTagInfo;
import com.drarezo.app.activity.AppStoreActivity;
import com.drarezo.app.activity.ModuleDetailActivity;
import com.drarezo.app.card.CardScaffold;
import com.drarezo.app.fragment.AppFragmentCustom;
import com.drarezo.base.LifecycleFragmentActivity;
import com.drarezo.found.fragment.FoundFragment;
import com.drarezo.found.fragment.FoundListFragment;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.MMKVExtension;
import com.drarezo.util.McPreferences;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.mam.MamApi;

/**
 * The workplace's home page of a tag, the app store with an app's detail, the Found tab, and the
 * mini-app windows, against the app-module stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McBaseActivityTest.TestApp.class)
public class WorkplaceHomeJobsTest {
    private static final String CONFIG_ID = "cfg-workplace";
    private Backend backend;
    private Context context;

    @Before
    public void start() throws Exception {
        Ports ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        MamApi.install(backend);
        backend.start();
        context = RuntimeEnvironment.getApplication();
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(context, option);
        MamSdk.builder().context(context).mamApi(ports.baseUrl("mamApi")).appKey(BuildConfigHelper.appKey()).init();
        MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst();
        MamSdk.refresh(MucSdk.empId(), MucSdk.accessToken(), MucSdk.uid(), MucSdk.getInstance().lastPassword());
        ModuleBean.getInstance(context).getWidgetsWithCardInfo();
        waitFor(() -> moduleCount() == 3);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private int moduleCount() {
        try {
            return ModuleDao.getInstance(context).queryAll().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /**
     * Job 73: a tag's page shows the server's cards of that tag, then the edit button and the
     * closing line, each placeholder card with its own view.
     */
    @Test
    public void tagPageShowsItsCardsThenTheEditButtonAndTheLine() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(LifecycleFragmentActivity.class).setup().get();
        UserTagInfo work = new UserTagInfo();
        work.tagIdentifier = "tag-work";
        work.name = "Work";
        work.tagType = 1;
        Fragment page = AppFragmentCustom.Companion.newInstance(CONFIG_ID, work);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        CardScaffold scaffold = page.requireView().findViewById(R.id.scaffold);
        RecyclerView cards = (RecyclerView) scaffold.getChildAt(0);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 3);
        int count = cards.getAdapter().getItemCount();
        cards.scrollToPosition(count - 1);
        layout(cards);
        View edit = cards.findViewHolderForAdapterPosition(count - 2).itemView;
        View line = cards.findViewHolderForAdapterPosition(count - 1).itemView;
        assertNotNull(edit.findViewById(R.id.card_btn_linear));
        assertNull(line.findViewById(R.id.card_btn_linear));
    }

    /** Job 74: the app store lists the apps; a row opens the app's detail with its name and score. */
    @Test
    public void appStoreListsAppsAndOpensAnAppsDetail() throws Exception {
        MamSdk.restClient().addScore("app-leave", false, 5).blockingFirst();
        AppStoreActivity store = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        List<String> names = texts(list, R.id.app_name);
        assertTrue(names.toString(), names.contains("To-do") && names.contains("Leave requests"));

        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.app_name);
            if (name != null && "Leave requests".contentEquals(name.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(store).getNextStartedActivity();
        ModuleDetailActivity detail = Robolectric.buildActivity(ModuleDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> "Leave requests".contentEquals(detail.app_name.getText())); // shown once its score is fetched
        waitFor(() -> "5".contentEquals(detail.appScore.getText()));
    }

    /** Job 78: the Found tab reads the server's setting and shows its menus as a list. */
    @Test
    public void foundTabShowsTheServersMenus() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(LifecycleFragmentActivity.class).setup().get();
        FoundFragment found = new FoundFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, found).commitNow();
        found.setUserVisibleHint(true);
        waitFor(() -> found.getCurFragment() instanceof FoundListFragment);
        FoundListFragment list = (FoundListFragment) found.getCurFragment();
        waitFor(() -> list.found_app_list != null && list.found_app_list.getAdapter() != null
                && list.found_app_list.getAdapter().getItemCount() == 3);
    }

    /**
     * Job 80: an H5 module opens in the first idle mini-app window; while that window is busy, the
     * next module opens in the second.
     */
    @Test
    public void modulesOpenInIdleMiniAppWindows() {
        WebHelper.intent(context).identifier("app-todo").url("http://127.0.0.1/apps/todo/index.html").start();
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(context.getPackageName() + ".AppBrandUI1", first.getAction());
        assertEquals(context.getPackageName() + ".AppBrandUI1", first.getStringExtra("appBrandId"));

        // the first window is on screen (AppBrandUI sets its bit while resumed)
        MMKVExtension.Companion.mmkvWithIDcrypt("AppBrandUI", 2).putInt("taskState", 0x10000);
        WebHelper.intent(context).identifier("app-leave").url("http://127.0.0.1/apps/leave/index.html").start();
        Intent second = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(context.getPackageName() + ".AppBrandUI2", second.getAction());
    }
}
