/*
 * Shows the signed-in user's profile screen: name, avatar, gender, contact details, employee
 * number and status, a per-department position list, and a personal state line. onCreate binds the
 * views, then starts background loads of the organization user record, the state text and (after
 * the user loads) a phone-area lookup; each load posts its result back to the main thread and is
 * tied to the activity lifecycle. The avatar row lets the user pick a new photo, which is uploaded
 * and written to the local user table, or save the current avatar to the gallery. The `state`
 * field links the intent extra, the loaded text, event updates and the state editor launch.
 */
package com.drarezo.me.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.me.adapter.MePositionAdapter;
import com.drarezo.me.bean.PhotoPickerHelper;
import com.drarezo.me.events.HeadChangeEvent;
import com.drarezo.me.events.SignatureEvent;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.UserInfo;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.ToastUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.DifferentBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.core.impl.Organization;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.McUri;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.utils.GalleryUtil;
import com.branoro.utils.OrgUtils;
import com.branoro.widget.watermark.WaterContainer;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import app.permission.PermissionRequester;
import app.chat.WaterMarkBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also receives access-change callbacks from UserAppAccess, registered in onCreate against this
 * activity's lifecycle, to add or remove the organization watermark.
 */
public class V5MeActivity extends McBaseActivity implements UserAppAccess.Observer {

    @BindView(R.id.tel_layout)
    public View telLayout;
    @BindView(R.id.my_info_name)
    public AppCompatTextView nameTV;
    @BindView(R.id.my_info_head)
    public AppCompatImageView headIV;
    @BindView(R.id.my_info_state)
    public AppCompatTextView stateTV;
    @BindView(R.id.my_info_sex)
    public AppCompatTextView sexTV;
    @BindView(R.id.my_info_phone)
    public AppCompatTextView phoneTV;
    @BindView(R.id.my_info_mail)
    public AppCompatTextView mailTV;
    @BindView(R.id.my_info_employee)
    public AppCompatTextView employeeTV;
    @BindView(R.id.my_info_account)
    public AppCompatTextView accountTV;
    @BindView(R.id.my_info_emp_status)
    public AppCompatTextView empStatusTV;
    @BindView(R.id.position_list)
    public RecyclerView positionList;
    @BindView(R.id.clAccountLayout)
    public View clAccountLayout;

    /**
     * Current state text; it starts as the "state" intent extra, is replaced by refreshStateUI,
     * and is passed on to MyStateActivity by clickState.
     */
    public String state;
    /**
     * Created at the end of onCreate, before any click or activity result can reach clickHead or
     * onActivityResult.
     */
    public PhotoPickerHelper pickerHelper;

    /**
     * Only acts when the org-watermark feature is on; then it either wraps base_view with a
     * watermark built from the current uid and name, or passes a null drawable to clear it.
     */
    @Override
    public void refreshAccess() {
        if (DifferentBean.getInstance().showOrgWaterMark()) {
            if (UserAppAccess.hasOrgWaterMark()) {
                WaterContainer.wrap(findViewById(R.id.base_view), WaterMarkBuilder.build(getContext(), MucSdk.uid(), MucSdk.curUserInfo().getName()));
            } else {
                WaterContainer.wrap((View) findViewById(R.id.base_view), (Drawable) null);
            }
        }
    }

    @OnClick(R.id.header)
    @SuppressLint("MissingPermission")
    public void clickHead(View v) {
        // The lambda given to the picker asks for write-storage permission, then on an IO thread
        // downloads the current user's avatar through Glide, blocking on get(), and copies the
        // file into the gallery. A denied permission or an empty gallery path becomes an error,
        // and errors are logged and toasted on the main thread. The chain is disposed at
        // ON_DESTROY.
        pickerHelper.showPicker(this, null, () -> new PermissionRequester(getActivity()).request("android.permission.WRITE_EXTERNAL_STORAGE")
                .observeOn(Schedulers.io())
                .concatMap(b -> {
                    if (b) {
                        File whole = GlideApp.with(getContext()).download(McUri.toUserUri(MucSdk.uid(), MucSdk.appKey()).build()).submit().get();
                        String path = GalleryUtil.saveImageToGallery(getContext(), whole.getAbsolutePath());
                        if (!TextUtils.isEmpty(path)) {
                            return Observable.just(path);
                        } else {
                            return Observable.error(new Exception("Download image failed"));
                        }
                    } else {
                        return Observable.error(new Exception("WRITE_EXTERNAL_STORAGE permisssion denied"));
                    }
                })
                .compose(this.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> ToastUtils.showShort(getContext(), R.string.p_session_group_setting_save_success), e -> {
                    MLog.e(e);
                    ToastUtils.showShort(getContext(), R.string.p_session_save_to_gallery_failed);
                }));

    }

    @OnClick(R.id.qrcode)
    public void clickQrcode(View v) {
        Intent intent = new Intent(getActivity(), MyQrCodeActivity.class);
        intent.putExtra("uid", MucSdk.uid());
        intent.putExtra("appkey", MucSdk.appKey());
        startActivity(intent);
    }

    @OnClick(R.id.state)
    public void clickState(View v) {
        Intent intent = new Intent(this, MyStateActivity.class);
        intent.putExtra("state", state);
        startActivity(intent);
    }

    /**
     * The picker helper decides whether the result belongs to it and hands the chosen image path
     * to the lambda. The upload response's URL is stored in the local user row, and the row is
     * read back so that the success branch works with the stored copy.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pickerHelper.onActivityResult(this, requestCode, resultCode, data, path -> {
            MLog.i("上传头像路径：" + path);
            MucSdk.getInstance().uploadPhoto(MucSdk.accessToken(), path)
                    .map(Result::getData)
                    .map(uploadPhotoInfo -> {
                        OrgDaoFactory.getUserDao(getContext()).updateUserPhoto(MucSdk.uid(), MucSdk.appKey(), uploadPhotoInfo.getUrl());
                        return OrgDaoFactory.getUserDao(getContext()).searchUserByUid(MucSdk.uid(), MucSdk.appKey());
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showLoading())
                    .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        MLog.i("上传头像成功：" + user.getPhoto());
                        // The header cache is cleared for this uid/appkey before loading the new
                        // URL, so later avatar loads do not reuse the old image; HeadChangeEvent
                        // lets other subscribers refresh theirs.
                        GlideUtil.updateHeaderCache(getContext(), user.getUid(), user.getAppkey());
                        GlideUtil.loadHeadFromUrl(headIV, user.getPhoto());
                        EventBus.getDefault().post(new HeadChangeEvent(user));
                        hideTipsDialog();
                    }, e -> {
                        MLog.e("上传头像失败：" + e.getMessage());
                        // On failure the loading dialog shown in doOnSubscribe is replaced by an
                        // error tip instead of being hidden.
                        showTips(3, getString(com.branoro.wrap.R.string.tips_upload_head_image_error));
                    });
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before the refresh calls, because their callbacks write to the
        // bound views; `state` must be read from the intent before refreshEmpExtInfo, which checks
        // it.
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        state = getIntent().getStringExtra("state");
        refreshUser();
        refreshEmpExtInfo();
        // throttleFirst lets at most one back press through per second, even if the navigation
        // button is tapped repeatedly.
        RxView.clicks(getNavigationButton()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onBackPressed());
        hiddenLayout(clAccountLayout);
        UserAppAccess.addObserver(this.getLifecycle(), this);
        pickerHelper = PhotoPickerHelper.newInstance(getContext(), true);
    }

    /**
     * The server is queried only when the intent carried a non-empty state. Otherwise the
     * placeholder is shown and `state` becomes "". On a load error only the label changes to the
     * placeholder; the stored `state` keeps the intent value.
     */
    private void refreshEmpExtInfo() {
        if (!TextUtils.isEmpty(state)) {
            Organization.getInstance(this)
                    .getOrgClient().getPersonalExtInfoObservable(MucSdk.appKey(), MucSdk.uid())
                    .map(Result::getData)
                    .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(empExtInfo -> {
                        refreshStateUI(empExtInfo.getSign());
                    }, e -> {
                        stateTV.setText(R.string.p_me_my_no_state);
                    });
        } else {
            refreshStateUI("");
        }
    }

    /**
     * Null and empty both show the "no state" text. The given value, including null, is always
     * stored in `state`.
     */
    private void refreshStateUI(String state) {
        if (!TextUtils.isEmpty(state)) {
            stateTV.setText(state);
        } else {
            stateTV.setText(R.string.p_me_my_no_state);
        }
        this.state = state;
    }

    /**
     * Loads the full organization user record with a loading dialog. onFinal hides the dialog, and
     * the empty report override keeps failures to a log line instead of reporting them.
     */
    private void refreshUser() {
        Organization.getInstance(getContext()).getUser(OrgRequestHeaderBuilder.max(), MucSdk.uid(), MucSdk.appKey())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<OrganizationUser>(getContext()) {
                    @Override
                    public void report(Context context, Throwable e) {

                    }

                    @Override
                    public void onFinal() {
                        hideTipsDialog();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void onSuccess(OrganizationUser orgUser) throws Exception {
                        // Gender mapping: "1" gives sexes[0], "0" gives sexes[2], and any other
                        // value, including null, gives sexes[1]; the if/else chain below sets the
                        // final text.
                        String[] sexes = getResources().getStringArray(com.branoro.wrap.R.array.sex);
                        sexTV.setText("1".equals(orgUser.getGender()) ?  sexes[0] : sexes[1]);
                        if (TextUtils.equals("0", orgUser.getGender())) {
                            sexTV.setText(sexes[2]);
                        } else if (TextUtils.equals("1", orgUser.getGender())) {
                            sexTV.setText(sexes[0]);
                        } else {
                            sexTV.setText(sexes[1]);
                        }
                        employeeTV.setText(orgUser.getEmployeenumber());
                        mailTV.setText(orgUser.getMail());
                        accountTV.setText(orgUser.getUid());
                        nameTV.setText(OrgUtils.getShowName(orgUser));
                        phoneTV.setText(orgUser.getMobile());
                        // telLayout is only ever made visible here. An empty mobile leaves it in
                        // whatever visibility the layout gives it.
                        if (!TextUtils.isEmpty(orgUser.getMobile())) {
                            telLayout.setVisibility(View.VISIBLE);
                        }
                        List<OrganizationUser> otherPositionsList = orgUser.getOtherPositions();
                        List<OrganizationUser> users;
                        // The map keeps one entry per dept id; a later entry with the same dept
                        // id replaces an earlier one, the main position included, while its first
                        // insertion slot is kept.
                        if (otherPositionsList != null) {
                            // one entry per department, the main position first
                            LinkedHashMap<String, OrganizationUser> map = new LinkedHashMap<>();
                            // Example: a main position in dept D1 and other positions in D2 and D1
                            // give the list [other D1 entry, D2 entry].
                            map.put(orgUser.getDeptId(), orgUser);
                            for (OrganizationUser user : otherPositionsList) {
                                map.put(user.getDeptId(), user);
                            }
                            users = new ArrayList<>(map.values());
                        } else {
                            // With no other positions the adapter gets a one-element list holding
                            // just the main position.
                            users = Collections.singletonList(orgUser);
                        }
                        positionList.setLayoutManager(new LinearLayoutManager(getContext()));
                        positionList.setAdapter(new MePositionAdapter(users));
                        GlideUtil.createContactHead(headIV, MucSdk.uid(), MucSdk.appKey());

                        // 工作状态
                        if (!TextUtils.isEmpty(orgUser.getEmpstatus()) && TextUtils.isDigitsOnly(orgUser.getEmpstatus())) {
                            // A digits-only status is used directly as an index into the
                            // emp_status array, so "2" selects the third entry.
                            empStatusTV.setText(getResources().getStringArray(R.array.emp_status)[Integer.parseInt(orgUser.getEmpstatus())]);
                        }

                        // Runs only after the user record loads successfully, so its phone text
                        // overrides the plain mobile set above.
                        refreshVCardExtInfo(MucSdk.curUserInfo());

                    }

                });
    }

    /**
     * Asks for the employee's phone area in the current locale. If both province and city are
     * present, the mobile is formatted with them; if either is null, phoneTV keeps the mobile
     * already set. On error, phoneTV falls back to the cached current-user mobile.
     */
    private void refreshVCardExtInfo(UserInfo userInfo) {
        Organization.getInstance(this).getOrgClient().checkUserDetailAccess(LocaleHelper.getLocale(getContext()).toString(), MucSdk.empId())
                .map(result -> result.getData().getPhoneArea())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(empPhoneArea -> {
                    if (empPhoneArea.getProvince() != null && empPhoneArea.getCity() != null) {
                        String text = getString(R.string.p_me_my_phone_msg,
                                userInfo.getMobile(),
                                empPhoneArea.getProvince(),
                                empPhoneArea.getCity());
                        phoneTV.setText(text);
                    }
                }, e -> {
                    phoneTV.setText(userInfo.getMobile());
                });
    }

    @Override
    public int getActionBarTitle() {
        return R.string.p_me_my_info;
    }

    /**
     * Delivered on the main thread; it updates both the label and the stored `state`, so the next
     * clickState opens the editor with the new signature.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignatureEvent signatureEvent) {
        refreshStateUI(signatureEvent.getSignature());
    }

    @McAspect
    private void hiddenLayout(View layout) {

    }

}
