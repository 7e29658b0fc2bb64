/*
 * Shows a drop-down popup under an anchor view for filtering the session list by one of four
 * SessionFilterType values. showView inflates the popup, darkens the session container and bottom
 * navigation with a mask foreground, and hands the four option views to a FilterListener that
 * marks the current type selected. Clicking an option updates the selection and the page title,
 * reports the type through Callback.onSelected and dismisses the popup; the dismiss listener then
 * calls onDismiss and removes both masks. A touch outside also dismisses it, taking the same
 * cleanup path without onSelected.
 */
package com.drarezo.session.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationViewEx;
import com.drarezo.im.api.type.SessionFilterType;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

public class SessionFilterHelper {
    /**
     * Does nothing for a null or finishing activity. Expects the activity's decor view to contain
     * the container_session, bottom_navigation and tv_msg_only views, which are used directly.
     */
    public static void showView(final FragmentActivity context, View view, Callback callback, SessionFilterType type) {
        if (context == null || context.isFinishing()) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        final View contentView = layoutInflater.inflate(R.layout.p_session_filter_layout, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        final PopupWindow popupWindow = new PopupWindow(contentView, -1, -2);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);


        View parent = context.getWindow().getDecorView();
        final FrameLayout container = parent.findViewById(R.id.container_session);
        final BottomNavigationViewEx navigationView = parent.findViewById(com.branoro.news.R.id.bottom_navigation);
        TextView titleTv = parent.findViewById(R.id.tv_msg_only);
        container.setForeground(ContextCompat.getDrawable(context, R.color.p_session_fiter_mask));
        navigationView.setForeground(ContextCompat.getDrawable(context, R.color.p_session_fiter_mask));
        // The listener attaches itself to every option in its constructor, so no reference to it
        // is kept here.
        new FilterListener(contentView, callback, popupWindow, titleTv, type);
        // Every dismissal, by option click or outside touch, passes here, so the masks are always
        // removed together with the onDismiss call.
        popupWindow.setOnDismissListener(() -> {
            if (callback != null) {
                callback.onDismiss();
            }
            container.setForeground(null);
            navigationView.setForeground(null);
        });

        popupWindow.setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(colorDrawable);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.SessionCategoryPopupMenu);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    public interface Callback {
        void onSelected(SessionFilterType type);

        void onDismiss();
    }

    /**
     * Keeps the options in the fixed order ALL, UNREAD, GROUP, SERVICE_NO; setSelectedState
     * indexes into that order, so adding or reordering options must update both.
     */
    public static class FilterListener implements View.OnClickListener {
        public List<FilterType> list;
        public Callback callback;
        public PopupWindow popupWindow;
        public TextView titleTV;

        public FilterListener(View view, Callback callback, PopupWindow popupWindow, TextView titleTV, SessionFilterType type) {
            this.callback = callback;
            this.popupWindow = popupWindow;
            this.titleTV = titleTV;
            this.list = new ArrayList<>(4);
            list.add(new FilterType(view.findViewById(R.id.session_filter_all), SessionFilterType.ALL, R.string.mc_home_message));
            list.add(new FilterType(view.findViewById(R.id.session_filter_unread), SessionFilterType.UNREAD, R.string.session_filter_unread));
            list.add(new FilterType(view.findViewById(R.id.session_filter_group), SessionFilterType.GROUP, R.string.session_filter_group));
            list.add(new FilterType(view.findViewById(R.id.session_filter_service_no), SessionFilterType.SERVICE_NO, R.string.session_filter_service_no));
            for (FilterType item : list) {
                item.tv.setOnClickListener(this);
            }

            setSelectedState(type);
        }

        private void setSelectedState(SessionFilterType type) {
            // Marks only the current type; any value not listed falls back to ALL. type must not
            // be null, since a switch on a null enum throws.
            switch (type) {
                case ALL:
                    list.get(0).tv.setSelected(true);
                    break;
                case UNREAD:
                    list.get(1).tv.setSelected(true);
                    break;
                case GROUP:
                    list.get(2).tv.setSelected(true);
                    break;
                case SERVICE_NO:
                    list.get(3).tv.setSelected(true);
                    break;
                default:
                    list.get(0).tv.setSelected(true);
            }
        }

        @Override
        public void onClick(View v) {
            SessionFilterType type = null;
            for (FilterType item : list) {
                if (v.getId() == item.tv.getId()) {
                    item.tv.setSelected(true);
                    type = item.type;
                    titleTV.setText(item.titleId);

                } else {
                    item.tv.setSelected(false);
                }
            }
            if (callback != null) {
                callback.onSelected(type);
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Ties an option view to its filter type and to the string shown as the page title when it is
     * chosen.
     */
    public static class FilterType {
        public FilterType(TextView tv, SessionFilterType type, @StringRes int titleId) {
            this.tv = tv;
            this.type = type;
            this.titleId = titleId;
        }

        public SessionFilterType type;
        public TextView tv;
        public int titleId;
    }
}
