package com.branoro.serviceno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.serviceno.adapter.SNChatAdapter;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.dao.ServiceDao;
import com.branoro.serviceno.dao.ServiceMenuDao;
import com.branoro.serviceno.dao.ServicePushDao;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServiceMenuInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.branoro.serviceno.rest.ServicePage;
import com.branoro.serviceno.rest.ServiceRestClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.privario.serviceno.dao.db.ServiceDatabase;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import eventbus.index.rx.transformer.ResultTransformer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Service accounts through their screens, ServiceBean, its REST client and the DAOs, against the stand-in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServiceAccountJobsTest extends AppTestBase {
    @Before
    public void start() throws Exception {
        signIn("bob");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(ServiceBean.instance);
        ServiceBean.instance = null;
        ServiceBean.doLogout();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void browseSearchSubscribeAndUnsubscribe() throws Exception {
        ServiceBean bean = ServiceBean.getInstance();
        ServicePage all = bean.getSnRestClient().getServiceAll(1).compose(new ResultTransformer<>()).blockingFirst().getData();
        assertEquals(3, all.getList().size());
        assertFalse(all.isHasNextPage());

        List<ServiceInfo> found = bean.getServiceForName("help", 1, 20).blockingFirst().getData().getList();
        assertEquals(1, found.size());
        ServiceInfo it = found.get(0);
        assertEquals("IT help", it.getTitle());
        assertFalse(it.isHasSubed());

        bean.addSubscribe(it);
        assertTrue(bean.getSnRestClient().getServiceById("it").blockingFirst().getData().isHasSubed());
        ServiceDao dao = new ServiceDao(app);
        assertEquals("IT HELP", dao.getActiveBySid("it").getLetter());
        assertEquals(Arrays.asList("it"), sids(dao.getSubscribed()));

        // the unsubscribe sheet of the subscriptions screen
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnSubscribeFragment sheet = UnSubscribeFragment.newInstance().setCurSubscribeInfo(it);
        sheet.show(screen);
        shadowOf(Looper.getMainLooper()).idle();
        TextView tips = sheet.requireDialog().findViewById(R.id.un_sub_tips);
        assertTrue(tips.getText().toString().contains("IT help"));
        sheet.requireDialog().findViewById(R.id.un_sub).performClick();
        assertFalse(bean.getSnRestClient().getServiceById("it").blockingFirst().getData().isHasSubed());
        assertNull(dao.getActiveBySid("it"));
    }

    @Test
    public void historyKeptAndMenus() throws Exception {
        ServiceBean bean = ServiceBean.getInstance();
        ServiceRestClient client = bean.getSnRestClient();
        ServiceInfo hr = client.getServiceById("hr").blockingFirst().getData();
        List<ServicePushInfo> pushes = new ArrayList<>(client.getHistory("hr", 1, 2, null).blockingFirst().getData().getList());
        assertEquals(Arrays.asList("9103", "9102"), pushIds(pushes));
        pushes.addAll(client.getHistory("hr", 2, 2, null).blockingFirst().getData().getList());
        assertEquals("9101", pushes.get(2).getPushId());

        bean.savePush(pushes, hr);
        List<ServicePushInfo> kept = new ServicePushDao(app).queryPage("hr", 0, 10);
        assertEquals(Arrays.asList("9103", "9102", "9101"), pushIds(kept));
        ServiceBean.classifyServiceMessageInfo(kept.get(0));
        assertEquals("New leave rules", kept.get(0).getMsgList().get(0).getTitle());
        assertEquals(2, kept.get(0).getMsgList().size());
        assertEquals(ServicePushInfo.PushType.MULTI, kept.get(0).getEPushType());

        ServiceMenuDao menuDao = new ServiceMenuDao(app);
        menuDao.saveMenu("hr", client.getMenuById("hr").blockingFirst().getData().getButton_list());
        List<ServiceMenuInfo> menus = menuDao.getMenu("hr");
        assertEquals("Handbook", menus.get(0).getName());
        assertEquals("Ask HR", menus.get(1).getSub_button_list().get(0).getName());
    }

    /** Lays a list out as a screen would, so its rows exist. */
    private static void layout(View list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Lets the EventBus's background subscribers and what they post to the main thread finish. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void screensAddSearchSubscribeAndUnsubscribe() throws Exception {
        // adding one: the list of all accounts, subscribe to IT help, its chat opens with a welcome
        ServiceAddActivity add = Robolectric.buildActivity(ServiceAddActivity.class).setup().get();
        RecyclerView all = add.findViewById(R.id.recycle_view);
        layout(all);
        assertEquals(1 + 3, all.getAdapter().getItemCount());
        View itRow = null;
        for (int i = 1; i < 4; i++) {
            View row = all.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.name_tv).equals("IT help")) itRow = row;
        }
        assertEquals("Subscribe", text(itRow, R.id.btn_subscribe));
        itRow.findViewById(R.id.btn_subscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ServiceRestClient client = ServiceBean.getInstance().getSnRestClient();
        assertTrue(client.getServiceById("it").blockingFirst().getData().isHasSubed());
        Intent chat = shadowOf(add).getNextStartedActivity();
        assertEquals(ServiceChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("it", chat.getStringExtra("sid"));
        assertTrue(chat.getBooleanExtra("need_welcome", false));

        // search: a result opens the account's detail
        ServiceSearchActivity search = Robolectric.buildActivity(ServiceSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search)).setText("help");
        shadowOf(Looper.getMainLooper()).idle();
        ListView results = search.findViewById(R.id.listView);
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("it", detail.getStringExtra("sid"));
        ServiceDetailActivity shown = Robolectric.buildActivity(ServiceDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("IT help", ((TextView) shown.findViewById(R.id.name_tv)).getText().toString());

        // the subscriptions, grouped by business type; a row's unsubscribe asks first
        ServiceGroupActivity group = Robolectric.buildActivity(ServiceGroupActivity.class).setup().get();
        StickyListHeadersListView list = group.findViewById(R.id.list_view);
        ListAdapter adapter = list.getAdapter();
        await(() -> adapter.getCount() == 2);
        assertEquals("it", ((ServiceInfo) adapter.getItem(0)).getSid());
        assertEquals("mika", ((ServiceInfo) adapter.getItem(1)).getSid());
        View row = adapter.getView(0, null, list.getWrappedList());
        row.findViewById(R.id.del_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UnSubscribeFragment sheet = null;
        for (Object f : group.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnSubscribeFragment) sheet = (UnSubscribeFragment) f;
        }
        sheet.requireDialog().findViewById(R.id.un_sub).performClick();
        assertFalse(client.getServiceById("it").blockingFirst().getData().isHasSubed());
        await(() -> adapter.getCount() == 1);
        assertEquals("mika", ((ServiceInfo) adapter.getItem(0)).getSid());
    }

    @Test
    public void detailOfAnAccountNotSubscribedOffersSubscribe() throws Exception {
        // opened from a scan: an account not subscribed stays on its detail, offering Subscribe
        ServiceDetailActivity shown = Robolectric.buildActivity(ServiceDetailActivity.class, new Intent()
                .putExtra(ServiceDetailActivity.SID_EXTRA, "it").putExtra(ServiceDetailActivity.FROM_SCAN, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Subscribe", ((TextView) shown.findViewById(R.id.subscribe_btn)).getText().toString());
        assertNull(shadowOf(shown).getNextStartedActivity());
    }

    @Test
    public void chatShowsKeptHistoryAndMenusAct() throws Exception {
        ServiceBean bean = ServiceBean.getInstance();
        ServiceRestClient client = bean.getSnRestClient();
        ServiceInfo hr = client.getServiceById("hr").blockingFirst().getData();
        bean.addSubscribe(hr);
        // the newest push came in already (as a pushed message does); the rest of the history is kept on opening
        bean.savePush(client.getHistory("hr", 1, 1, null).blockingFirst().getData().getList(), hr);

        ServiceChatActivity chat = Robolectric.buildActivity(ServiceChatActivity.class,
                new Intent().putExtra("sid", "hr")).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycle_view);
        layout(messages);
        SNChatAdapter adapter = (SNChatAdapter) messages.getAdapter();
        assertEquals(Arrays.asList("9101", "9102", "9103"), pushIds(adapter.getData()));
        assertEquals("Payslips for October are out",
                text(messages.findViewHolderForAdapterPosition(0).itemView, R.id.text));
        assertEquals("New leave rules", ((TextView) messages.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.mult_listview).findViewById(R.id.title)).getText().toString());

        // the account's menus: a link opens in the web container, a text menu answers in the chat
        LinearLayout menus = chat.findViewById(R.id.menu_bar);
        assertEquals("Handbook", ((TextView) menus.getChildAt(0)).getText().toString());
        menus.getChildAt(0).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").startsWith("https://intranet.corp.test/hr/handbook"));
        menus.getChildAt(1).performClick();
        PopupWindow subMenus = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = subMenus.getContentView().findViewById(R.id.sub_menu_list);
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        ServicePushInfo reply = adapter.getData().get(3);
        assertEquals("Write to hr@corp.test", reply.getContent());
        assertFalse(reply.isSend());

        // the history screen pages the server's history, newest first
        ServiceHistoryActivity history = Robolectric.buildActivity(ServiceHistoryActivity.class,
                new Intent().putExtra("sid", "hr")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SNChatAdapter pages = (SNChatAdapter) ((RecyclerView) history.findViewById(R.id.recycle_view)).getAdapter();
        assertEquals(Arrays.asList("9103", "9102", "9101"), pushIds(pages.getData()));
    }

    @Test
    public void mikaCardRunsItsScene() throws Exception {
        // Mika is among the subscriptions; its chat shows the bot's card
        ServiceGroupActivity group = Robolectric.buildActivity(ServiceGroupActivity.class).setup().get();
        StickyListHeadersListView list = group.findViewById(R.id.list_view);
        await(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list.getWrappedList());
        row.findViewById(R.id.container).performClick();
        Intent open = shadowOf(group).getNextStartedActivity();
        ServiceChatActivity chat = Robolectric.buildActivity(ServiceChatActivity.class, open).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycle_view);
        layout(messages);
        View card = messages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Apply for leave?", text(card, R.id.title));
        RecyclerView values = card.findViewById(R.id.content);
        layout(values);
        assertEquals("Days:", text(values.findViewHolderForAdapterPosition(1).itemView, R.id.label));

        // its button runs the leave scene with the card's values; the answer comes into the chat
        card.findViewById(R.id.mika_btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SNChatAdapter adapter = (SNChatAdapter) messages.getAdapter();
        assertEquals("Leave request leave-1 sent: 2 days from 2024-12-20", adapter.getData().get(1).getContent());
        assertTrue(adapter.getData().get(0).isRead());

        // a scene's page reports its answer through the Mika web plugin's binder
        new com.branoro.web.impl.IMikaBizImpl().submit("{\"no\": \"leave-7\", \"days\": \"3\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leave request leave-7 sent: 3 days from 2024-12-20", adapter.getData().get(2).getContent());
    }

    @Test
    public void unsubscribeSheetSurvivesTheSubscriptionsBeingRecreated() throws Exception {
        // a row's unsubscribe asks first; the screen turns while the sheet is up
        ActivityController<ServiceGroupActivity> controller = Robolectric.buildActivity(ServiceGroupActivity.class).setup();
        StickyListHeadersListView list = controller.get().findViewById(R.id.list_view);
        await(() -> list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list.getWrappedList()).findViewById(R.id.del_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        UnSubscribeFragment sheet = (UnSubscribeFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(UnSubscribeFragment.class.getName());
        TextView tips = sheet.requireDialog().findViewById(R.id.un_sub_tips);
        assertTrue(tips.getText().toString().contains("Mika"));
    }

    private static List<String> sids(List<ServiceInfo> infos) {
        List<String> out = new ArrayList<>();
        for (ServiceInfo i : infos) out.add(i.getSid());
        return out;
    }

    private static List<String> pushIds(List<ServicePushInfo> pushes) {
        List<String> out = new ArrayList<>();
        for (ServicePushInfo p : pushes) out.add(p.getPushId());
        return out;
    }
}
