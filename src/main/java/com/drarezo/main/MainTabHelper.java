package com.drarezo.main;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarezo.main.event.HomeChangeTabEvent;
import com.drarezo.widget.badge.Badge;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen's tabs as the tab pages see them: the badge of the tab a page sits on, and a
 * switch to another tab.
 */
public final class MainTabHelper {

    private MainTabHelper() {
    }

    /**
     * The badge of the home tab that shows this fragment, or the tab fragment it sits in; null for
     * a fragment outside the main screen's tabs.
     */
    @Nullable
    public static Badge getBadge(@Nullable Fragment fragment) {
        Fragment page = fragment;
        while (page != null && !(page.getParentFragment() instanceof HomeFragment)) {
            page = page.getParentFragment();
        }
        return page == null ? null : ((HomeFragment) page.getParentFragment()).getBadge(page);
    }

    /** Switches the main screen to the tab of this menu item (R.id.tab_session, tab_contacts, tab_apps, tab_found, tab_me). */
    public static void setCurrentTabByMenuId(Context context, @IdRes int menuId) {
        EventBus.getDefault().post(new HomeChangeTabEvent(menuId));
    }
}
