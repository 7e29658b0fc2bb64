package com.drarezo.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.branoro.core.impl.OrganizationJobsTest;
import com.branoro.web.IBinderPool;
import com.branoro.web.WebAidlManger;
import com.branoro.web.WebService;
import com.drarezo.http.result.Result;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;
import com.tencent.mmkv.MMKV;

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
 * Job 79: a chat message kept as a favorite on the module platform comes back in the member's favorites, found by
 * its text and read back as the message it was, and is gone once deleted. The favorites client signs its calls with
 * the token the web service's app binder hands out, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrganizationJobsTest.App.class)
public class FavoritesJobsTest {
    private StandInServers servers;
    private Context context;

    @Before
    public void setUp() throws Exception {
        Ports ports = Ports.ephemeral();
        // the favorites client asks the module platform at the build's address
        ports.http.put("mamApi", new Ports().http.get("mamApi"));
        servers = StandInServers.start(ports);
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        // as the app's start sets the IM SDK up: the messages' bodies are read with its converters
        MIMClient.builder(context).appkey("app").msgServer("127.0.0.1").msgPort(servers.ports.im)
                .immHost(servers.ports.baseUrl("immApi")).isDevVersion(true).converterFactory(new MsgConverterFactory()).init();
        WebService service = Robolectric.buildService(WebService.class).create().get();
        WebAidlManger.setBinderPool(IBinderPool.Stub.asInterface(service.onBind(new Intent(context, WebService.class))));
    }

    @After
    public void tearDown() {
        WebAidlManger.setBinderPool(null);
        servers.stop();
    }

    @Test
    public void keptMessageIsFoundReadBackAndDeleted() throws Exception {
        IMMessage message = com.branoro.bean.MessageBuilder.builder().subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                .body("Lunch at noon in the garden").build();
        message.setFId("bob");
        message.setFName("Bob");
        Favorites favorites = Favorites.getInstance(context);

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
}
