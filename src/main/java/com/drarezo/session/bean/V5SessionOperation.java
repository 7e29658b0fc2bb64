package com.drarezo.session.bean;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.log.MLog;
import com.drarezo.session.adapter.V5SessionAdapter;
import com.drarezo.session.adapter.holder.V5SessionAdapterHolder;
import com.drarezo.widget.badge.Badge;
import com.branoro.utils.AppUtil;

import java.sql.SQLException;
import java.util.HashSet;

/**
 * What the user does with the session list's rows: opening a session, its swipe actions (select,
 * pin, delete), dragging its unread badge away, and checking rows while the list is in multi-select
 * mode.
 */
public class V5SessionOperation {
    public interface OnItemClickListener {
        void onItemClick(IMSession session, int position) throws SQLException;
    }

    public interface ClearUnReadListener {
        void onClearUnRead(IMSession session);
    }

    public interface OnOptionClickListener {
        void onOptionClick(SwipeLayout swipeLayout, View optionItem, IMSession item, int position);
    }

    public interface MultiCheckListener {
        void onChange(HashSet<IMSession> set, int unreadCount);
    }

    private final V5SessionAdapter adapter;
    /** Rows show their check boxes (multi-select mode). */
    public boolean enableCheck;
    /** Rows may be swiped open (not while checking). */
    public boolean enableSwipe = true;
    /** Every row was checked by "select all". */
    public boolean selectAll;
    public final HashSet<IMSession> checkList = new HashSet<>();
    private OnItemClickListener onItemClickListener;
    private ClearUnReadListener clearUnReadListener;
    private OnOptionClickListener onOptionClickListener;
    private MultiCheckListener multiCheckListener;

    public V5SessionOperation(V5SessionAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setClearUnReadListener(ClearUnReadListener listener) {
        clearUnReadListener = listener;
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        onOptionClickListener = listener;
    }

    public void setMultiCheckListener(MultiCheckListener listener) {
        multiCheckListener = listener;
    }

    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    /**
     * Enters or leaves multi-select mode: rows show or hide their check boxes, nothing is checked,
     * and rows swipe only outside it.
     */
    public void enableCheck(boolean enable) {
        enableCheck = enable;
        enableSwipe = !enable;
        selectAll = false;
        checkList.clear();
        adapter.closeAllItems();
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), V5SessionAdapter.ACTION_PAYLOAD);
    }

    /**
     * Checks every row, or none.
     */
    public void selectAll(boolean select) {
        selectAll = select;
        checkList.clear();
        if (select) {
            checkList.addAll(adapter.getList());
        }
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), V5SessionAdapter.SELECT_PAYLOAD);
        notifyCheckChanged();
    }

    private void notifyCheckChanged() {
        if (multiCheckListener != null) {
            int unread = 0;
            for (IMSession session : checkList) {
                unread += Math.max(session.getUnread(), 0);
            }
            multiCheckListener.onChange(checkList, unread);
        }
    }

    /**
     * The row's actions for the session it shows.
     */
    public void setListeners(V5SessionAdapterHolder holder, IMSession session, int position) {
        holder.getSurfaceLayout().setOnClickListener(v -> {
            if (enableCheck) {
                boolean checked = !holder.getCheckbox().isChecked();
                holder.getCheckbox().setChecked(checked);
                if (checked) {
                    checkList.add(session);
                } else {
                    checkList.remove(session);
                }
                notifyCheckChanged();
            } else if (onItemClickListener != null) {
                try {
                    onItemClickListener.onItemClick(session, position);
                } catch (SQLException e) {
                    MLog.e(e);
                }
            }
        });
        holder.getActionSelect().setOnClickListener(v -> {
            holder.getSwipeLayout().close(true);
            if (onOptionClickListener != null) {
                onOptionClickListener.onOptionClick(holder.getSwipeLayout(), v, session, position);
            }
        });
        holder.getActionStickyTop().setOnClickListener(v -> {
            holder.getSwipeLayout().close(true);
            AppUtil.sessionPool().scheduleDirect(() -> {
                try {
                    SessionManager.get().toggleTopSession(session.getSid(), !session.isTop());
                    SessionManager.get().notifyChanged();
                } catch (SQLException e) {
                    MLog.e(e);
                }
            });
        });
        holder.getActionDelete().setOnClickListener(v -> {
            holder.getSwipeLayout().close(false);
            AppUtil.sessionPool().scheduleDirect(() -> {
                try {
                    SessionManager.get().delete(session.getSid());
                } catch (SQLException e) {
                    MLog.e(e);
                }
            });
        });
        holder.setBadgeDragListener((dragState, badge, targetView) -> {
            if (dragState == Badge.OnDragStateChangedListener.STATE_SUCCEED && clearUnReadListener != null) {
                clearUnReadListener.onClearUnRead(session);
            }
        });
    }
}
