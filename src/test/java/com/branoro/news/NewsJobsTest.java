package com.branoro.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.branoro.AppTestBase;
import com.branoro.news.activity.DetailActivity;
import com.branoro.news.activity.NewsSearchActivity;
import com.branoro.news.fragment.InNewsFragment;
import com.branoro.news.fragment.NoticeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * News against the stand-in portal: the news and notice lists, an item with its
 * comments (one added is kept), a notice's detail, the search.
 */
public class NewsJobsTest extends AppTestBase {
    @Before
    public void start() throws Exception {
        signIn("bob");
    }

    private static ListView show(Fragment fragment) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = fragment.requireView().findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter().getCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newsAndNoticeListsShowThePortalsItems() throws Exception {
        InNewsFragment inNews = new InNewsFragment();
        ListView list = show(inNews);
        // the internal delivery in the user's language (en-US), without the recommended item
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Office move", text(row, R.id.item_title));
        assertEquals("Company", text(row, R.id.item_tag));
        list.performItemClick(row, 0, 0);
        Intent opened = shadowOf(inNews.requireActivity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("N1", opened.getStringExtra("fdID"));
        assertEquals("0", opened.getStringExtra("flag"));

        ListView notices = show(new NoticeFragment());
        assertEquals(2, notices.getAdapter().getCount());
        View top = notices.getAdapter().getView(0, null, notices);
        assertEquals("HR", text(top, R.id.item_notice_tag));
        assertEquals("Holiday calendar", text(top, R.id.item_notice_title));
        assertEquals("2026-12-02", text(top, R.id.item_notice_time));
    }

    private static DetailActivity open(String fdId, String flag) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("fdID", fdId).putExtra("flag", flag).putExtra("commentId", fdId);
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        waitFor(() -> !screen.token.isEmpty());
        shadowOf(screen.wv).getWebViewClient().onPageFinished(screen.wv, "file:///android_asset/detail.html");
        waitFor(() -> screen.ll.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void itemShowsItsCommentsAndAnAddedCommentIsKept() throws Exception {
        DetailActivity screen = open("N1", "0");
        assertEquals("1", screen.tv_comment_all.getText().toString());
        assertTrue(shadowOf(screen.wv).getLastLoadedUrl().contains("Is the canteen moving too?"));

        screen.findViewById(R.id.tv_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.view_detail_comment.getVisibility());
        screen.et_comment_detail.setText("See you upstairs");
        screen.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "2".equals(screen.tv_comment_all.getText().toString()));
        assertTrue(shadowOf(screen.wv).getLastLoadedUrl(), shadowOf(screen.wv).getLastLoadedUrl().startsWith("javascript:addCommentsToTop("));
        assertEquals(screen.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
        assertEquals("bob", servers.news.comments("N1").get(0).get("fdUid").getAsString());

        // kept: the item opened again shows both comments, the new one first
        String comments = shadowOf(open("N1", "0").wv).getLastLoadedUrl();
        assertTrue(comments.indexOf("See you upstairs") < comments.indexOf("Is the canteen moving too?"));
    }

    @Test
    public void commentThePortalRefusesOnAnItemWithoutCommentsIsNotCounted() throws Exception {
        // the portal keeps no comment thread under this id, so it refuses the comment
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("fdID", "N2").putExtra("flag", "0").putExtra("commentId", "N9");
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        waitFor(() -> !screen.token.isEmpty());
        shadowOf(screen.wv).getWebViewClient().onPageFinished(screen.wv, "file:///android_asset/detail.html");
        waitFor(() -> screen.ll.getVisibility() == View.VISIBLE);
        assertEquals("0", screen.tv_comment_all.getText().toString());

        screen.findViewById(R.id.tv_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.et_comment_detail.setText("See you upstairs");
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.tv_send).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(screen.getString(R.string.comment_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("0", screen.tv_comment_all.getText().toString());
        assertEquals(View.VISIBLE, screen.view_detail_comment.getVisibility());
    }

    @Test
    public void noticeShowsItsTextWithoutComments() throws Exception {
        DetailActivity screen = open("T1", "1");
        assertEquals(View.GONE, screen.ll_comment.getVisibility());
        String page = shadowOf(screen.wv).getLastLoadedUrl();
        assertTrue(page.startsWith("javascript:initContent("));
        assertTrue(page.contains("The holiday calendar for next year."));
    }

    @Test
    public void noticeShowsItsPublishTime() throws Exception {
        String page = shadowOf(open("T1", "1").wv).getLastLoadedUrl();
        assertTrue(page, page.contains("\"docCreateTime\":\"2026-12-02 09:00\""));
    }

    @Test
    public void searchFindsItemsAndMarksTheWordsInTheTitle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsSearchActivity.class).putExtra("type", 1);
        NewsSearchActivity screen = Robolectric.buildActivity(NewsSearchActivity.class, intent).setup().get();
        TextView box = screen.findViewById(R.id.search_et);
        box.setText("office");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView list = screen.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.item_title);
        assertEquals("Office move", title.getText().toString());
        Spanned marked = (Spanned) title.getText();
        Object[] spans = marked.getSpans(0, marked.length(), Object.class);
        assertEquals(1, spans.length);
        assertEquals(0, marked.getSpanStart(spans[0]));
        assertEquals(6, marked.getSpanEnd(spans[0]));
        assertFalse(screen.findViewById(R.id.empty_layout).isShown());
    }

    @Test
    public void searchWithoutHitsClearsTheEarlierHits() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsSearchActivity.class).putExtra("type", 1);
        NewsSearchActivity screen = Robolectric.buildActivity(NewsSearchActivity.class, intent).setup().get();
        TextView box = screen.findViewById(R.id.search_et);
        ListView list = screen.findViewById(R.id.list_view);
        box.setText("office");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> list.getAdapter().getCount() > 0);
        box.setText("tractor");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> screen.findViewById(R.id.empty_layout).isShown());
        assertEquals(0, list.getAdapter().getCount());
    }
}
