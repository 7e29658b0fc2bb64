package com.drarezo.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.main.MainHelper;
import com.drarezo.mam.MamSdk;
import com.drarezo.start.activity.GuidePageActivity;
import com.drarezo.util.AppUtils;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.SettingOptionView;
import com.drarezo.widget.dialog.McTipsDialogDelegate;
import com.branoro.activity.McBaseActivity;
import com.branoro.common.sdk.util.URL;
import com.branoro.commonui.util.WebHelper;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.widget.UpdateAppDialog;
import com.zendetro.izijin.R;

import base.activity.ActivityTracker;
import com.branoro.transfer.DownloadTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends McBaseActivity {
    @BindView(R.id.copy_right)
    public AppCompatTextView copyRightTV;
    @BindView(R.id.version)
    public AppCompatTextView versionTV;
    @BindView(R.id.update)
    public SettingOptionView updateOption;
    @BindView(R.id.privacy_policy)
    public SettingOptionView privacyOption;
    @BindView(R.id.icon)
    public AppCompatImageView iconIV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about);

        // Must follow setContentView, because the binding searches the window's decor view and
        // each required lookup throws if the layout is not set yet.
        ButterKnife.bind(this);

        versionTV.setText(getString(R.string.p_me_about_version, getString(R.string.connect), getAppVersion()));
        // The toast formats URL.APP_BUILD with %d, so it has to be an integral type or
        // String.format throws.
        versionTV.setOnClickListener(v -> ToastUtils.showShort(v.getContext(),
                String.format(Locale.getDefault(), "Version: %s, build: %d", URL.APP_VERSION, URL.APP_BUILD)));
        GlideUtil.loadFromResId(iconIV, R.drawable.ic_launcher);
        checkForUpgrade();

        if (BuildConfigHelper.copyRight()) {
            copyRightTV.setVisibility(View.GONE);
        } else {
            copyRightTV.setText(getString(R.string.p_me_about_copy_right, Calendar.getInstance().get(Calendar.YEAR)));
        }

        initPolicies();
    }

    @McAspect
    private void initPolicies() {
    }

    @Override
    public int getActionBarTitle() {
        return R.string.p_me_about_title;
    }


    @OnClick(R.id.introduce)
    public void clickIntroduce(View view) {
        GuidePageActivity.intent(this).start();
    }

    /**
     * PRIVACY_URL is baseHost with a relative path appended and no separator, so baseHost needs
     * its trailing slash.
     */
    @OnClick(R.id.privacy_policy)
    public void clickPrivacy(View view) {
        WebHelper.intent(getContext()).url(PRIVACY_URL).startDirectly(this);
    }

    // the privacy page of the system configuration server (baseHost), as the build settings name it
    public final String PRIVACY_URL = BuildConfigHelper.baseHost() + "docs/html/privacy.html";

    @OnClick(R.id.update)
    public void clickUpgrade(View view) {
        clickVersionUpdate();
    }

    /**
     * With cached info, a newer version gets a white "NEW" on a red background, and the up-to-date
     * case gets the newest-version text in the M08 colour with no background.
     */
    private void checkForUpgrade() {
        if (MamSdk.appVersion() != null) {
            if (MamSdk.appVersion().hasNewVersion()) {
                updateOption.setSubtitle("NEW");
                updateOption.setSubtitleBackground(R.drawable.p_me_red_button);
                updateOption.setSubtitleTextColor(Color.WHITE);
            } else {
                updateOption.setSubtitle(R.string.p_me_about_version_newest);
                updateOption.setSubtitleBackground(null);
                updateOption.setSubtitleTextColor(ContextCompat.getColor(this, com.branoro.news.R.color.M08));
            }
        } else {
            // With nothing cached, MainHelper checks and calls back with a boolean. This path sets
            // only the subtitle text, leaving background and colour as they are, and clears the
            // subtitle when there is nothing new.
            MainHelper.Companion.getInstance(this).checkForUpgrade(this, hasNewVersion -> {
                if (hasNewVersion) {
                    updateOption.setSubtitle("NEW");
                } else {
                    updateOption.setSubtitle(null);
                }
            }, false);
        }
    }

    /**
     * Reads only the cached version info and starts no check of its own; with nothing cached the
     * user just gets the getting-new-version toast.
     */
    private void clickVersionUpdate() {
        if (MamSdk.appVersion() != null) {
            if (MamSdk.appVersion().hasNewVersion()) {
                showDownloadDialog();
            } else {
                ToastUtils.showShort(getContext(), R.string.setting_about_is_latest_version);
            }
        } else {
            ToastUtils.showShort(getContext(), R.string.setting_about_getting_new_version_tips);
        }
    }

    /**
     * Returns a fixed string; it is not read from the package or from URL.APP_VERSION.
     */
    private String getAppVersion() {
        return "1.1.3.240910001";
    }


    /**
     * Cuts the version to its first three dot-separated parts, e.g. "2.5.1.1001" becomes "2.5.1",
     * while "2.5" passes unchanged. The dot is escaped because split takes a regex. It needs a
     * non-null MamSdk.appVersion(), which clickVersionUpdate checks before the dialog path is
     * reached.
     */
    private String getUpdateAppVersion() {
        String[] versions = MamSdk.appVersion().getVersion().split("\\.");
        String version = MamSdk.appVersion().getVersion();
        if (versions.length > 3) {
            version = versions[0] + "." + versions[1] + "." + versions[2];
        }
        return version;
    }

    /**
     * The message is the tip holding the short version, then a newline, then the release note; the
     * dialog can be dismissed without downloading.
     */
    private void showDownloadDialog() {
        String messageContent = getString(R.string.tips_version_update, getUpdateAppVersion()) + "\n" + MamSdk.appVersion().getReleaseNote();

        UpdateAppDialog.Builder builder = new UpdateAppDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_tips))
                .setMessage(messageContent)
                .setOkButton(null, v -> {
                    // The file name uses the full version, so "2.5.1.1001" is saved as
                    // MobileClient2.5.1.1001.apk under URL.CACHE_PATH.
                    String fileName = "MobileClient" + MamSdk.appVersion().getVersion() + ".apk";
                    DownloadTask task = MamSdk.getUpdateAppTask(URL.getDownloadUrl(MamSdk.appVersion().getBundle()), URL.CACHE_PATH, fileName);
                    showLoading(getString(R.string.p_main_downloading_no_percent), false);
                    // If start throws, the loading dialog just shown is hidden again and the
                    // exception message is toasted; otherwise progress arrives through onEvent.
                    try {
                        task.start();
                    } catch (Exception e) {
                        hideTipsDialog();
                        ToastUtils.showShort(getContext(), e.getMessage());
                    }
                });

        McDialogFragment dialogFragment = McDialogFragment.newInstance(builder.build());
        dialogFragment.setCancelable(true);
        dialogFragment.show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MdEvent.RefreshAppUpdateProgressEvent event) {
        // Only this screen reacts, and only while it is the topmost activity, so events posted
        // while another screen is in front change nothing here.
        if (ActivityTracker.getTopActivity() == null || ActivityTracker.getTopActivity() != this) {
            return;
        }
        // Checked first because Integer.MIN_VALUE is also at most 100 and would otherwise be shown
        // as a percentage; it just closes the loading dialog.
        if (event.getProgress() == Integer.MIN_VALUE) {
            hideTipsDialog();
        } else if (event.getProgress() <= 100) {
            // The text changes only when the current dialog delegate is an McTipsDialogDelegate,
            // whose dialog_tip view is the one updated.
            Observable.just(getDialogDelegate())
                    .filter(dialogDelegate -> dialogDelegate instanceof McTipsDialogDelegate)
                    .map(dialogDelegate -> (TextView) ((McTipsDialogDelegate) getDialogDelegate()).getDialog().findViewById(com.branoro.news.R.id.dialog_tip))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(text -> {
                        // -1 means no percentage is known, so the plain downloading text is used;
                        // e.g. 42 gives the percent string filled with 42.
                        text.setText(event.getProgress() == -1 ? getString(R.string.p_main_downloading_no_percent) : getString(R.string.p_main_downloading_percent, event.getProgress()));
                    }).subscribe();
        } else {
            // Any value above 100, e.g. 101, marks completion: the dialog closes and the APK at
            // event.getPath() goes to AppUtils.installApk, with the texts for the
            // install-permission prompt.
            hideTipsDialog();
            AppUtils.installApk(getActivity(), event.getPath(),
                    getString(com.branoro.wrap.R.string.need_install_permission),
                    getString(com.branoro.wrap.R.string.install_setting),
                    getString(android.R.string.cancel));
        }
    }

}
