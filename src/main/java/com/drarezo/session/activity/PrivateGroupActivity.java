/*
 * Lets the user key a four-digit number on an on-screen keypad and uses it, with the device's
 * current location, to create a private group, then shows the members and lets the user enter the
 * group. Digit and delete taps fill or clear four slots in order, and filling the fourth slot
 * calls request(). request() rejects trivial numbers, disables the keypad, asks for location
 * permission and one location fix, then hands the coordinates to createPrivateGroup. A successful
 * create stores privateCreateResult, fills the member grid and reveals the enter button, whose
 * click calls applyPrivateGroup to open the chat session and finish. addGroupMember appends later
 * joiners whose group id matches privateGroupId.
 */
package com.drarezo.session.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.transition.Transition;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImExceptionConsumer;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.PrivateCreateResult;
import com.drarezo.location.LocationManager;
import com.drarezo.location.LocationRequest;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.bean.V5SessionBean;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.ConnectApplication;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.ErrorTipBean;
import com.branoro.fragment.PermissionSettingDialog;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.target.UserTarget;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import app.im.service.SessionDao;
import app.im.service.TeamManager;
import app.permission.PermissionRequester;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PrivateGroupActivity extends McBaseActivity{
    /**
     * Length in milliseconds of the enter button's fade-in.
     */
    public final static int DURATION = 200;
    @BindView(R.id.private_group_num1)
    public TextView private_group_num1;
    @BindView(R.id.private_group_num2)
    public TextView private_group_num2;
    @BindView(R.id.private_group_num3)
    public TextView private_group_num3;
    @BindView(R.id.private_group_num4)
    public TextView private_group_num4;
    @BindView(R.id.private_group_num1_oval)
    public ImageView oval1;
    @BindView(R.id.private_group_num2_oval)
    public ImageView oval2;
    @BindView(R.id.private_group_num3_oval)
    public ImageView oval3;
    @BindView(R.id.private_group_num4_oval)
    public ImageView oval4;
    @BindView(R.id.private_group_input_num)
    public View private_group_input_num;
    @BindView(R.id.private_group_same_num_msg)
    public TextView private_group_same_num_msg;
    @BindView(R.id.private_group_info)
    public TextView private_group_info;
    @BindView(R.id.view_num_keyboard)
    public RelativeLayout view_num_keyboard;
    @BindView(R.id.private_group_enter)
    public Button enterBtn;
    @BindView(R.id.private_group_top)
    public RelativeLayout private_group_top;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.num0)public TextView num0;
    @BindView(R.id.num1)public TextView num1;
    @BindView(R.id.num2)public TextView num2;
    @BindView(R.id.num3)public TextView num3;
    @BindView(R.id.num4)public TextView num4;
    @BindView(R.id.num5)public TextView num5;
    @BindView(R.id.num6)public TextView num6;
    @BindView(R.id.num7)public TextView num7;
    @BindView(R.id.num8)public TextView num8;
    @BindView(R.id.num9)public TextView num9;
    @BindView(com.branoro.wrap.R.id.delete_layout)
    public RelativeLayout deleteBtn;

    /**
     * Holds the four typed digits, but is set only once a location fix arrives; addGroupMember
     * filters on it, and applyPrivateGroup sends it and puts it in the session tip text.
     */
    public String privateGroupId;
    /**
     * Written on the io thread inside applyPrivateGroup's map step; doFinally reads it to decide
     * whether to open the chat.
     */
    public IMSession session;
    public UserAdapter userAdapter;
    /**
     * Swaps the navigation button's icon for a cancel label, enables the keypad, sets up a
     * four-column member grid and registers the IM listener against this activity's lifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_group);
        ButterKnife.bind(this);
        TextView navigationButton = getNavigationButton();
        if (navigationButton != null) {
            navigationButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            navigationButton.setText(android.R.string.cancel);
        }

        initNumViews(true);

        // 初始化 创建成功后的 相关view
       userAdapter = new UserAdapter();
        recyclerView.setAdapter(userAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));

        MIMClient.listener(new ImListener(this))
                .lifecycle(getLifecycle())
                .register();
    }


    @Override
    public int getActionBarTitle() {
        return R.string.session_shortcut_new_private_group;
    }

    /**
     * Shows the message in the error colour and returns the screen to a fresh input state. It
     * differs from reset() only in leaving the info line visible.
     */
    private void setErrorView(String errorMsg){
        showInfo(true,errorMsg);
        progressBar.setVisibility(View.GONE);
        resetAllNumView();
        view_num_keyboard.setAlpha(1.0f);
        initNumViews(true);
    }

    /**
     * Hides the info line and progress bar, clears all four slots, restores the keypad's full
     * opacity and re-attaches its listeners.
     */
    private void reset(){
        private_group_info.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        resetAllNumView();
        view_num_keyboard.setAlpha(1.0f);
        initNumViews(true);
    }

    private void resetAllNumView(){
        resetNumView(private_group_num1,oval1);
        resetNumView(private_group_num2,oval2);
        resetNumView(private_group_num3,oval3);
        resetNumView(private_group_num4,oval4);
    }

    /**
     * Error messages use colour R06 and normal messages use M08; the line is made visible each
     * time.
     */
    private void showInfo(boolean error,String msg){
        private_group_info.setVisibility(View.VISIBLE);
        private_group_info.setTextColor(error? ContextCompat.getColor(getContext(), com.branoro.news.R.color.R06): ContextCompat.getColor(getContext(), com.branoro.news.R.color.M08));
        private_group_info.setText(msg);
    }

    /**
     * An empty slot is what both listeners test for, so clearing the text is what frees the slot;
     * the oval placeholder shows again in its place.
     */
    private void resetNumView(TextView textView,ImageView oval){
        textView.setText(null);
        textView.setVisibility(View.INVISIBLE);
        oval.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the first empty slot from left to right with the tapped digit. Only filling the fourth
     * slot calls request(), so a full entry triggers one request; once all four are filled,
     * further taps match no branch and do nothing. For example, typing 5, 5, 2, 7 fills the slots
     * in that order and the 7 starts a request for 5527.
     */
    public class NumListener implements View.OnClickListener {
        private NumListener() {}

        private void setNumber(TextView textView,String number,ImageView oval){
            textView.setText(number);
            textView.setVisibility(View.VISIBLE);
            oval.setVisibility(View.INVISIBLE);
        }
        @Override
        public void onClick(View v) {
            // Installed only on the num0 to num9 TextViews, whose text is the digit itself.
            String number = ((TextView) v).getText().toString();
            if(TextUtils.isEmpty(private_group_num1.getText())){
                setNumber(private_group_num1,number,oval1);
            }else if(TextUtils.isEmpty(private_group_num2.getText())){
                setNumber(private_group_num2,number,oval2);
            }else if(TextUtils.isEmpty(private_group_num3.getText())){
                setNumber(private_group_num3,number,oval3);
            }else if(TextUtils.isEmpty(private_group_num4.getText())){
                setNumber(private_group_num4,number,oval4);
                request();
            }
        }
    }

    /**
     * Clears the last filled slot, working from right to left; it does nothing when all four are
     * empty.
     */
    public class DelListener implements View.OnClickListener {
        private DelListener() {}

        @Override
        public void onClick(View v) {
            if(!TextUtils.isEmpty(private_group_num4.getText())){
                resetNumView(private_group_num4,oval4);
            }else if(!TextUtils.isEmpty(private_group_num3.getText())){
                resetNumView(private_group_num3,oval3);
            }else if(!TextUtils.isEmpty(private_group_num2.getText())){
                resetNumView(private_group_num2,oval2);
            }else if(!TextUtils.isEmpty(private_group_num1.getText())){
                resetNumView(private_group_num1,oval1);
            }
        }
    }

    /**
     * Passing false installs null listeners, so taps are ignored while a request is in flight.
     * Passing true installs new listener instances, which hold no state of their own.
     */
    private void initNumViews(boolean able) {
        NumListener numListener = null;
        DelListener delListener = null;
        if (able) {
            numListener = new NumListener();
            delListener = new DelListener();
        }

        num0.setOnClickListener(numListener);
        num1.setOnClickListener(numListener);
        num2.setOnClickListener(numListener);
        num3.setOnClickListener(numListener);
        num4.setOnClickListener(numListener);
        num5.setOnClickListener(numListener);
        num6.setOnClickListener(numListener);
        num7.setOnClickListener(numListener);
        num8.setOnClickListener(numListener);
        num9.setOnClickListener(numListener);
        deleteBtn.setOnClickListener(delListener);
    }

    @SuppressLint("MissingPermission")
    private void request() {
        final String num1 = private_group_num1.getText().toString();
        final String num2 = private_group_num2.getText().toString();
        final String num3 = private_group_num3.getText().toString();
        final String num4 = private_group_num4.getText().toString();
        // Concatenates the slots in order, so the digits 0, 4, 2, 9 give the id "0429", with any
        // leading zero kept.
        final String group_id = num1 + num2 + num3 + num4;
        // Rejects the sequence 1234 and any four identical digits, such as 7777; 1233 passes.
        if (TextUtils.equals(num1 + num2 + num3 + num4, "1234") || (TextUtils.equals(num1, num2) && TextUtils.equals(num2, num3) && TextUtils.equals(num3, num4))) {
            showInfo(true,getString(R.string.private_group_error_num_msg));
            // Clears the slots after 500 ms so the error stays readable briefly. The keypad was
            // never disabled, so the user can type again straight away; the timer is bound to the
            // activity's lifecycle.
            Flowable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(this.<Long>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> resetAllNumView());
            return;
        }

        // Blocks input, hides any old message, shows progress and dims the keypad while
        // permission, location and the server call are pending.
        initNumViews(false);
        private_group_info.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        view_num_keyboard.setAlpha(0.3f);

        // Asks for coarse and fine location together and receives one combined result.
        new PermissionRequester(this).requestCombined(android.Manifest.permission.ACCESS_COARSE_LOCATION,android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(requestResult -> {
                    if(requestResult.granted){
                        LocationManager.getInstance().requestSingleUpdate(
                                new LocationRequest.Companion.Builder().setSingleShot2(true).build(),
                                location -> {
                                    // The typed number becomes the current group id only after a
                                    // location fix arrives.
                                    privateGroupId = group_id;
                                    // Longitude is passed before latitude, matching
                                    // createPrivateGroup's parameter order.
                                    createPrivateGroup(group_id,(float)location.getLongitude(), (float)location.getLatitude());
                                }
                        );
                    }else {
                        // The combined result's name lists the permissions separated by ", ". The
                        // settings dialog is shown for the first one that is denied and can no
                        // longer show a rationale, and break limits this to one dialog.
                        String[] permission = requestResult.name.split(", ");
                        for (String p : permission) {
                            if (ContextCompat.checkSelfPermission(getActivity(),p) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), p)) {
                                new PermissionSettingDialog().showDialog(getSupportFragmentManager(),p);
                                break;
                            }
                        }
                        // Runs whether or not a dialog was shown, so the keypad is re-enabled and
                        // the slots cleared.
                        reset();

                    }
                });

    }

    /**
     * Runs the create call on the io thread and handles its result on the main thread.
     */
    private void createPrivateGroup(String group_id,float longitude, float latitude){
        // createPrivate takes latitude before longitude, the reverse of this method's parameters.
        Flowable.fromCallable(() -> TeamManager.getInstance().createPrivate(group_id,MIMClient.getUsername(),MucSdk.appKey(),((ConnectApplication)getAppContext()).getLastName(),latitude,longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PrivateCreateResult>() {
                    @Override
                    public void accept(PrivateCreateResult createResult) throws Exception {
                        // Stored before the UI changes because EnterListener acts only when this
                        // is non-null.
                        privateCreateResult = createResult;
                        view_num_keyboard.setAlpha(1.0f);
                        initNumViews(true);
                        createPrivateGroupSuccessfully();

                        // 群成员
                        if(createResult.getAccount() != null && !createResult.getAccount().isEmpty()){
                            // Accounts and app keys are read as parallel lists by the same index.
                            // The contains check skips repeated entries according to
                            // OrganizationUser's equality.
                            ArrayList<OrganizationUser> userList = new ArrayList<>(createResult.getAccount().size());
                            for (int i = 0; i < createResult.getAccount().size(); i++) {
                                String account = createResult.getAccount().get(i);
                                String appKey = createResult.getApp_key().get(i);
                                OrganizationUser user = new OrganizationUser();
                                user.setUid(account);
                                user.setAppkey(appKey);
                                if(!userList.contains(user)) {
                                    userList.add(user);
                                }
                            }
                            // 添加成员
                            userAdapter.setData(userList);
                            userAdapter.notifyDataSetChanged();
                        }
                    }
                },new ImExceptionConsumer(){

                    @Override
                    public void onError(String code, String msg) {
                        // Clearing the result keeps the enter button inert. The message falls back
                        // to the generic server text when msg is empty.
                        privateCreateResult = null;
                        String s = ErrorTipBean.getErrorMsg(getContext(),code,TextUtils.isEmpty(msg)?getString(R.string.mc_exception_server):msg);
                        // For this one code the message appears as a toast and the screen resets
                        // without an inline message; every other code is shown inline through
                        // setErrorView.
                        if(TextUtils.equals(code,"19200")){
                            ToastUtils.showShort(getContext(),s);
                            reset();
                        }else{
                            setErrorView(s);
                        }
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                        privateCreateResult = null;
                        setErrorView(getString(R.string.mc_exception_server));
                    }
                });

    }


    /**
     * 创建私密群成功
     */
    private void createPrivateGroupSuccessfully(){
        showInfo(false,getString(R.string.private_group_join_msg));
        progressBar.setVisibility(View.GONE);
        // Moves the top area up by the height of private_group_same_num_msg plus 15 dp. For
        // example, at a density of 3 with a 40 px message it moves up 40 + 45 = 85 px.
        int height = private_group_same_num_msg.getHeight() + SizeUtils.dp2px(PrivateGroupActivity.this,15);
        private_group_top.animate().translationY(-height).start();
        //自定义键盘 隐藏
        view_num_keyboard.setVisibility(View.GONE);
        enterBtn.setVisibility(View.VISIBLE);
        // Fades the button to full opacity over DURATION (200 ms).
        enterBtn.animate().alpha(1).setDuration(DURATION).start();
        enterBtn.setOnClickListener(new EnterListener());
    }

    /**
     * Ignores taps while privateCreateResult is null, that is, before a successful create or after
     * a failed one.
     */
    public class  EnterListener implements View.OnClickListener{
        private EnterListener() {}

        @Override
        public void onClick(View v) {
            if(privateCreateResult != null){
                applyPrivateGroup(privateCreateResult.getGroup_id());
            }
        }
    }

    /**
     * Sends both the typed number and the server's group id. The map step saves the returned
     * session locally and publishes the change on the io thread. doFinally runs after success,
     * error or disposal, opens the chat only if session was set, then hides the loading dialog,
     * which is why the success consumer is empty.
     */
    private void applyPrivateGroup(String group_id){
        showLoading();
        Observable.fromCallable(() -> TeamManager.getInstance().applyPrivate(privateGroupId, group_id,MucSdk.appKey(),MucSdk.uid(), OrgUtils.getShowName(MucSdk.curUserInfo().getName(),MucSdk.curUserInfo().getNameEn())))
                .subscribeOn(Schedulers.io())
                .map(sessionVO -> {
                    // Creates the local session, with a tip message formatted with the typed
                    // number.
                    session = SessionDao.getInstance().privateGroupCreate(sessionVO,getString(R.string.private_group_team_tip, privateGroupId));
                    SessionDao.getInstance().notifyChanged(session);
                    return session;
                })
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(session != null){
                        // The unread count passed on excludes this session. For example, 12 unread
                        // in total with 3 in this session gives 9.
                        V5ChatActivity.intent(this).sid(session.getSid()).rollback(0)
                                .name(session.getName())
                                .appkey(session.getAppkey()).lastUnread(session.getUnread())
                                .sessionUnread(V5SessionBean.getInstance().getUnReads()-session.getUnread())
                                .uid(session.getUid()).start();
                        finish();
                    }
                    hideTipsDialog();
                })
                .subscribe(new Consumer<IMSession>() {
                    @Override
                    public void accept(IMSession session) throws Exception {

                    }
                }, new ImExceptionConsumer(){

                    @Override
                    public void onError(String code, String msg) {
                        // Close finishes the activity, while OK only dismisses the dialog so the
                        // user can tap enter again.
                        new AlertDialog.Builder(PrivateGroupActivity.this)
                                .setMessage(ErrorTipBean.getErrorMsg(getContext(),code,msg))
                                .setNegativeButton(R.string.close, (dialog, which) -> finish())
                                .setPositiveButton(android.R.string.ok,null)
                                .create().show();
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                        // Only logged; doFinally still hides the loading dialog.
                        MLog.e(throwable);
                    }
                });
    }

    /**
     * Null before a successful create and reset to null after any create failure.
     */
    public PrivateCreateResult privateCreateResult;

    /**
     * 有成员加入当前私密群时 添加到成员列表
     */
    public void addGroupMember(String group_id, String account, String appkey) {
        // Events for any other group id are ignored. Duplicates are dropped by the adapter's set.
        if(TextUtils.equals(group_id,privateGroupId)){
            OrganizationUser used = new OrganizationUser();
            used.setUid(account);
            used.setAppkey(appkey);
            userAdapter.add(used);
        }

    }

    /**
     * data gives the display order and set removes duplicates; both methods that change them keep
     * the two in step.
     */
    public class UserAdapter extends RecyclerView.Adapter<ViewHolder>{

        public List<OrganizationUser> data = new ArrayList<>();
        public Set<OrganizationUser> set = new LinkedHashSet<>();

        private UserAdapter() {}

        /**
         * Appends only unseen users and notifies the insert at the new last position, which is the
         * list size minus one.
         */
        public synchronized void add(OrganizationUser user){
            if(!set.contains(user)){
                data.add(user);
                set.add(user);
                notifyItemInserted(getItemCount()-1);
            }
        }
        @Override
        public int getItemCount() {
            return data.size();
        }
        public void setData(List<OrganizationUser> users){
            // A null or empty list leaves the adapter unchanged. Otherwise the users are merged
            // into the set and data is rebuilt in the set's insertion order; the caller must
            // notify.
            if(users != null && !users.isEmpty()){
                set.addAll(users);
                data.clear();
                data.addAll(set);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final OrganizationUser user = data.get(position);
            // The uid is shown first as a placeholder and is replaced by the display name when the
            // contact info finishes loading.
            holder.name.setText(user.getUid());
            GlideUtil.createContactHead(holder.icon, user.getUid(), user.getAppkey());
            GlideUtil.loadContactInfo(new UserTarget<View>(holder.name) {
                @Override
                public void onResourceReady(@NonNull OrganizationUser resource, @Nullable Transition<? super OrganizationUser> transition) {
                    holder.name.setText(OrgUtils.getShowName(resource));
                }
            }, user.getEmpId(), user.getUid(), user.getAppkey());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets the RecyclerView attach the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_private_group_user_item, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Caches the avatar and name views found in a member row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView name;
        private ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.branoro.wrap.R.id.icon_iv);
            name = itemView.findViewById(com.branoro.wrap.R.id.name_tv);
        }
    }
}
