/*
 * Shows a group's bulletin and lets the user edit, publish or clear it, using one activity class
 * in two modes chosen by the editMode extra. In view mode it loads the bulletin off the main
 * thread, fills a read-only EditText with it, and shows an empty layout when there is none; an
 * edit menu item or the empty-layout button starts another instance of this activity in edit mode.
 * In edit mode the user types up to MAX_LENGTH characters, and publishing sends the content
 * through TeamManager.addBulletin, then posts a bulletin chat message that mentions the other
 * members and finishes. Deleting publishes an empty content string. What is visible (views, menu
 * items, delete button) depends on isEditMode, on whether content is present and on
 * currentMember.isGroupMember().
 */
package com.drarezo.session.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.TeamBulletinListener;
import com.drarezo.im.api.model.BulletinInfo;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.McEmptyLayout;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.MessageBuilder;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.utils.AppUtil;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;
import app.im.service.TeamManager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class GroupBulletinActivity extends McBaseActivity {

    /**
     * Character limit enforced by the text watcher and clickPublish, and shown as the denominator
     * of the counter.
     */
    public static final int MAX_LENGTH = 150;
    @BindView(com.branoro.wrap.R.id.input)
    public EditText inputET;
    @BindView(R.id.word_number)
    public TextView numTV;
    @BindView(R.id.date)
    public AppCompatTextView dateTV;
    @BindView(R.id.delete)
    public AppCompatTextView deleteTV;

    /**
     * Not bound by ButterKnife; afterViews creates it around the grandparent view of inputET, so
     * it must exist before any show/hide helper runs.
     */
    public McEmptyLayout emptyLayout;

    /**
     * Extra keys read in onCreate and written by goToEditBulletin to open the edit-mode instance.
     */
    public static final String SID_EXTRA = "sid";
    public static final String MEMBER_EXTRA = "member";
    public static final String EDIT_MODE_EXTRA = "editMode";
    public static final String BULLETIN_EXTRA = "bulletin";
    /**
     * Fixed for the activity's lifetime; it decides the title, focusability, menu items and
     * whether published bulletins from the listener are applied.
     */
    public boolean isEditMode = false;
    public String sid;
    public Member currentMember;
    public BulletinInfo bulletinInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_bulletin);
        disableToolbarElevation();
        ButterKnife.bind(this);
        // Each extra is read only when its key is present, so absent extras leave the field
        // defaults (view mode, null bulletin).
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(SID_EXTRA)) {
                sid = bundle.getString(SID_EXTRA);
            }
            if (bundle.containsKey(MEMBER_EXTRA)) {
                currentMember = (Member) bundle.getSerializable(MEMBER_EXTRA);
            }
            if (bundle.containsKey(EDIT_MODE_EXTRA)) {
                isEditMode = bundle.getBoolean(EDIT_MODE_EXTRA);
            }
            if (bundle.containsKey(BULLETIN_EXTRA)){
                bulletinInfo = (BulletinInfo) bundle.getSerializable(BULLETIN_EXTRA);
            }
        }
        // Runs after ButterKnife.bind because every step in afterViews touches bound views.
        afterViews();
    }

    private void afterViews() {
        if(isEditMode){
            setToolbarTitle(R.string.p_session_group_edit_bulltin1);
        }else{
            setToolbarTitle(getString(R.string.chat_setting_group_announcements));
        }
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting or typing past the limit cuts the text back to the first MAX_LENGTH
                // characters and puts the cursor at the end.
                if (s.length() > MAX_LENGTH) {
                    String text = s.toString().substring(0, MAX_LENGTH);
                    // setText re-enters this watcher with exactly MAX_LENGTH characters, so this
                    // branch does not fire again.
                    inputET.setText(text);
                    inputET.setSelection(text.length());
                    ToastUtils.showShort(getContext(), R.string.p_session_group_edit_bulltin_max);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is only refreshed for text within the limit; the over-limit pass is
                // skipped because the truncating setText triggers another pass.
                if (s.length() <= MAX_LENGTH) {
                    numTV.setText(getEditBulletinBuilder(s.toString()));
                }
            }
        });

        Observable<Object> deleteBulletinButton = RxView.clicks(deleteTV);
        // throttleFirst ignores further taps for one second after the first, so a quick double tap
        // opens a single confirmation dialog.
        deleteBulletinButton.throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> clickDelete());

        emptyLayout = McEmptyLayout.bindTarget((View) inputET.getParent().getParent());
        emptyLayout.setStateAppearance(0, R.string.p_session_group_edit_no_bulltin, R.drawable.mc_ic_empty_layout_no_notice);
        emptyLayout.setButtonText(R.string.p_session_group_edit_new_bulltin);
        emptyLayout.setOnClickListener(v -> goToEditBulletin());
        // Edit mode starts from the bulletin passed in the intent; view mode fetches it from
        // TeamManager instead.
        if (isEditMode) {
            inputET.setFocusable(true);
            inputET.setFocusableInTouchMode(true);
            setEditMode();
            refreshBulletin(bulletinInfo);
        } else {
            inputET.setFocusable(false);
            inputET.setFocusableInTouchMode(false);
            getTeamBulletin();
        }
        inputET.setLongClickable(true);

        // Registration is tied to the activity lifecycle via lifecycle(getLifecycle()); UI updates
        // are posted with runOnUiThread because the callback thread is not fixed here.
        MIMClient.listener(new TeamBulletinListener() {
            @Override
            public void publishSuccess(String t, BulletinInfo bulletinInfo) {
                // An edit-mode screen ignores published bulletins so the text being typed is not
                // overwritten.
                if (!isEditMode) {
                GroupBulletinActivity.this.bulletinInfo = bulletinInfo;
                runOnUiThread(() -> {
                    refreshBulletin(bulletinInfo);
                    refreshMember();
                });
            }
            }
        }).lifecycle(getLifecycle()).register();
    }

    /**
     * Both the dialog and its fragment are non-cancelable, so it closes only through Cancel or OK,
     * and OK clears the bulletin.
     */
    private void clickDelete() {
        final McDialogFragment dialogFragment = McDialogFragment.newInstance(
                new AlertDialog.Builder(this)
                        .setTitle(R.string.p_session_group_edit_bulltin_del_title)
                        .setMessage(R.string.p_session_group_edit_bulltin_del_msg)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            deleteBulletin();
                        }).setCancelable(false).create()
        );
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Text over the limit only produces a toast and nothing is sent.
     */
    private void clickPublish() {
        String text = inputET.getText().toString();
        if (text.length() > MAX_LENGTH) {
            ToastUtils.showShort(getContext(), R.string.p_session_group_edit_bulltin_max);
        } else {
            publish(text);
        }
    }

    /**
     * Clearing is done by publishing empty content; publish treats empty returned content as
     * removal.
     */
    private void deleteBulletin() {
        publish("");
    }

    /**
     * Builds the counter "count/MAX_LENGTH": for 42 characters it yields "42/150" with "42"
     * colored A06 (R06 once the count reaches 150) and "150" colored M08.
     */
    private SpannableStringBuilder getEditBulletinBuilder(String input) {
        SpannableStringBuilder string = new SpannableStringBuilder("");
        String textNum = String.valueOf(input.length());
        string.insert(0, textNum);
        if (input.length() == MAX_LENGTH) {
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.branoro.news.R.color.R06)),
                    0, textNum.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.branoro.news.R.color.A06)),
                    0, textNum.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        string.append("/" + MAX_LENGTH);
        // The span starts one past the digits, so the slash gets no color span and only the limit
        // digits take M08.
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.branoro.news.R.color.M08)),
                textNum.length() + 1, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * The bulletin is fetched on the app pool and delivered on the main thread; bindToLifecycle
     * stops delivery once the activity's lifecycle ends.
     */
    private void getTeamBulletin() {
        Observable.fromCallable(() -> TeamManager.get().getBulletin(sid, MucSdk.uid(), 1,1))
                .subscribeOn(AppUtil.appPool())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::refreshMember)
                .subscribe(bulletinInfo -> {
                    this.bulletinInfo = bulletinInfo;
                    refreshBulletin(bulletinInfo);
                }, e -> {
                    // Any fetch error is shown as "no bulletin" rather than as an error state.
                    showNoBulletinLayout();
                    supportInvalidateOptionsMenu();
                });
    }

    /**
     * Opens a new instance in edit mode with the current bulletin; this instance stays underneath
     * and picks up the result through the publish listener.
     */
    private void goToEditBulletin() {
        Intent intent = new Intent(getContext(), GroupBulletinActivity.class);
        intent.putExtra(SID_EXTRA, sid);
        intent.putExtra(MEMBER_EXTRA, currentMember);
        intent.putExtra(EDIT_MODE_EXTRA, true);
        intent.putExtra(BULLETIN_EXTRA,bulletinInfo);
        startActivity(intent);
    }

    /**
     * Builds a BulletinInfo, sends it with addBulletin, and, if the returned content is non-empty,
     * fetches members and posts a bulletin chat message before finishing.
     */
    private void publish(String text) {
        Observable.fromCallable(() -> {
            BulletinInfo bulletinInfo = new BulletinInfo();
            Random random = new Random();
            // nextInt(9000) + 1000 gives a bulletin id from 1000 to 9999.
            bulletinInfo.setBulletin_id(random.nextInt(10000 - 1000) + 1000);
            bulletinInfo.setTeam_id(sid);
            bulletinInfo.setAccount(MIMClient.getUsername());
            bulletinInfo.setSubject(null);
            bulletinInfo.setContent(text);
            bulletinInfo.setTag(null);
            return bulletinInfo;
        })
                .subscribeOn(AppUtil.appPool())
                .map(bulletinInfo -> TeamManager.get().addBulletin(sid, MucSdk.uid(), bulletinInfo))
                .doOnSubscribe((Disposable) -> {
                    showLoading();
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bulletinInfo -> {
                    if (TextUtils.isEmpty(bulletinInfo.getContent())) {
                        hideTipsDialog();
                        setShowMode("");
                        return false;
                    }
                    return true;
                })
                .doOnNext(bulletinInfo -> {
                    // The input is set to the content the server returned, which is also the body
                    // of the chat message sent below.
                    inputET.setText(bulletinInfo.getContent());
                    inputET.setSelection(bulletinInfo.getContent().length());
                })
                .flatMap(bulletinInfo -> Observable.fromCallable(() -> TeamManager.get().getMembers(sid, DataFetchType.LOCAL_REMOTE))
                        .subscribeOn(Schedulers.io()))
                .doOnNext(members -> {
                    // The arrays have one slot fewer than the member count, the slot the current
                    // user's account would take, since the loop skips that user and any member
                    // with an empty account.
                    String atid[] = new String[members.size()-1];
                    String atAppkey[] = new String[members.size()-1];
                    int j = 0;
                    for (int i = 0; i < members.size(); i++) {
                        if(!MIMClient.getUsername().equals(members.get(i).getAccount()) && !TextUtils.isEmpty(members.get(i).getAccount())){
                            atid[j] = members.get(i).getAccount() ;
                            atAppkey[j] = members.get(i).getAccountApp() ;
                            j++;
                        }
                    }
                    Gson gson = new Gson();
                    String atId = gson.toJson(atid);
                    String atProgramKey = gson.toJson(atAppkey);
                    // The message uses sid as both sid and uid, and its cross-domain app key comes
                    // from SessionTypeResolver. It is sent on the chat pool without waiting for
                    // its result, so a send error is only logged and does not stop the finish
                    // below.
                    MessageBuilder.builder()
                            .sid(sid)
                            .uid(sid)
                            .subType(MessageType.SubType.MESSAGE_CHAT_BULLETIN)
                            .body(inputET.getText().toString())
                            .atIds(atId)
                            .atAppkeys(atProgramKey)
                            .toAppkey(SessionTypeResolver.get().getCrossDomainAppkey(sid))
                            .buildObservable().subscribeOn(AppUtil.chatPool()).subscribe(o -> {
                            }, throwable -> MLog.e(throwable));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(members -> {
                    // The toasts appear only in edit mode; on error the activity stays open so the
                    // user can retry.
                    if (isEditMode) {
                        ToastUtils.showShort(getContext(), R.string.mc_post_annotation_success);
                    }
                    hideTipsDialog();
                    finish();
                }, e -> {
                    if (isEditMode) {
                        ToastUtils.showShort(getContext(), R.string.mc_post_annotation_failed);
                    }
                    hideTipsDialog();
                });
    }

    /**
     * Non-empty content fills the input and, in view mode, switches to show mode; the author's
     * name and date are then loaded on the io scheduler for dateTV.
     */
    private void refreshBulletin(BulletinInfo bulletinInfo) {
        if (bulletinInfo != null && bulletinInfo.getContent() != null && bulletinInfo.getContent().length() > 0) {
            inputET.setText(bulletinInfo.getContent());
            inputET.setSelection(bulletinInfo.getContent().length());
            if (!isEditMode) {
                setShowMode(bulletinInfo.getContent());
            }
            Observable.fromCallable(() -> OrgDaoFactory.getUserDao(getContext()).searchUserByUid(bulletinInfo.getAccount(), MucSdk.appKey()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(organizationUser -> {
                        DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                        // updated_at is in seconds; multiplying by 1000L gives milliseconds in
                        // long arithmetic, e.g. 86400 becomes 86,400,000.
                        String dataTime = formatter.format(new Date(bulletinInfo.getUpdated_at() * 1000L));
                        // Falls back to the raw account when no organization user is found for it.
                        dateTV.setText(getString(R.string.p_session_group_edit_bulltin_date, organizationUser != null ? organizationUser.getCn() : bulletinInfo.getAccount(), dataTime));
                    }, throwable -> {
                        MLog.e(throwable);
                    });
        } else {
            // Without content, edit mode keeps the editor open with an empty field, while view
            // mode shows the empty layout.
            if (isEditMode) {
                inputET.setText("");
            } else {
                showNoBulletinLayout();
            }
        }
        // Rebuilds the menu so the edit item's visibility follows the empty layout's new state.
        supportInvalidateOptionsMenu();
    }


    /**
     * When isGroupMember() is false, the empty layout's "new bulletin" button is shown and the
     * delete button appears once there is text; otherwise both are hidden.
     */
    private void refreshMember() {
        if (!currentMember.isGroupMember()) {
            invalidateOptionsMenu();
            emptyLayout.showButton(true);
        } else {
            emptyLayout.showButton(false);
        }
        // With empty input, deleteTV visibility is left as the show/hide helpers set it.
        if (!TextUtils.isEmpty(inputET.getText())) {
            if (!currentMember.isGroupMember()) {
                deleteTV.setVisibility(View.VISIBLE);
            } else {
                deleteTV.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The menu is inflated only when isGroupMember() is false; otherwise the toolbar has no edit
     * or publish items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!currentMember.isGroupMember()) {
            getMenuInflater().inflate(R.menu.group_bulletin, menu);
            MenuItem editItem = menu.findItem(R.id.action_edit);
            MenuItem publishItem = menu.findItem(R.id.action_publish);
            publishItem.setTitle(getString(R.string.group_announcement_publish));
            if (isEditMode) {
                editItem.setVisible(false);
                publishItem.setVisible(true);
            } else {
                // In view mode, edit is offered only when the empty layout is absent or not
                // visible, i.e. when a bulletin is shown.
                editItem.setVisible(emptyLayout == null || emptyLayout.getVisibility() != View.VISIBLE);
                publishItem.setVisible(false);
            }

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_edit) {
            goToEditBulletin();
            return true;
        }
        if (itemId == R.id.action_publish) {
            clickPublish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean mu = super.onPrepareOptionsMenu(menu);
        if (isEditMode) {
            if (getToolbar() != null) {
                // Posted to the toolbar so the publish action view exists when it is looked up;
                // the color is then set to A04.
                getToolbar().post(() -> {
                    TextView publish = (TextView) getToolbar().findViewById(R.id.action_publish);
                    if (publish != null)
                        publish.setTextColor(ContextCompat.getColor(getContext(), com.branoro.news.R.color.A04));
                });
            }
        }
        return mu;
    }


    /**
     * Shows the editor with counter and hides date, delete and empty layout; the counter is filled
     * from the current text because the watcher has not yet fired.
     */
    private void setEditMode() {
        inputET.requestFocus();
        inputET.setSelection(inputET.getText().length());
        dateTV.setVisibility(View.GONE);
        deleteTV.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        inputET.setVisibility(View.VISIBLE);
        numTV.setVisibility(View.VISIBLE);
        numTV.setText(getEditBulletinBuilder(inputET.getText().toString()));
        KeyboardUtils.hideSoftInput(inputET);
        supportInvalidateOptionsMenu();
    }

    private void showNoBulletinLayout() {
        inputET.setVisibility(View.GONE);
        numTV.setVisibility(View.GONE);
        dateTV.setVisibility(View.GONE);
        deleteTV.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Non-empty content shows the read-only text and date; empty content falls back to the same
     * layout as showNoBulletinLayout.
     */
    public void setShowMode(String bulletinContent) {
        if (!TextUtils.isEmpty(bulletinContent)) {
            inputET.setVisibility(View.VISIBLE);
            numTV.setVisibility(View.GONE);
            dateTV.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            inputET.setVisibility(View.GONE);
            numTV.setVisibility(View.GONE);
            dateTV.setVisibility(View.GONE);
            deleteTV.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.hideSoftInput(inputET);
    }
}
