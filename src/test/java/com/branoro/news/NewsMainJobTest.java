package com.branoro.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.branoro.AppTestBase;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.news.activity.DetailActivity;
import com.branoro.news.activity.NewsMainActivity;
import com.branoro.news.activity.NewsSearchActivity;
import com.branoro.news.fragment.InNewsFragment;
import com.branoro.news.fragment.NoticeFragment;
import com.branoro.news.fragment.OutNewsFragment;
import com.drarezo.app.WorkplaceHomeJobsTest;
import com.drarezo.main.activity.MainActivity;
import com.zendetro.izijin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The news module tapped in the workplace's apps grid opens the news screen, whose pages
 * show the portal's news inside, outside and notices; an item opens with its comments, and the
 * search goes over the page shown.
 */
public class NewsMainJobTest extends AppTestBase {
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static String text(ListView list, int id) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void newsModuleOpensThePagesOfNewsAndNotices() throws Exception {
        signIn("alice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the News tag's apps grid, where the news module is a fixed favorite; the user taps it
        View module = WorkplaceHomeJobsTest.onTagPage(main, 1, page -> page.findViewWithTag(ModuleUIHelper.MODULE_NEWS));
        assertEquals("News", ((TextView) module.findViewById(R.id.name_tv)).getText().toString());
        module.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsMainActivity.class.getName(), opened.getComponent().getClassName());
        NewsMainActivity screen = Robolectric.buildActivity(NewsMainActivity.class, opened).setup().get();
        layout(screen.vp);
        InNewsFragment inside = (InNewsFragment) screen.fragments[0];
        OutNewsFragment outside = (OutNewsFragment) screen.fragments[1];
        NoticeFragment notices = (NoticeFragment) screen.fragments[2];
        waitFor(() -> inside.adapter.getCount() > 0 && outside.adapter.getCount() > 0 && notices.adapter.getCount() > 0);
        assertEquals("Office move", text(inside.listView, R.id.item_title));
        assertEquals("Trade fair in Hanover", text(outside.listView, R.id.item_title));
        assertEquals("Holiday calendar", text(notices.listView, R.id.item_notice_title));

        inside.listView.performItemClick(null, 0, 0);
        Intent item = shadowOf(screen).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, item).setup().get();
        waitFor(() -> !detail.token.isEmpty());
        shadowOf(detail.wv).getWebViewClient().onPageFinished(detail.wv, "file:///android_asset/detail.html");
        waitFor(() -> "1".equals(detail.tv_comment_all.getText().toString()));

        screen.findViewById(R.id.rb_notice).performClick();
        assertEquals(2, screen.vp.getCurrentItem());
        shadowOf(screen).clickMenuItem(R.id.action_search);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(3, search.getIntExtra("type", -1));
    }
}
