package com.drarezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branoro.AppTestBase;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.commonui.util.WebHelper;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.model.UserTagInfo;
import com.branoro.map.sdk.rest.result.Snapshot;
import com.drarezo.app.activity.AppStoreActivity;
import com.drarezo.app.activity.ModuleDetailActivity;
import com.drarezo.app.activity.V5AppCenterActivity;
import com.drarezo.app.adapter.AppSnapshotAdapter;
import com.drarezo.app.adapter.WorkplaceFragmentItemAdapter;
import com.drarezo.app.card.CardScaffold;
import com.drarezo.app.fragment.AppFragmentCustom;
import com.drarezo.app.fragment.WorkplaceFragmentCustom;
import com.drarezo.appbrand.AppBrandUI1;
import com.drarezo.found.fragment.FoundFragment;
import com.drarezo.found.fragment.FoundListFragment;
import com.drarezo.main.MainTabHelper;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mam.MamSdk;
import com.drarezo.util.MMKVExtension;
import com.google.android.material.tabs.TabLayout;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

/**
 * The workplace tab with its tags, the app store with an app's detail, the Found tab, and the
 * mini-app windows, against the app-module stand-in, bob signed in.
 */
public class WorkplaceHomeJobsTest extends AppTestBase {
    private Context context;

    @Before
    public void start() throws Exception {
        signIn("bob");
        context = app;
        ModuleBean.getInstance(context).getWidgetsWithCardInfo();
        waitFor(() -> moduleCount() == 5);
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

    /** Opens the main screen's Workplace tab and gives it once it shows the page's two tags. */
    private static View workplace(MainActivity main) throws InterruptedException {
        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_apps);
        waitFor(() -> true);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        View workplace = home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_apps)).getView();
        waitFor(() -> ((TabLayout) workplace.findViewById(R.id.tab_layout)).getTabCount() == 2);
        return workplace;
    }

    /**
     * Opens the main screen's Workplace tab, picks the tag at this place and gives the view that find
     * picks on its page, once shown.
     */
    public static View onTagPage(MainActivity main, int tag, Function<View, View> find) throws InterruptedException {
        View workplace = workplace(main);
        ((TabLayout) workplace.findViewById(R.id.tab_layout)).getTabAt(tag).select();
        ViewPager pager = workplace.findViewById(R.id.viewpager);
        View[] found = new View[1];
        waitFor(() -> {
            Fragment page = ((WorkplaceFragmentItemAdapter) pager.getAdapter()).getCurrentFragmentItem();
            if (page == null || page.getView() == null) return false;
            layout(page.getView());
            found[0] = find.apply(page.getView());
            return found[0] != null;
        });
        return found[0];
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
     * The main screen's Workplace tab shows the server's tags of the page, and the first
     * tag's page its cards.
     */
    @Test
    public void workplaceTabShowsTheTagsAndTheFirstTagsCards() throws Exception {
        View workplace = workplace(Robolectric.buildActivity(MainActivity.class).setup().get());
        TabLayout tags = workplace.findViewById(R.id.tab_layout);
        assertEquals("Work", tags.getTabAt(0).getText().toString());
        assertEquals("News", tags.getTabAt(1).getText().toString());

        // the Work tag's page, the pager's shown one
        ViewPager pager = workplace.findViewById(R.id.viewpager);
        Supplier<Fragment> page = () -> ((WorkplaceFragmentItemAdapter) pager.getAdapter()).getCurrentFragmentItem();
        waitFor(() -> page.get() != null && page.get().getView() != null);
        assertEquals("Work", ((UserTagInfo) page.get().requireArguments().getSerializable(AppFragmentCustom.KEY_USER)).name);
        CardScaffold scaffold = page.get().requireView().findViewById(R.id.scaffold);
        RecyclerView cards = (RecyclerView) scaffold.getChildAt(0);
        // the tag is editable (isEdit 1): its locked card only, the to-do app's, no edit button
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        layout(cards);
        View todo = cards.findViewHolderForAdapterPosition(0).itemView;
        assertNull(todo.findViewById(R.id.empty_tv));
        assertNull(todo.findViewById(R.id.card_btn_linear));
    }

    /** The page's two tags removed one after the other leave the Workplace tab with none. */
    @Test
    public void bothTagsRemovedInTurnLeaveNoTags() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View workplace = workplace(main);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        WorkplaceFragmentCustom page = (WorkplaceFragmentCustom) home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_apps));
        page.removeTag("tag-work");
        page.removeTag("tag-news");
        assertEquals(0, ((TabLayout) workplace.findViewById(R.id.tab_layout)).getTabCount());
    }

    /** The News app held on the News tag's apps grid is pinned to the home screen from its menu. */
    @Test
    public void heldAppIsPinnedToTheHomeScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        onTagPage(main, 1, page -> page.findViewWithTag(ModuleUIHelper.MODULE_NEWS)).performLongClick();
        RecyclerView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        layout(menu);
        assertEquals("Add to home screen", ((TextView) menu.getChildAt(0).findViewById(R.id.textview)).getText().toString());
        menu.getChildAt(0).performClick();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        waitFor(() -> shortcuts.getPinnedShortcuts().size() == 1);
        assertEquals("News", shortcuts.getPinnedShortcuts().get(0).getShortLabel().toString());
    }

    /** The app store lists the apps; a row opens the app's detail with its name and score. */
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

    /** An app's detail given new snapshots shows them in place of the ones it showed. */
    @Test
    public void appDetailShowsNewSnapshotsInPlaceOfTheEarlierOnes() throws Exception {
        Intent intent = new Intent(context, ModuleDetailActivity.class)
                .putExtra(ModuleDetailActivity.MODULE_EXTRA, ModuleDao.getInstance(context).queryAll().get(0));
        ModuleDetailActivity detail = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        AppSnapshotAdapter snapshots = new AppSnapshotAdapter();
        detail.recyclerView.setAdapter(snapshots);
        snapshots.setData(snapshots("one.png", "two.png"));
        layout(detail.recyclerView);
        snapshots.setData(snapshots("three.png", "four.png"));
        layout(detail.recyclerView);
        assertEquals(2, detail.recyclerView.getChildCount());
    }

    private static List<Snapshot> snapshots(String... names) {
        List<Snapshot> list = new ArrayList<>();
        for (String name : names) {
            Snapshot snapshot = new Snapshot();
            snapshot.setSnapshot("https://mam.example/" + name);
            list.add(snapshot);
        }
        return list;
    }

    /**
     * The app center's favourites show the header row alone; opened for editing they list the
     * header and every favourite, and closed again the header alone.
     */
    @Test
    public void appCenterFavouritesOpenForEditingAndCloseAgain() throws Exception {
        V5AppCenterActivity center = Robolectric.buildActivity(V5AppCenterActivity.class).setup().get();
        RecyclerView favourites = center.findViewById(R.id.fav_list);
        waitFor(() -> favourites.getAdapter() != null);
        layout(favourites);
        assertEquals(1, favourites.getChildCount());
        assertEquals(2, center.favAdapter.getData().size()); // the header and the News app
        center.favAdapter.setIsEdit(true);
        waitFor(() -> {
            layout(favourites);
            return favourites.getChildCount() == 2;
        });
        assertEquals("News", ((TextView) favourites.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_tv)).getText().toString());
        center.favAdapter.setIsEdit(false);
        waitFor(() -> {
            layout(favourites);
            return favourites.getChildCount() == 1;
        });
    }

    /** The main screen's Found tab lists the server's menus; a menu opens its page. */
    @Test
    public void foundTabListsTheServersMenusAndOpensAMenusPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        assertTrue(home.requireView().findViewById(R.id.tab_found).performClick());
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_found)) != null);
        FoundFragment found = (FoundFragment) home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_found));
        waitFor(() -> found.getCurFragment() instanceof FoundListFragment && found.getCurFragment().getView() != null);
        RecyclerView list = ((FoundListFragment) found.getCurFragment()).found_app_list;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Calendar", "News", "Expenses"), texts(list, R.id.tv_found));

        list.getChildAt(0).findViewById(R.id.found_layout).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getPackageName() + ".ModuleWebActivity", page.getAction());
        assertTrue(page.getStringExtra("url").endsWith("/found/calendar.html"));
    }

    /**
     * An H5 module opens in the first idle mini-app window; while that window is busy, the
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

    /** With every mini-app window busy, the module opens in the window whose task is ended. */
    @Test
    public void moduleOpensInTheEndedWindowWhenAllAreBusy() {
        MMKVExtension.Companion.mmkvWithIDcrypt("AppBrandUI", 2).putInt("taskState", 0x11111);
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseIntent = new Intent().putExtra("appBrandId", context.getPackageName() + ".AppBrandUI2");
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        shadowOf(context.getSystemService(ActivityManager.class)).setAppTasks(List.of(task));
        WebHelper.intent(context).identifier("app-todo").url("http://127.0.0.1/apps/todo/index.html").start();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(context.getPackageName() + ".AppBrandUI2", open.getAction());
        assertTrue(shadowOf(task).isFinishedAndRemoved());
    }

    /** A mini-app window's title bar shows More and Close; Close ends the window. */
    @Test
    public void miniAppWindowShowsMoreAndCloseAndCloseEndsIt() {
        WebHelper.intent(context).identifier("app-todo").url("http://127.0.0.1/apps/todo/index.html").start();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppBrandUI1 window = Robolectric.buildActivity(AppBrandUI1.class, open).setup().get();
        assertTrue(window.findViewById(R.id.action_overflow).isShown());
        assertEquals("More", window.findViewById(R.id.action_overflow).getContentDescription());
        assertEquals("Close", window.findViewById(R.id.action_close).getContentDescription());
        assertTrue(window.findViewById(R.id.action_close).performClick());
        assertTrue(window.isFinishing());
    }
}
