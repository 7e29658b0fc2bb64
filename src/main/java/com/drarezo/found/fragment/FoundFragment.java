/*
 * Hosts the found tab and picks which child fragment renders it, a list or a web page, from a
 * FoundSetting. fetchData first renders any setting saved as JSON in ConfigBean, then requests a
 * fresh one through MamSdk, skipping the request once one has succeeded for the current MIMClient
 * username. A successful result is saved back and passed to update, which sets foundMode, creates
 * or reuses the matching child and swaps it into the container. getCurFragment maps foundMode back
 * to that child so showTips can be forwarded, and a sticky FoundCountEvent subscriber writes
 * counts onto the tab badge.
 */
package com.drarezo.found.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarezo.base.LazyFragment;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.http.result.Result;
import com.drarezo.im.api.MIMClient;
import com.drarezo.log.MLog;
import com.drarezo.main.MainTabHelper;
import com.drarezo.mam.MamSdk;
import com.drarezo.widget.badge.Badge;
import com.branoro.ConnectApplication;
import com.branoro.bean.ConfigBean;
import com.branoro.event.FoundCountEvent;
import com.branoro.map.sdk.rest.result.FoundMenu;
import com.branoro.map.sdk.rest.result.FoundSetting;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.utils.FragmentUtil;
import com.branoro.wrap.R;

import eventbus.index.rx.transformer.ResultTransformer;
import eventbus.index.tips.TipsShowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoundFragment extends LazyFragment implements TipsShowable {
    /**
     * foundMode holds one of these values; it stays NONE until update first picks a layout, and
     * getCurFragment returns null in that state.
     */
    public static final int FOUND_MODE_NONE = 0;
    public static final int FOUND_MODE_LIST = 1;
    public static final int FOUND_MODE_WEB = 2;

    public FoundListFragment foundListFragment;
    public FoundWebFragment foundWebFragment;
    public int foundMode = FOUND_MODE_NONE;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(android.R.id.text1)
    public TextView text1;

    /**
     * Serializes the whole setting with Gson under the key user_found_cache so loadCache can
     * rebuild it on a later fetch without waiting for the network.
     */
    private void cache(FoundSetting foundSetting) {
//        create config
        Gson gson = new Gson();
        String json = gson.toJson(foundSetting);

        ConfigBean.getInstance().config("user_found_cache", json);
    }

    /**
     * An absent or empty stored string skips the update and leaves the child container as it is;
     * otherwise the JSON is parsed back into a FoundSetting and rendered at once.
     */
    private void loadCache() {
        String user_found_cache = ConfigBean.getInstance().get("user_found_cache");
        if (!TextUtils.isEmpty(user_found_cache)) {
            FoundSetting foundSetting = new Gson().fromJson(user_found_cache, FoundSetting.class);
            MLog.i("loadCache :" + new Gson().toJson(foundSetting));
            update(foundSetting);
        }
    }

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_found, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.doOnViewCreated(view, savedInstanceState);
        // On API 19 and above a status bar view is inserted at index 0 of the toolbar's parent, so
        // it comes before the toolbar in that container.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup parent = (ViewGroup) this.toolbar.getParent();
            parent.addView(StatusBarUtil.createStatusBarView(getActivity(), -1), 0);
        }
        this.text1.setText(R.string.found);
    }



    @Override
    public void fetchData() {
        // Cache first, then network: the stored layout appears at once, and if the request
        // succeeds update runs again with the fresh setting and replaces the child fragment.
        loadCache();
        loadFindSettingMam();
    }

    public Fragment getCurFragment() {
        switch (foundMode) {
            case FOUND_MODE_LIST:
                return foundListFragment;
            case FOUND_MODE_WEB:
                return foundWebFragment;
            default:
                break;

        }
        return null;
    }


    public void loadFindSettingMam(){
        // The flag map is keyed by the current username, so switching users triggers a new
        // request; a missing entry (null) counts as not yet loaded.
        Boolean has = ConnectApplication.firstFindSettingHasLoaded.get(MIMClient.getUsername());
        if(has!=null&&has){
            return;
        }
        // The request runs on an IO thread and the observer runs on the main thread, which update
        // needs because it touches views and fragment transactions.
        MamSdk.restClient().getFindSetting()
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MapObserver<Result<FoundSetting>>() {
                    @Override
                    public void onSuccess(Result<FoundSetting> stringResult) throws Exception {
                        if(stringResult==null){
                            return;
                        }
                        // Only a successful result with data is cached and rendered, and only then
                        // is the user marked as loaded. Failures and empty data only log and leave
                        // the flag unset, so the next fetchData retries.
                        if (stringResult.isSuccess()&&stringResult.getData()!=null) {
                            cache(stringResult.getData());
                            update(stringResult.getData());
                            ConnectApplication.firstFindSettingHasLoaded.put(MIMClient.getUsername(),true);
                        }else {
                            MLog.e(stringResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        MLog.e(throwable);
                    }

                    @Override
                    public boolean showToast(Throwable throwable) {
                        return false;
                    }
                });
    }


    /**
     * Because delivery is sticky, the latest FoundCountEvent posted before this subscriber
     * registers is still handed to it on registration. The badge write is skipped when
     * MainTabHelper returns no badge for this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FoundCountEvent event) {
        Badge badge = MainTabHelper.getBadge(this);
        if (null != badge) {
            badge.setBadgeNumber(event.getCount());
        }
    }

    /**
     * Forwards only to a current child that implements TipsShowable; a null child fails the
     * instanceof test and the call is ignored.
     */
    @Override
    public void showTips(boolean isScroll) {
        if (getCurFragment() instanceof TipsShowable) {
            ((TipsShowable) getCurFragment()).showTips(isScroll);
        }
    }

    public void update(FoundSetting foundSetting) {
        if (foundSetting == null){
            return;
        }
        try {
            this.toolbar.setVisibility(View.GONE);
            // Style "1", a null menu list or an empty menu list all choose the list layout; style
            // "2" with at least one menu chooses the web layout. For example, style "2" with an
            // empty list still gets the list layout, because the first condition is tested first.
            if (TextUtils.equals("1", foundSetting.getFindStyle()) || foundSetting.getFindMenuList() == null || foundSetting.getFindMenuList().isEmpty()) {
//                null or 1
                foundMode = FOUND_MODE_LIST;
                if (foundListFragment == null) {
                    foundListFragment = new FoundListFragment();
                }
                foundListFragment.update(foundSetting);
            } else if (TextUtils.equals("2", foundSetting.getFindStyle())) {
                foundMode = FOUND_MODE_WEB;
                if (foundWebFragment == null) {
                    foundWebFragment = new FoundWebFragment();
                }
                // Only the first menu's href is loaded. The list is non-empty here because the
                // first branch already caught null and empty lists.
                FoundMenu foundMenu = foundSetting.getFindMenuList().get(0);
                String hrefContent = foundMenu.getHrefContent();
                foundWebFragment.initByUrl(hrefContent);

            }
        } catch (Exception e) {
            // An exception while choosing the layout is printed and swallowed, so the replacement
            // below still runs with whatever getCurFragment returns for the current foundMode.
            e.printStackTrace();
        }
        // The current child is handed to FragmentUtil.replaceFragment for the fl_fragment
        // container on every non-null update, even when the mode has not changed.
        FragmentUtil.replaceFragment(this.getChildFragmentManager(), getCurFragment(), com.zendetro.izijin.R.id.fl_fragment);
    }
}
