package com.branoro.serviceno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Bundle;
import android.widget.ImageView;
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
import com.bumptech.glide.request.RequestListener;
import com.drarezo.base.BaseApplication;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.privario.serviceno.dao.db.ServiceDatabase;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import eventbus.index.rx.transformer.ResultTransformer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.sn.ServiceAccountApi;

/** Service accounts (jobs 69, 70) through ServiceBean, its REST client and the DAOs, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServiceAccountJobsTest.App.class)
public class ServiceAccountJobsTest {

    /** The application as ConnectApplication is to the service accounts: their host and the signed-in user. */
    public static class App extends BaseApplication implements SnContext {
        static String snHost;

        @Override
        public String getSnHost() {
            return snHost;
        }

        @Override
        public String getSnImgTextDetailUrl() {
            return snHost + "imgtext/detail";
        }

        @Override
        public String getAccessToken() {
            return MucSdk.accessToken();
        }

        @Override
        public String getBaseAppKey() {
            return BuildConfigHelper.appKey();
        }

        @Override
        public void loadProfilePicture(ImageView imageView, String url, RequestListener<Drawable> listener) {
        }

        @Override
        public int getServiceRecMode(String type, int defaultValue) {
            return defaultValue;
        }

        @Override
        public String getLastUid() {
            return MucSdk.uid();
        }

        @Override
        public Bundle getBundle() {
            return null;
        }

        @Override
        public void reportException(Throwable throwable) {
        }
    }

    private Backend backend;
    private App app;

    @Before
    public void start() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Ports ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        ServiceAccountApi.install(backend);
        backend.start();
        app = (App) RuntimeEnvironment.getApplication();
        App.snHost = ports.baseUrl("mpmApi");
        McPreferences.init(app);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(app, option);
        // the app starts the MAM SDK too; the REST observers report through its context
        MamSdk.builder().context(app).mamApi(ports.baseUrl("mamApi")).appKey(BuildConfigHelper.appKey()).init();
        assertTrue(MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst().isSuccess());
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(ServiceBean.instance);
        ServiceBean.instance = null;
        ServiceBean.doLogout();
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void job69BrowseSearchSubscribeAndUnsubscribe() throws Exception {
        ServiceBean bean = ServiceBean.getInstance();
        ServicePage all = bean.getSnRestClient().getServiceAll(1).compose(new ResultTransformer<>()).blockingFirst().getData();
        assertEquals(2, all.getList().size());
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
    public void job70HistoryKeptAndMenus() throws Exception {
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
