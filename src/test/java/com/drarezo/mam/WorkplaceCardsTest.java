package com.drarezo.mam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branoro.AppTestBase;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.model.EditCardsInfo;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.model.PageInfo;
import com.branoro.map.sdk.model.WidgetCard;
import com.branoro.map.sdk.rest.MapRestClient;
import com.drarezo.app.model.EditCardsRequestBody;
import com.drarezo.http.result.Result;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

/** The workplace page's cards as the card editor loads and saves them, per user; and the apps' cards. */
public class WorkplaceCardsTest extends AppTestBase {
    private static List<String> cardIds(MapRestClient client, String configId) {
        List<String> ids = new ArrayList<>();
        for (WidgetCard card : client.getUserTagCard(configId, "tag-work").blockingFirst().getData().userCardsList) {
            ids.add(card.id);
        }
        return ids;
    }

    private static RequestBody json(Object o) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(o));
    }

    @Test
    public void editedCardsAreSavedForTheirUserOnly() throws Exception {
        signIn("bob");
        MapRestClient client = MamSdk.restClient();
        PageInfo page = client.getPageInfo("12871f55", "001").blockingFirst().getData();
        assertEquals(1, page.isPageEdit);
        String configId = page.id;
        assertEquals("tag-work", client.getUserTags(configId).blockingFirst().getData().get(0).tagIdentifier);
        assertEquals(java.util.Arrays.asList("card-todo", "card-leave"), cardIds(client, configId));

        // the editor's lists: chosen cards (isShow 0), then the others (isShow 1); saved as the new order
        List<EditCardsInfo> edit = client.userGetEditCardsInfo(json(new EditCardsRequestBody("12871f55", true, configId, "tag-work"))).blockingFirst().getData();
        assertEquals(3, edit.size());
        assertEquals(1, edit.get(2).isShow);
        List<EditCardsInfo> mine = new ArrayList<>(edit);
        mine.remove(1);
        Collections.reverse(mine);
        Map<String, String> params = new HashMap<>();
        params.put("tagIdentifier", "tag-work");
        params.put("configId", configId);
        assertTrue(client.saveCardInfo(params, json(mine)).blockingFirst().isSuccess());
        assertEquals(java.util.Arrays.asList("card-calendar", "card-todo"), cardIds(client, configId));
        assertTrue(client.deleteUserCard("card-todo").blockingFirst().isSuccess());
        assertEquals(Collections.singletonList("card-calendar"), cardIds(client, configId));

        // a card of another tag is refused
        params.put("tagIdentifier", "tag-news");
        Result saved = client.saveCardInfo(params, json(mine)).blockingFirst();
        assertFalse(saved.isSuccess());

        // the apps' own cards, as the app center sets them
        assertTrue(client.updateCards("2,1,").blockingFirst().isSuccess());
        assertTrue(client.delFavCard(new String[]{"1"}).blockingFirst().isSuccess());
        for (ModuleInfo m : client.getWidgetsV5().blockingFirst().getData().categories.get(0).modules) {
            m.cardSerial();
            assertEquals(m.widgetId == 2, m.isFavCard());
        }

        signIn("alice");
        waitFor(() -> "alice".equals(MapSDK.getUid()));
        assertEquals(java.util.Arrays.asList("card-todo", "card-leave"), cardIds(MamSdk.restClient(), configId));
    }
}
