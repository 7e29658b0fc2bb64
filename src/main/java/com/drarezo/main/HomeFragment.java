package com.drarezo.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drarezo.app.fragment.WorkplaceFragmentCustom;
import com.drarezo.contacts.fragment.ContactsFragment;
import com.drarezo.found.fragment.FoundFragment;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.UnreadListener;
import com.drarezo.main.event.HomeChangeTabEvent;
import com.drarezo.me.fragment.V5MeFragment;
import com.drarezo.session.fragment.V5SessionsFragment;
import com.drarezo.widget.badge.Badge;
import com.drarezo.widget.badge.QBadgeView;
import com.branoro.events.BottomBarEvent;
import com.branoro.events.UpdateTabUnreadEvent;
import com.branoro.fragment.McBaseFragment;
import com.zendetro.izijin.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen's tabs: sessions, contacts, workplace, found and me, one page each under the bottom
 * navigation, each tab with its badge (the sessions tab counts the unread messages).
 */
public class HomeFragment extends McBaseFragment {

    /** The tabs' menu ids, in the order of the menu (the index an UpdateTabUnreadEvent names). */
    private static final int[] TABS = {R.id.tab_session, R.id.tab_contacts, R.id.tab_apps, R.id.tab_found, R.id.tab_me};

    public BottomNavigationView bottomNavigationView;
    private final Badge[] badges = new Badge[TABS.length];
    private int currentTab = R.id.tab_session;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_p_home_tab_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bottomNavigationView = view.findViewById(R.id.bottom_navigation_view);
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < TABS.length; i++) {
            badges[i] = new QBadgeView(requireContext()).bindTarget(menuView.findViewById(TABS[i]));
        }
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt("tab", currentTab);
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onTabSelected);
        bottomNavigationView.setSelectedItemId(currentTab);
        showTab(currentTab);
        MIMClient.listener((UnreadListener) unread -> getBadge(R.id.tab_session).setBadgeNumber(unread))
                .lifecycle(getViewLifecycleOwner().getLifecycle()).register();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", currentTab);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private boolean onTabSelected(@NonNull MenuItem item) {
        showTab(item.getItemId());
        return true;
    }

    /** Shows the page of this tab (made on first use) and hides the others. */
    private void showTab(@IdRes int menuId) {
        currentTab = menuId;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int id : TABS) {
            Fragment page = fm.findFragmentByTag(String.valueOf(id));
            if (id == menuId) {
                if (page == null) {
                    ft.add(R.id.home_tab_container, createPage(id), String.valueOf(id));
                } else {
                    ft.show(page);
                }
            } else if (page != null) {
                ft.hide(page);
            }
        }
        ft.commitNowAllowingStateLoss();
        // the pages load their data when they are first seen, as in a pager
        for (int id : TABS) {
            Fragment page = fm.findFragmentByTag(String.valueOf(id));
            if (page != null) {
                page.setUserVisibleHint(id == menuId);
            }
        }
    }

    private Fragment createPage(@IdRes int menuId) {
        if (menuId == R.id.tab_contacts) {
            return new ContactsFragment();
        } else if (menuId == R.id.tab_apps) {
            return new WorkplaceFragmentCustom();
        } else if (menuId == R.id.tab_found) {
            return new FoundFragment();
        } else if (menuId == R.id.tab_me) {
            return new V5MeFragment();
        }
        return new V5SessionsFragment();
    }

    /** The badge of the tab whose page is this child fragment; null for another fragment. */
    @Nullable
    public Badge getBadge(Fragment page) {
        String tag = page.getTag();
        for (int i = 0; i < TABS.length; i++) {
            if (TextUtils.equals(tag, String.valueOf(TABS[i]))) {
                return badges[i];
            }
        }
        return null;
    }

    private Badge getBadge(@IdRes int menuId) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == menuId) {
                return badges[i];
            }
        }
        return null;
    }

    /** A page's unread count (identifier) for the tab at index; a count that is no number clears the badge. */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(UpdateTabUnreadEvent event) {
        if (event.index < 0 || event.index >= TABS.length || bottomNavigationView == null) {
            return;
        }
        int count;
        try {
            count = Integer.parseInt(event.identifier);
        } catch (NumberFormatException e) {
            count = 0;
        }
        int number = count;
        bottomNavigationView.post(() -> badges[event.index].setBadgeNumber(number));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BottomBarEvent event) {
        bottomNavigationView.setVisibility(event.visible ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeChangeTabEvent event) {
        if (getBadge(event.menuId) != null) {
            bottomNavigationView.setSelectedItemId(event.menuId);
        }
    }
}
