/*
 * Connects SettingActivity to its layout. It finds each option view by id, stores it in the
 * activity's fields and routes its clicks to the matching activity method. Eight option rows and
 * the logout button get click handlers and are kept in this object so unbind can detach them. The
 * call reminder row is only bound as a field. unbind reverses all of this and may be called once.
 */
package com.drarezo.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarezo.widget.McButton;
import com.drarezo.widget.SettingOptionView;
import com.zendetro.izijin.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind sets it back to null, which is how
     * unbind detects a second call.
     */
    private SettingActivity target;

    /**
     * Each of these View fields keeps a clickable view only so unbind can later remove its
     * listener and drop the reference.
     */
    private View accountView;

    private View newMessageView;

    private View languageView;

    private View mailConfigView;

    private View clearCacheView;

    private View clearAllMessageView;

    private View feedbackView;

    private View aboutView;

    private View logoutView;

    /**
     * Binds against the window's decor view, so every id is searched across the whole content of
     * the activity's window.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity settingActivity) {
        this(settingActivity, settingActivity.getWindow().getDecorView());
    }

    /**
     * Each clickable row follows the same order: find the view, cast it to the field type and
     * assign it, remember it in this object, then attach a listener. A missing id or a view of the
     * wrong type fails with the quoted description, and no later field is assigned.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity settingActivity, View view) {
        this.target = settingActivity;
        View clickableView = Utils.findRequiredView(view, R.id.account, "field 'accountOption' and method 'clickAccount'");
        settingActivity.accountOption = Utils.castView(clickableView, R.id.account, "field 'accountOption'", SettingOptionView.class);
        this.accountView = clickableView;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap does not start the same screen or dialog twice. Every clickable row here
        // uses it.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickAccount(view);
            }
        });
        clickableView = Utils.findRequiredView(view, R.id.new_message, "field 'newMessageOption' and method 'clickNewMessage'");
        settingActivity.newMessageOption = Utils.castView(clickableView, R.id.new_message, "field 'newMessageOption'", SettingOptionView.class);
        this.newMessageView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickNewMessage(view);
            }
        });
        // The call reminder row is assigned with a type check but gets no click listener. Its
        // switch handler is attached in SettingActivity.afterViews, so unbind has nothing to
        // detach for it.
        settingActivity.callReminderOption = Utils.findRequiredViewAsType(view, R.id.call_reminder, "field 'callReminderOption'", SettingOptionView.class);
        clickableView = Utils.findRequiredView(view, R.id.language, "field 'languageOption' and method 'clickLanguage'");
        settingActivity.languageOption = Utils.castView(clickableView, R.id.language, "field 'languageOption'", SettingOptionView.class);
        this.languageView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickLanguage(view);
            }
        });
        // The field is mainConfigOption and the saved view is mailConfigView; both refer to the
        // main_config row, whose clicks go to clickMailConfig.
        clickableView = Utils.findRequiredView(view, R.id.main_config, "field 'mainConfigOption' and method 'clickMailConfig'");
        settingActivity.mainConfigOption = Utils.castView(clickableView, R.id.main_config, "field 'mainConfigOption'", SettingOptionView.class);
        this.mailConfigView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickMailConfig(view);
            }
        });
        clickableView = Utils.findRequiredView(view, R.id.clear_cache, "field 'clearCacheOption' and method 'clickClearCache'");
        settingActivity.clearCacheOption = Utils.castView(clickableView, R.id.clear_cache, "field 'clearCacheOption'", SettingOptionView.class);
        this.clearCacheView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickClearCache(view);
            }
        });
        clickableView = Utils.findRequiredView(view, R.id.clear_all_message, "field 'clearAllMessageOption' and method 'clickClearAllMessage'");
        settingActivity.clearAllMessageOption = Utils.castView(clickableView, R.id.clear_all_message, "field 'clearAllMessageOption'", SettingOptionView.class);
        this.clearAllMessageView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickClearAllMessage(view);
            }
        });
        clickableView = Utils.findRequiredView(view, R.id.nav_feedback, "field 'navFeedbackOption' and method 'clickFeedback'");
        settingActivity.navFeedbackOption = Utils.castView(clickableView, R.id.nav_feedback, "field 'navFeedbackOption'", SettingOptionView.class);
        this.feedbackView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickFeedback(view);
            }
        });
        clickableView = Utils.findRequiredView(view, R.id.about, "field 'aboutOption' and method 'clickAbout'");
        settingActivity.aboutOption = Utils.castView(clickableView, R.id.about, "field 'aboutOption'", SettingOptionView.class);
        this.aboutView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickAbout(view);
            }
        });
        clickableView = Utils.findRequiredView(view, R.id.logout, "field 'logout' and method 'clickLogout'");
        // Logout is cast to McButton rather than SettingOptionView, so the layout must use that
        // type for this id.
        settingActivity.logout = Utils.castView(clickableView, R.id.logout, "field 'logout'", McButton.class);
        this.logoutView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.clickLogout(view);
            }
        });
    }

    /**
     * Throws IllegalStateException if called again. Otherwise target is nulled first, then every
     * activity field is cleared and each stored view loses its listener and its reference.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity settingActivity = this.target;
        if (settingActivity != null) {
            this.target = null;
            settingActivity.accountOption = null;
            settingActivity.newMessageOption = null;
            settingActivity.callReminderOption = null;
            settingActivity.languageOption = null;
            settingActivity.mainConfigOption = null;
            settingActivity.clearCacheOption = null;
            settingActivity.clearAllMessageOption = null;
            settingActivity.navFeedbackOption = null;
            settingActivity.aboutOption = null;
            settingActivity.logout = null;
            // Listeners are removed because each anonymous listener captures the activity; a view
            // that outlived the binding would otherwise keep the activity reachable.
            this.accountView.setOnClickListener(null);
            this.accountView = null;
            this.newMessageView.setOnClickListener(null);
            this.newMessageView = null;
            this.languageView.setOnClickListener(null);
            this.languageView = null;
            this.mailConfigView.setOnClickListener(null);
            this.mailConfigView = null;
            this.clearCacheView.setOnClickListener(null);
            this.clearCacheView = null;
            this.clearAllMessageView.setOnClickListener(null);
            this.clearAllMessageView = null;
            this.feedbackView.setOnClickListener(null);
            this.feedbackView = null;
            this.aboutView.setOnClickListener(null);
            this.aboutView = null;
            this.logoutView.setOnClickListener(null);
            this.logoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
