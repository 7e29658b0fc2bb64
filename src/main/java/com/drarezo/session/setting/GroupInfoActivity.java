/*
 * Shows a group's name, id and head image and sends taps on to the group's other setting screens.
 * onCreate reads the sid and member extras, loads the team once through getGroupInfo, and
 * registers a team listener that keeps the same views current or closes the screen when the group
 * is dismissed or the current user quits it. The loaded TeamInfo is kept in teamInfo and gates the
 * name, QR-code and head-saving actions. A head tap opens the photo picker; a cropped result comes
 * back through onActivityResult and is uploaded, while the picker's save action downloads the
 * current head into the gallery after a storage permission check.
 */
package com.drarezo.session.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.log.MLog;
import com.drarezo.me.bean.PhotoPickerHelper;
import com.drarezo.util.ToastUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.McUri;
import com.branoro.utils.GalleryUtil;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;
import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;

/**
 * 群聊信息
 */
public class GroupInfoActivity extends McBaseActivity {
    /**
     * Intent key for the group id; the same key is written into the intents this screen starts for
     * the bulletin, name and QR-code screens.
     */
    public static final String SID_EXTRA = "sid";
    /**
     * Intent key for a serialized Member; whether it was supplied decides if the bulletin action
     * does anything.
     */
    public static final String MEMBER_EXTRA = "member";

    @BindView(R.id.group_info_name_tv)
    public AppCompatTextView nameTV;
    @BindView(R.id.group_info_id)
    public AppCompatTextView idTV;
    @BindView(R.id.group_info_icon)
    public AppCompatImageView incoIV;
    /**
     * Group id from the launch intent; stays null when the extra is absent, and every listener
     * callback compares incoming team ids against it.
     */
    public String sid;
    public Member member;
    /**
     * Last TeamInfo shown, set only by refreshGroupUI; null until the first lookup delivers, which
     * the click handlers check.
     */
    public TeamInfo teamInfo;
    /**
     * Created at the end of onCreate and used by both clickGroupIcon and onActivityResult, so it
     * must exist before either of them runs.
     */
    public PhotoPickerHelper photoPickerHelper;

    @Override
    public int getActionBarTitle() {
        return R.string.p_session_group_edit_info;
    }

    /**
     * Looks up the team for sid and shows it. There is no subscribeOn, so getTeam runs on the
     * calling (main) thread. A null team ends the stream with an error, which is only logged.
     */
    private void getGroupInfo() {
        io.reactivex.Observable.just(sid)
                .map(new Function<String, TeamInfo>() {
                    @Override
                    public TeamInfo apply(@NonNull String sid) throws Exception {
                        return TeamManager.getInstance().getTeam(sid);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamInfo>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull TeamInfo teamInfo) throws Exception {
                        refreshGroupUI(teamInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        MLog.e(throwable);
                    }
                });
    }

    /**
     * Stores the team before touching views so the click handlers act on the same data the screen
     * shows. The head image is loaded only when getTopAppkey is non-null; otherwise incoIV keeps
     * what it already displays.
     */
    private void refreshGroupUI(TeamInfo teamInfo) {
        GroupInfoActivity.this.teamInfo = teamInfo;
        nameTV.setText(teamInfo.getName());
        idTV.setText(teamInfo.getTeam_id());
        if (teamInfo.getTopAppkey() != null) {
            GlideUtil.loadGroupHead(incoIV, teamInfo);
        }
    }

    public void clickGroupID(View v) {
    }

    /**
     * Requires the member extra; only sid is forwarded to the bulletin screen.
     */
    public void clickGroupBulletin(View v) {
        if (member != null) {
            Intent intent = new Intent(getContext(), GroupBulletinActivity.class);
            intent.putExtra(SID_EXTRA, sid);
            startActivity(intent);
        }
    }

    /**
     * Passes null as the picker's second argument plus a save callback; the crop result of a
     * normal pick arrives later in onActivityResult, not here.
     */
    @SuppressLint("MissingPermission")
    public void clickGroupIcon(View v) {
        // Extra picker action: save the current group head to the gallery
        photoPickerHelper.showPicker(this, null, new PhotoPickerHelper.SaveImageCallback() {
            @Override
            public void onClickSave() {
                // Requests the storage permission, then moves to the io scheduler before concatMap
                // because the Glide download blocks on submit().get() and the gallery save does
                // file work. A refusal and an empty saved path both become errors that only reach
                // MLog; a non-empty path shows the success toast. bindToLifecycle disposes the
                // chain with the activity's lifecycle.
                new PermissionRequester(getActivity())
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .observeOn(Schedulers.io())
                        .concatMap(new Function<Boolean, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(@NonNull Boolean granted) throws Exception {
                                if (granted) {
                                    // Downloads the head for the current teamInfo to a local file,
                                    // waiting for it on this io thread.
                                    File file = GlideApp.with(getContext())
                                            .download(McUri.toGroupUri(teamInfo).build())
                                            .submit().get();
                                    String temp = GalleryUtil.saveImageToGallery(getContext(), file.getAbsolutePath());
                                    if (!TextUtils.isEmpty(temp)) {
                                        return Observable.just(temp);
                                    }
                                    return Observable.error(new Exception("Download image failed"));
                                }
                                return Observable.error(new Exception("WRITE_EXTERNAL_STORAGE permission denied"));
                            }
                        })
                        .compose(GroupInfoActivity.this.<String>bindToLifecycle())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String path) throws Exception {
                                ToastUtils.showShort(getContext(), R.string.p_session_group_setting_save_success);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                MLog.e(throwable);
                            }
                        });
            }
        });
    }

    public void clickGroupName(View v) {
        // Opens the name editor unless the loaded team is a depart group; before the team loads
        // (teamInfo null) the editor is still allowed.
        if (teamInfo == null || !teamInfo.isDepartGroup()) {
            Intent intent = new Intent(getContext(), GroupNameActivity.class);
            intent.putExtra(SID_EXTRA, sid);
            startActivity(intent);
        }
    }


    public void clickGroupQrcode(View v) {
        // Needs the loaded team, since its name, head info and the whole object travel as extras;
        // the cast means TeamInfo must be Serializable at runtime or a ClassCastException is
        // thrown here.
        if (teamInfo != null) {
            Intent intent = new Intent(getContext(), GroupQrCodeActivity.class);
            intent.putExtra(SID_EXTRA, sid);
            intent.putExtra("nameStr", teamInfo.getName());
            intent.putExtra("headInfo", teamInfo.getHeadinfo());
            intent.putExtra("teamInfo", (Serializable) teamInfo);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the picker helper; uploadGroupHead runs only when it
        // produces a cropped image path.
        photoPickerHelper.onActivityResult(this, requestCode, resultCode, data, new PhotoPickerHelper.CropImageCallback() {
            @Override
            public void onResult(@NonNull String path) {
                uploadGroupHead(path);
            }
        });
    }

    /**
     * Uploads the image file for sid, then passes the string the upload emits to updateTeamHead
     * together with the current username. No view is refreshed here; after the initial load only
     * the infoChange listener in onCreate redraws the screen. Failures are only logged.
     */
    private void uploadGroupHead(String path) {
        TeamManager.getInstance()
                .uploadHead(sid, path)
                .compose(this.<String>bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        TeamManager.getInstance().updateTeamHead(sid, s, MIMClient.getUsername());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        MLog.e(throwable);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        ButterKnife.bind(this);
        // The extras bundle may be missing entirely, leaving sid and member null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(SID_EXTRA)) {
                sid = extras.getString(SID_EXTRA);
            }
            if (extras.containsKey(MEMBER_EXTRA)) {
                member = (Member) extras.getSerializable(MEMBER_EXTRA);
            }
        }

        disableToolbarElevation();
        // Loads the team once at creation; later changes arrive through the listener below.
        getGroupInfo();

        // Receives events for any team and filters them against sid itself; registration is bound
        // to this activity's Lifecycle.
        MIMClient.listener(new TeamListener() {
            @Override
            public void dismissed(String account, String teamId, String name) {
                // Any dismissal of this group closes the screen, whoever performed it.
                if (TextUtils.equals(teamId, GroupInfoActivity.this.sid)) {
                    finish();
                }
            }

            @Override
            public void infoChange(TeamInfo teamInfo) {
                // refreshGroupUI is posted with runOnUiThread so views are only touched on the
                // main thread.
                if (teamInfo == null) return;
                if (TextUtils.equals(teamInfo.getTeam_id(), GroupInfoActivity.this.sid)) {
                    runOnUiThread(() -> refreshGroupUI(teamInfo));
                }
            }

            @Override
            public void quit(String teamId, String account, String teamName, String nickInTeam) {
                // Only the current user leaving this group closes the screen; other members
                // quitting are ignored.
                if (TextUtils.equals(GroupInfoActivity.this.sid, teamId)) {
                    if (TextUtils.equals(account, MIMClient.getUsername())) {
                        GroupInfoActivity.this.finish();
                    }
                }
            }
        }).lifecycle(getLifecycle()).register();

        photoPickerHelper = PhotoPickerHelper.newInstance(getContext(), true);
    }
}
