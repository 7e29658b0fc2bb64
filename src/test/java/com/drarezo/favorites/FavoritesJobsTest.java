package com.drarezo.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.branoro.AppTestBase;
import com.drarezo.http.result.Result;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.zendetro.izijin.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A chat message kept as a favorite on the module platform comes back in the member's favorites, found by
 * its text and read back as the message it was, and is gone once deleted. The favorites client signs its calls with
 * the token the web service's app binder hands out, as in the app.
 */
public class FavoritesJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void keptMessageIsFoundReadBackAndDeleted() throws Exception {
        IMMessage message = com.branoro.bean.MessageBuilder.builder().subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                .body("Lunch at noon in the garden").build();
        message.setFId("bob");
        message.setFName("Bob");
        Favorites favorites = Favorites.getInstance(app);

        Result<String> added = favorites.addFavorite(message.fId, message.fName, Favorite.CHAT,
                message.getSubType(), "Lunch at noon in the garden", IMMessage.getGson().toJson(message), "Team").blockingFirst();
        String id = added.getData();

        Page page = favorites.getFavoriteList(new FavoritesParam.Builder().keyword("garden").pageNum(1).pageSize(15).build())
                .blockingFirst().getData();
        assertEquals(1, page.getList().size());
        Favorite kept = page.getList().get(0);
        assertEquals(id, kept.getId());
        assertEquals("Team", kept.getSourceName());
        IMMessage back = (IMMessage) kept.serial();
        assertEquals("Lunch at noon in the garden", back.getBody());
        assertEquals("Bob", back.fName);

        favorites.delFavorite(id).blockingFirst();
        assertTrue(favorites.getFavoriteList(new FavoritesParam.Builder().pageNum(1).pageSize(15).build())
                .blockingFirst().getData().getList().isEmpty());
    }

    @Test
    public void sendDialogSurvivesTheScreenBeingRecreated() throws Exception {
        IMMessage message = com.branoro.bean.MessageBuilder.builder().subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                .body("Lunch at noon in the garden").build();
        // the favorites screen, opened to pick for a chat, asks before sending; the screen turns while it asks
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(app, FavoritesActivity.class).putExtra(FavoritesActivity.EXTRA_FOR_CHAT, true)).setup();
        FavoriteSendDialog.Companion.show(controller.get().getSupportFragmentManager(), "alice|bob", "bob", message);
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment send = (DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(FavoriteSendDialog.class.getSimpleName());
        TextView shown = send.requireDialog().findViewById(R.id.description);
        assertEquals("Lunch at noon in the garden", shown.getText().toString());
    }
}
