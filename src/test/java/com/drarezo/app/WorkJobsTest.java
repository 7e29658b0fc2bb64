package com.drarezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.model.UserTagInfo;
import com.branoro.map.sdk.model.WidgetCard;
import com.branoro.map.sdk.rest.MapRestClient;
import com.drarezo.app.activity.AppCommentActivity;
import com.drarezo.app.activity.AppMarkActivity;
import com.drarezo.app.activity.CardEditActivity;
import com.drarezo.app.activity.CardEditActivityCustom;
import com.drarezo.app.activity.TagEditActivityCustom;
import com.drarezo.app.card.BannerCardView;
import com.drarezo.app.card.CardScaffold;
import com.drarezo.app.card.CardView;
import com.drarezo.app.card.UnUsedCardViewCustom;
import com.drarezo.base.LifecycleFragmentActivity;
import com.drarezo.found.fragment.FoundListFragment;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mam.MamSdk;
import com.drarezo.mam.model.CommentAndScore;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * The workplace's screens against the app-module stand-in: an app's rating and comments, the card
 * and tag editors, the workplace's cards, and the Found tab's list.
 */
public class WorkJobsTest extends AppTestBase {
    private static final String CONFIG_ID = "cfg-workplace";

    @Before
    public void signInBob() throws Exception {
        signIn("bob");
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The texts of a list's rows, in order (the view with this id in each row). */
    private static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Clicks the button of the editor's row that shows this card or tag name. */
    private static void clickInRow(RecyclerView list, String name, int button) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.card_name);
            if (t != null && name.contentEquals(t.getText())) {
                row.findViewById(button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name);
    }

    /** The app's comments, where the user rates and comments, then sees the comment listed. */
    @Test
    public void rateAndCommentAnAppThenSeeItListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppCommentActivity.class)
                .putExtra(AppCommentActivity.IDENTIFIER_EXTRA, "app-todo");
        AppCommentActivity comments = Robolectric.buildActivity(AppCommentActivity.class, intent).setup().get();
        waitFor(() -> !comments.mRefreshLayout.isRefreshing());
        assertEquals(0, comments.mAdapter.getItemCount());

        comments.findViewById(R.id.app_comment_layout).performClick();
        Intent markIntent = shadowOf(comments).getNextStartedActivityForResult().intent;
        AppMarkActivity mark = Robolectric.buildActivity(AppMarkActivity.class, markIntent).setup().get();
        mark.mAppScoreBar.setRating(4);
        mark.mCommentArea.setText("Handy for the week");
        mark.mSubmit.performClick();
        waitFor(mark::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(mark).getResultCode());

        shadowOf(comments).receiveResult(markIntent, Activity.RESULT_OK, null);
        waitFor(() -> comments.mAdapter.getItemCount() == 2);
        assertEquals(Arrays.asList("Handy for the week"), texts(comments.mRecyclerView, R.id.comment_text));
        assertEquals(Arrays.asList("Bob Baker"), texts(comments.mRecyclerView, R.id.user_name));
        CommentAndScore rating = MamSdk.restClient().getCommentAndScore("app-todo").blockingFirst().getData();
        assertEquals(4, rating.getScore());
    }

    /**
     * The News tag's page shows its Banner card and offers Edit cards, which opens its card
     * editor; the tag's cards and the page's tags are edited, saved to the server and read back.
     */
    @Test
    public void editedCardsAndTagsAreSavedAndReadBack() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the page shows its Banner card with the running ads, and the Edit cards button
        WorkplaceHomeJobsTest.onTagPage(main, 1, page -> {
            View banner = page.findViewById(R.id.banner_layout);
            return banner != null && banner.isShown() ? page.findViewById(R.id.card_btn_linear) : null;
        }).performClick();
        Intent cards = shadowOf(main).getNextStartedActivity();
        CardEditActivityCustom cardEditor = Robolectric.buildActivity(CardEditActivityCustom.class, cards).setup().get();
        assertEquals("Edit my cards", ((TextView) cardEditor.getToolbar().findViewById(android.R.id.text1)).getText().toString());
        RecyclerView cardList = cardEditor.findViewById(R.id.content);
        waitFor(() -> cardList.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("Banner", "Apps"), texts(cardList, R.id.card_name));
        clickInRow(cardList, "Banner", R.id.delete_btn);
        cardEditor.onBackPressed();
        waitFor(cardEditor::isFinishing);
        List<String> saved = new ArrayList<>();
        for (WidgetCard card : MamSdk.restClient().getUserTagCard(CONFIG_ID, "tag-news").blockingFirst().getData().userCardsList) {
            saved.add(card.id);
        }
        assertEquals(Arrays.asList("card-apps"), saved);

        Intent tags = new Intent(RuntimeEnvironment.getApplication(), TagEditActivityCustom.class).putExtra("configId", CONFIG_ID);
        TagEditActivityCustom tagEditor = Robolectric.buildActivity(TagEditActivityCustom.class, tags).setup().get();
        waitFor(() -> tagEditor.content.getAdapter().getItemCount() == 5);
        clickInRow(tagEditor.content, "More", R.id.add_btn);
        clickInRow(tagEditor.content, "Work", R.id.delete_btn);
        tagEditor.onBackPressed();
        waitFor(tagEditor::isFinishing);
        assertEquals(153, shadowOf(tagEditor).getResultCode());
        List<String> shown = new ArrayList<>();
        for (UserTagInfo tag : MamSdk.restClient().getUserTags(CONFIG_ID).blockingFirst().getData()) {
            shown.add(tag.tagIdentifier);
        }
        assertEquals(Arrays.asList("tag-news", "tag-more"), shown);
    }

    /**
     * The app cards' editor: a card added there that is not yet a favorite is confirmed, and
     * saving makes it one of the user's cards and adds its app to the favorites.
     */
    @Test
    public void appCardAddedInTheEditorIsSavedWithItsFavorite() throws Exception {
        ModuleBean.getInstance(RuntimeEnvironment.getApplication()).getWidgetsWithCardInfo();
        waitFor(() -> moduleCount() == 5);
        CardEditActivity editor = Robolectric.buildActivity(CardEditActivity.class).setup().get();
        waitFor(() -> editor.content.getAdapter().getItemCount() == 5);
        clickInRow(editor.content, "To-do", R.id.add_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.onBackPressed();
        waitFor(editor::isFinishing);
        for (ModuleInfo m : MamSdk.restClient().getWidgetsV5().blockingFirst().getData().categories.get(0).modules) {
            m.cardSerial();
            // the editor keeps the apps grid's and the banner's own cards; the news app is a fixed favorite
            assertEquals(m.identifier, Arrays.asList("app-todo", "com.drarezo.native.app", "com.drarezo.native.ad")
                    .contains(m.identifier), m.isFavCard());
            assertEquals(m.identifier, Arrays.asList("app-todo", "com.branoro.mideaNews").contains(m.identifier), m.isFavorite());
        }
    }

    private static int moduleCount() {
        try {
            return ModuleDao.getInstance(RuntimeEnvironment.getApplication()).queryAll().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The workplace's cards: the banner card shows the running ads; a card no longer available is removed. */
    @Test
    public void workplaceCardsShowBannersAndRemoveAnUnavailableCard() throws Exception {
        LifecycleFragmentActivity host = Robolectric.buildActivity(LifecycleFragmentActivity.class).setup().get();
        CardScaffold scaffold = new CardScaffold(host);
        host.setContentView(scaffold);
        ModuleInfo ads = new ModuleInfo();
        ads.identifier = "com.drarezo.native.ad";
        BannerCardView banner = new BannerCardView(host, ads);
        MapRestClient client = MamSdk.restClient();
        WidgetCard leave = client.getUserTagCard(CONFIG_ID, "tag-work").blockingFirst().getData().userCardsList.get(1);
        UnUsedCardViewCustom unused = new UnUsedCardViewCustom(host, leave);
        scaffold.setData(new ArrayList<CardView>(Arrays.asList(banner, unused)));
        layout(scaffold);
        waitFor(banner::visible);
        assertEquals(3, banner.bannerAdapter.getCount());
        assertEquals(View.VISIBLE, banner.getView().findViewById(R.id.banner_layout).getVisibility());

        View unusedView = unused.getView();
        assertEquals("Leave requests", ((TextView) unusedView.findViewById(R.id.app_title)).getText().toString());
        unusedView.findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> client.getUserTagCard(CONFIG_ID, "tag-work").blockingFirst().getData().userCardsList.size() == 1);
    }

    /** The Found tab's menus, from the server's setting, grouped and in order. */
    @Test
    public void foundListShowsTheMenusByGroupAndOrder() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FoundListFragment found = new FoundListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, found).commitNow();
        found.update(MamSdk.restClient().getFindSetting().blockingFirst().getData());
        found.setUserVisibleHint(true);
        assertEquals(View.GONE, found.empty_layout.getVisibility());
        assertEquals(Arrays.asList("Calendar", "News", "Expenses"), texts(found.found_app_list, R.id.tv_found));
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i < found.found_app_list.getChildCount(); i++) {
            starts.add(found.found_app_list.getChildAt(i).findViewById(R.id.head_start).getVisibility());
        }
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.VISIBLE), starts);
    }
}
