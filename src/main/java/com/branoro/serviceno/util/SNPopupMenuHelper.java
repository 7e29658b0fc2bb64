/*
 * Builds and shows popup menus for service-account chat rows. createMenuActions supplies the
 * action list, which holds one favourite action. showPopupMenu wraps those actions in a
 * RecyclerView inside a CardView and drops it under the message bubble or row. showPopupMenuAt
 * positions a ChatPopupMenu above or below a given view, sizing it by rows of five. Each action's
 * toString supplies its label and action() runs on click; the holder's selected state is set when
 * a popup opens and cleared when it closes.
 */
package com.branoro.serviceno.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.util.ResUtils;
import com.drarezo.util.ScreenUtils;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.StringUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.serviceno.R;
import com.branoro.serviceno.event.ServiceFavEvent;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServicePushInfo;

import app.ui.serviceno.chat.holder.ServiceChatHolder;
import app.ui.chat.ChatPopupMenu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SNPopupMenuHelper {

    /**
     * Returns a new list on each call; showPopupMenu turns it into menu rows in this order.
     */
    public static List<ChatPopupMenuAction> createMenuActions(Context context, ServiceInfo serviceInfo, ServicePushInfo servicePushInfo) {
        List<ChatPopupMenuAction> actions = new ArrayList<>();
        actions.add(new FavoriteMenuAction(context, serviceInfo, servicePushInfo));
        return actions;
    }


    /**
     * position is the chat item's position and is passed unchanged to the chosen action; it is not
     * the row index inside the menu.
     */
    public static void showPopupMenu(ServiceChatHolder holder, ServiceInfo serviceInfo, ServicePushInfo servicePushInfo, int position) {
        final Context context = holder.itemView.getContext();
        final List<ChatPopupMenuAction> menuActions = createMenuActions(context, serviceInfo, servicePushInfo);
        CardView bgView = new CardView(context);
        bgView.setUseCompatPadding(true);
        bgView.setCardElevation(5);
        bgView.setRadius(5);
        RecyclerView recyclerView = new RecyclerView(holder.itemView.getContext());
        // Width is fixed at 100 dp; the WRAP_CONTENT height is only a starting value until the
        // measured height replaces it below.
        PopupWindow popupWindow = new PopupWindow(bgView, SizeUtils.dp2px(context, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        PopListAdapter adapter = new PopListAdapter(menuActions);
        // The click runs the action with the outer chat position, ignoring the menu row index
        // position1, and then closes the popup.
        adapter.setOnItemClickListener((view, action, position1) -> {
            action.action(context, position);
            popupWindow.dismiss();
        });
        recyclerView.setAdapter(adapter);
        bgView.addView(recyclerView);
        bgView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //进行手动测量，保证popupWindow高度符合item内容高度
        popupWindow.setHeight(bgView.getMeasuredHeight());
        popupWindow.setOnDismissListener(() -> {
            holder.itemView.setSelected(false);
            if (holder.getBinding() != null) {
                holder.getBinding().contentView.setSelected(false);
            }
        });
        // An empty background together with focusable and outside-touchable lets a touch outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The bubble view is highlighted and anchored when the binding exists; otherwise the whole
        // row is used. The dismiss listener clears the selection of whichever view was highlighted.
        if (holder.getBinding() != null) {
            holder.getBinding().contentView.setSelected(true);
            PopupWindowCompat.showAsDropDown(popupWindow, holder.getBinding().contentView, 0, 0, 0);
        } else {
            holder.itemView.setSelected(true);
            PopupWindowCompat.showAsDropDown(popupWindow, holder.itemView, 0, 0, 0);
        }
    }


    /**
     * Returns at once for a null or empty action list. Otherwise it estimates the popup height
     * from its row count and compares it with atView's distance from the window top to choose the
     * side to show on.
     */
    public static void showPopupMenuAt(ServiceChatHolder holder, View atView, List<ChatPopupMenuAction> menuActions) {
        if (menuActions == null || menuActions.isEmpty()) {
            return;
        }
        Context context = atView.getContext();
        ChatPopupMenu popupMenu = new ChatPopupMenu(context, menuActions, holder);
        popupMenu.getContentView().measure(ChatPopupMenu.toMeasureSpec(popupMenu.getWidth()), ChatPopupMenu.toMeasureSpec(popupMenu.getHeight()));
        // 每行5个
        int items = (menuActions.size() / 5);
        if (menuActions.size() % 5 != 0) {
            //最后一行
            items++;
        }
        // Rows round up: 7 actions give 7 / 5 = 1 plus one for the remainder, so popHeight is 2 ×
        // 60 dp.
        int popHeight = items * SizeUtils.dp2px(context, 60);
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        // location[1] is the top of atView in window coordinates, and its absolute value is taken
        // as the room above it.
        int top = Math.abs(location[1]);
        int left = location[0];
        // Simplifies to left + width / 2 − screenWidth / 2, the horizontal distance of atView's
        // centre from the screen centre; on a 1080 px screen with left 100 and width 200 it is 540
        // − 880 = −340.
        int xOffset = ScreenUtils.getScreenWidth(context) / 2 - (ScreenUtils.getScreenWidth(context) - left - atView.getWidth() / 2);

        // Needs a third more than the estimate: with popHeight 240 px the threshold is 320, so a
        // view 300 px from the top takes the first branch. Both yOffset formulas work from half
        // the screen height; the first lines the popup's top up with atView's bottom edge, the
        // second lines its bottom up with atView's top edge.
        if ((popHeight * 4 / 3) > top) {
            popupMenu.setDirection(2);
            popupMenu.setOffsetX(xOffset);
            int yOffset = -(ScreenUtils.getScreenHeight(context) / 2 - popupMenu.getContentView().getMeasuredHeight() / 2 - (location[1]) - atView.getHeight());
            popupMenu.showAtLocation(atView, Gravity.CENTER_HORIZONTAL, 0, yOffset);
        } else {
            popupMenu.setDirection(4);
            popupMenu.setOffsetX(xOffset);
            int yOffset = -(ScreenUtils.getScreenHeight(context) / 2 + popupMenu.getContentView().getMeasuredHeight() / 2 - (location[1]));

            popupMenu.showAtLocation(atView, Gravity.CENTER_HORIZONTAL, 0, yOffset);
        }
    }


    /**
     * The inflated simple_list_item_1 layout is itself a TextView, so the root view is cast
     * directly.
     */
    public static class PopViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public PopViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }


    /**
     * Shared state for menu actions: the context used for labels plus the service and push message
     * that the action refers to.
     */
    public static class PopupMenuItem {
        public ServiceInfo serviceInfo;
        public Context context;
        public ServicePushInfo servicePushInfo;

        public PopupMenuItem(Context context, ServiceInfo serviceInfo, ServicePushInfo servicePushInfo) {
            this.context = context;
            this.serviceInfo = serviceInfo;
            this.servicePushInfo = servicePushInfo;
        }
    }

    /**
     * action() runs on click with the chat position, and toString() gives the visible label that
     * PopListAdapter shows.
     */
    public interface ChatPopupMenuAction {
        boolean suit(int what);

        void action(Context context, int position);
    }

    public static class FavoriteMenuAction extends PopupMenuItem implements ChatPopupMenuAction {

        public FavoriteMenuAction(Context context, ServiceInfo serviceInfo, ServicePushInfo servicePushInfo) {
            super(context, serviceInfo, servicePushInfo);
        }

        @Override
        public boolean suit(int what) {
            return false;
        }

        /**
         * Posts a ServiceFavEvent with this item's service and push message on the default
         * EventBus and does nothing else itself.
         */
        @Override
        public void action(Context context, int position) {
            EventBus.getDefault().post(new ServiceFavEvent(serviceInfo, servicePushInfo));
        }

        /**
         * The label is looked up by resource name through StringUtils rather than by a generated R
         * id.
         */
        public String toString() {
            return StringUtils.getStringByName(context, "mc_chat_pop_menu_favorite");
        }
    }

    public static class DeleteMenuAction extends PopupMenuItem implements ChatPopupMenuAction {

        public DeleteMenuAction(Context context, ServiceInfo serviceInfo, ServicePushInfo servicePushInfo) {
            super(context, serviceInfo, servicePushInfo);
        }

        @Override
        public boolean suit(int what) {
            return false;
        }

        @Override
        public void action(Context context,int position) {
            ToastUtils.showShort(context, "删除成功");
        }

        /**
         * The label comes from the R.string.delete resource through the stored context.
         */
        public String toString() {
            return context.getString(R.string.delete);
        }
    }


    /**
     * Renders each action as one text row and forwards clicks to the listener set through
     * setOnItemClickListener; the list is kept by reference.
     */
    public static class PopListAdapter extends RecyclerView.Adapter<PopViewHolder> {
        public List<ChatPopupMenuAction> items;
        public OnItemClickListener onItemClickListener;

        public PopListAdapter(List<ChatPopupMenuAction> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull PopViewHolder holder, int position) {
            final ChatPopupMenuAction action = items.get(position);
            holder.textView.setBackground(ResUtils.getAttrDrawable(holder.itemView.getContext(), R.attr.selectableItemBackground));
            holder.textView.setText(action.toString());
            // getAdapterPosition is read at click time, so it reflects the row's current position;
            // a click before any listener is set is ignored.
            holder.textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, action, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public PopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PopViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            onItemClickListener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, ChatPopupMenuAction action, int position);
        }
    }
}
