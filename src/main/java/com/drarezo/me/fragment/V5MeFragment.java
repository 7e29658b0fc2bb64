/*
 * Profile tab page that shows the current user's name, gender icon, avatar and signature. It also
 * offers edit, QR code, favorites and settings entries. onCreateView binds the views.
 * onViewCreated adds the status-bar margin, throttles the clicks, fills the page from MucSdk's
 * cached user, links the appbar zoom to the tagged view and registers with EventBus. The first
 * time the page becomes visible, setUserVisibleHint fetches fresh user details, and refreshUser
 * then loads the signature. Later changes to the signature and avatar arrive as SignatureEvent and
 * HeadChangeEvent. onDestroy unregisters from EventBus and disposes the pending user request.
 */
package com.drarezo.me.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.fragment.ProfilePictureFragment;
import com.drarezo.favorites.FavoritesActivity;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.me.activity.AppShareActivity;
import com.drarezo.me.activity.MyQrCodeActivity;
import com.drarezo.me.activity.SettingActivity;
import com.drarezo.me.activity.V5MeActivity;
import com.drarezo.me.events.HeadChangeEvent;
import com.drarezo.me.events.SignatureEvent;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.callback.MucUserInfoCallback;
import com.drarezo.muc.api.model.UserDetail;
import com.drarezo.muc.api.model.UserInfo;
import com.drarezo.session.widget.AppbarZoomBehavior;
import com.branoro.bean.UserAppAccess;
import com.branoro.core.impl.Organization;
import com.branoro.fragment.McBaseFragment;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import eventbus.index.prefs.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  appBarLayout 中的 tag为 "translationTarget" 的View 会随着Appbar滚动而联动
 */
public class V5MeFragment extends McBaseFragment implements UserAppAccess.Observer  {

    /**
     * The view fields are assigned by ButterKnife in onCreateView and set back to null by the
     * binding's unbind.
     */
    @BindView(R.id.me_edit)
    public AppCompatTextView editTV;
    @BindView(R.id.me_qrcode)
    public AppCompatImageView qrcodeIV;
    @BindView(R.id.me_favorite)
    public AppCompatTextView favoriteTV;
    @BindView(R.id.me_setting)
    public AppCompatTextView settingTV;
    @BindView(R.id.me_head)
    public AppCompatImageView headIV;
    @BindView(R.id.me_name)
    public AppCompatTextView nameTV;
    @BindView(R.id.me_sex)
    public AppCompatImageView sexIV;

    @BindView(R.id.nav_signature)
    public TextView stateTV;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    /**
     * Holds the last non-empty signature shown, which is passed to the edit screen. An empty
     * signature leaves it at its previous value, or null.
     */
    public String state;
    /**
     * Set only after a successful fetch, so a failed fetch is retried the next time the page
     * becomes visible.
     */
    public boolean isInit = false;

    /**
     * Handle of the latest getUserInfo request, disposed in onDestroy.
     */
    public Disposable disposable = null;
    @Nullable
    @McAspect
    public View getAppbarScrollTargetView() {
        // Searches the whole appbar subtree for the tag and returns null when no view carries it.
        return appBarLayout.findViewWithTag("translationTarget");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v5_me, container, false);
        // Binding must happen before onViewCreated touches any view field.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is guarded by isRegistered in onViewCreated, so a recreated view does not
        // register twice before this point.
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignatureEvent event) {
        refreshStateUI(event.getSignature());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新扩展信息
     */
    private void refreshEmpExtInfo() {
        // Loads the extended info for the current appKey and uid on the io scheduler and delivers
        // it on the main thread while the fragment lifecycle allows. Any error shows the no-state
        // text. Under RxJava 2, a null returned by getData inside map also ends up in that error
        // branch.
        Organization.getInstance(getContext())
                .getOrgClient()
                .getPersonalExtInfoObservable(MucSdk.appKey(), MucSdk.uid())
                .map(Result::getData)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(empExtInfo -> {
                    refreshStateUI(empExtInfo.getSign());
                }, throwable -> {
                    stateTV.setText(R.string.p_me_my_no_state);
                });
    }

    private void refreshStateUI(String signature) {
        // An empty or null signature shows the placeholder text and leaves state unchanged.
        if (!TextUtils.isEmpty(signature)) {
            stateTV.setText(signature);
            this.state = signature;
        }
        else {
            stateTV.setText(R.string.p_me_my_no_state);
        }
    }

    private void refreshUser(UserInfo userInfo) {
        // The displayed name comes from OrgUtils.getShowName, given both the name and the English
        // name.
        nameTV.setText(OrgUtils.getShowName(userInfo.getName(), userInfo.getNameEn()));
        // The gender icon is hidden for an empty gender or the literal "保密"; otherwise isMale
        // picks the drawable.
        if (TextUtils.isEmpty(userInfo.getGender()) || TextUtils.equals("保密", userInfo.getGender())) {
            sexIV.setVisibility(View.GONE);
        } else {
            sexIV.setImageResource(userInfo.isMale() ? R.drawable.p_me_male : R.drawable.p_me_female);
        }
        // Compares the avatar URL stored in preferences with the current one. For example, a
        // stored null and "a.png" differ, so the new URL is saved and the Glide header cache is
        // refreshed; a later call with "a.png" skips that step.
        String cacheUrl = SpUtil.getInstance().getString("user_head_image_url", null);
        String senderHeadUrl = userInfo.getHeadPhoto();
        //一样说明头像没更新
        if (!TextUtils.equals(cacheUrl, senderHeadUrl)) {
            //头像有变化，记录新地址并更新头像缓存
            SpUtil.getInstance().putString("user_head_image_url", userInfo.getHeadPhoto());
            GlideUtil.updateHeaderCache(getContext(), userInfo.getUid(), MucSdk.appKey());
        }
        // The avatar is reloaded on every call, whether or not the URL changed.
        GlideUtil.createContactHead(headIV, MucSdk.uid(), MucSdk.appKey());
        refreshEmpExtInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 添加一个statusbar 状态栏高度的marges
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) editTV.getLayoutParams();
        // The top margin is set to the status bar height and the other margins to 0, so the edit
        // button sits below the status bar.
        mlp.setMargins(0, StatusBarUtil.getStatusBarHeight(view.getContext()), 0, 0);
        editTV.setLayoutParams(mlp);

        // throttleFirst handles only the first click in each one-second window. For example, two
        // taps 300 ms apart open the picture viewer once.
        RxView.clicks(headIV).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> ProfilePictureFragment.Companion.show(getActivity(), headIV,MucSdk.uid(), MucSdk.appKey(), true));
        RxView.clicks(editTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> clickEdit());
        RxView.clicks(qrcodeIV).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> clickQrcode());
        RxView.clicks(favoriteTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> clickFavorite());
        RxView.clicks(settingTV).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> clickSetting());

        // The page is filled from the cached user at once; the network result in
        // setUserVisibleHint replaces it later.
        refreshUser(MucSdk.curUserInfo());

        if(appBarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams){
            // The cast assumes that any CoordinatorLayout behavior on the appbar is an
            // AppbarZoomBehavior.
            AppbarZoomBehavior behavior = (AppbarZoomBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            if(behavior!=null){
                // appbar 底部超出原高度时，按超出的 offset 平移目标View
                behavior.setBottomChangeListener((abl, abBottom)->{
                    // The translation applies only while the appbar bottom is past its normal
                    // height. For example, a height of 600 and a bottom of 680 move the tagged
                    // view down by 80.
                    if(abBottom > behavior.getAppbarHeight()){
                        float translationY = abBottom - behavior.getAppbarHeight();
                        View appbarTargetView = getAppbarScrollTargetView();
                        if(appbarTargetView!=null){
                            appbarTargetView.setTranslationY(translationY);
                        }
                    }
                });
            }
        }
        //App推广
        AppShareActivity.onClickAppShare(getActivity(), view);

        // Tied to the lifecycle; refreshAccess is empty here, so the observer has no visible
        // effect.
        UserAppAccess.addObserver(getLifecycle(), this);
        // the new signature and photo reach this page as events (SignatureEvent, HeadChangeEvent)
        if (!EventBus.getDefault().isRegistered(this)) {
            // Needed for the two onEvent methods to receive anything.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void refreshAccess() {
        //ignore
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //可见并且刷新一次
        if (isVisibleToUser && !isInit) {
            refreshAccess();
            //获取后台数据
            disposable = MucSdk.getInstance().getUserInfo(new MucUserInfoCallback() {
                @Override
                public void error(Throwable throwable) {
                    // On failure, isInit stays false, so the next time the page becomes visible
                    // the fetch runs again.
                    MLog.e(throwable);
                }

                @Override
                public void success(UserDetail userDetail) {
                    // The fresh details go through the same refresh path as the cached user, which
                    // also reloads the signature.
                    refreshUser(userDetail.getUserInfo());
                    isInit = true;
                }
            });
        }
    }

    public void clickEdit() {
        Intent intent = new Intent(getActivity(), V5MeActivity.class);
        // state may be null if no non-empty signature has been shown yet.
        intent.putExtra("state", state);
        startActivity(intent);
    }

    public void clickQrcode() {
        Intent intent = new Intent(getActivity(), MyQrCodeActivity.class);
        // The QR screen receives the current uid and app key as extras.
        intent.putExtra("uid", MucSdk.uid());
        intent.putExtra("appkey", MucSdk.appKey());
        startActivity(intent);
    }

    public void clickFavorite() {
        Intent intent = new Intent();
        // An explicit component is built from the fragment's context.
        intent.setComponent(new ComponentName(getContext(), FavoritesActivity.class));
        startActivity(intent);
    }

    public void clickSetting() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeadChangeEvent event) {
        // The event's user is not read; the avatar is reloaded for the current uid and app key.
        GlideUtil.createContactHead(headIV, MucSdk.uid(), MucSdk.appKey());
    }

}
