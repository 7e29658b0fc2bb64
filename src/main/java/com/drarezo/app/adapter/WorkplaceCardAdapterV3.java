/*
 * Builds the same card stack as WorkplaceCardAdapter and adds a fourth native card kind,
 * WPlaceAppCardV3, chosen when the identifier equals the widget-category prefix plus the module's
 * widget id. Modules with platform 5 get no Weex card, and a null setData destroys the cards
 * before clearing them. When the first row finishes rendering while visible, the list scrolls back
 * to the top. A card not yet listed is inserted directly from the render callback, not through
 * post. Rows are still empty FrameLayouts into which each card's content view is moved at bind
 * time.
 */
package com.drarezo.app.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.app.card.CardViewManager;
import com.drarezo.app.card.CardViewRenderCallBack;
import com.drarezo.app.card.WPlaceAppCard;
import com.drarezo.app.card.WPlaceAppCardV3;
import com.drarezo.app.card.WPlaceBannerCard;
import com.drarezo.app.card.WPlaceCardView;
import com.drarezo.app.card.WPlaceEmptyCard;
import com.drarezo.app.card.WeexCard;
import com.drarezo.log.MLog;
import com.branoro.map.sdk.model.ModuleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class WorkplaceCardAdapterV3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CardViewManager {

    /**
     * Prefix of per-widget identifiers: a module matches when its identifier is this prefix
     * followed by its own getWidgetId, so widget id 12 needs this prefix plus "12".
     */
    private static final String CATEGORY = "com.drarezo.native.widgetcategory_";

    /**
     * Identifier-to-view-type table; entries are only added, so cards with identifiers a, b, a get
     * types 0, 1, 0.
     */
    private List<String> cardIds = new ArrayList<>();

    /**
     * Rows in display order, kept ordered by Collections.sort on the cards' natural order.
     */
    private List<WPlaceCardView> cardViews = new ArrayList<>();

    private CardViewRenderCallBack cardViewRenderCallBack = new CardViewRenderCallBack() {
        @Override
        public void onRenderSuccess(WPlaceCardView cardView) {
            try {
                // Taken before posting; the visible branch reuses it, while the hidden branch
                // looks the card up again when the task runs.
                int index = cardViews.indexOf(cardView);
                if (getRecyclerView() != null) {
                    if (index != -1) {
                        getRecyclerView().post(() -> {
                            try {
                                if (cardView.visible()) {
                                    notifyItemChanged(index);
                                    //如果是第一个item，需要把滑到顶部
                                    if (index == 0) {
                                        getRecyclerView().scrollToPosition(0);
                                    }
                                } else { //控件隐藏了
                                    // A hidden card is removed but not destroyed, so a later
                                    // visible render can add it back through the branch below.
                                    int removeIndex = cardViews.indexOf(cardView);
                                    if (removeIndex != -1) {
                                        cardViews.remove(cardView);
                                        notifyItemRemoved(removeIndex);
                                    }
                                }
                            } catch (Exception e) {
                                MLog.e(e);
                            }
                        });
                    } else {//不在列表中，可见时加入
                        // This branch is not posted: the list is changed, sorted and fully
                        // refreshed directly in the thread that delivered the callback.
                        if (cardView.visible()) {
                            cardViews.add(cardView);
                            Collections.sort(cardViews);
                            notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception e) {
                MLog.e(e);
            }
        }

        @Override
        public void onRenderError(WPlaceCardView cardView, Throwable error) {

        }
    };


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row starts empty; the card's own view is placed in it during bind.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(params);
        return new RecyclerView.ViewHolder(frameLayout) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WPlaceCardView cardView = cardViews.get(position);
        FrameLayout frameLayout = (FrameLayout) holder.itemView;
        // Clears whatever card this recycled holder showed last.
        frameLayout.removeAllViews();
        if (!cardView.isDelete()) {
            if (cardView.getContentView() != null) {
                //从父控件中移除
                try {
                    // A view may have only one parent, so it is detached from its previous row
                    // first; a failed detach is ignored without logging, while a failed add is
                    // logged.
                    ViewGroup parent = (ViewGroup) cardView.getContentView().getParent();
                    parent.removeView(cardView.getContentView());
                } catch (Exception e) {
                }

                //移除之后添加回来
                try {
                    frameLayout.addView(cardView.getContentView());
                } catch (Exception e) {
                    MLog.e(e);
                }
            } else {
                // With no content view yet, the card is asked to create it, and the render
                // callback refreshes the row later.
                cardView.onViewCreated();
            }
        }
    }

    /**
     * Each distinct card identifier gets its own view type, so holders are recycled only between
     * rows with the same identifier.
     */
    @Override
    public int getItemViewType(int position) {
        WPlaceCardView cardView = cardViews.get(position);
        String cardId = cardView.identifier();
        int index = cardIds.indexOf(cardId);
        if (index != -1) {
            return index;
        } else {
            cardIds.add(cardId);
            return cardIds.indexOf(cardId);
        }
    }

    @Override
    public int getItemCount() {
        return cardViews.size();
    }

    /**
     * Null destroys and clears every card. Otherwise cards are reused by identifier, created by type,
     * and the ones missing from the input are destroyed before sorting.
     */
    public void setData(List<ModuleInfo> moduleInfos) {
        if (moduleInfos == null) {
            for (WPlaceCardView cardView : cardViews) {
                cardView.onDestroy();
            }
            cardViews.clear();
            notifyDataSetChanged();
        } else {
            // Identifiers are checked in this order: native ad, native app, prefix plus widget id,
            // native empty, then the Weex fallback. The first match decides the card class, and an
            // existing card with the same identifier takes priority over all of them.
            for (ModuleInfo moduleInfo : moduleInfos) {
                WPlaceCardView cardView = findCardView(moduleInfo);
                if (cardView != null) {
                    //更新
                    cardView.setCardData(moduleInfo);
                } else {
                    //是否是广告
                    if (TextUtils.equals(moduleInfo.getIdentifier(), "com.drarezo.native.ad")) {//广告
                        WPlaceBannerCard bannerCard = new WPlaceBannerCard(this, moduleInfo, cardViewRenderCallBack);
                        cardViews.add(bannerCard);
                    } else if (TextUtils.equals(moduleInfo.getIdentifier(), "com.drarezo.native.app")) {//应用卡片
                        WPlaceAppCard wPlaceAppCard = new WPlaceAppCard(this, moduleInfo, cardViewRenderCallBack);
                        cardViews.add(wPlaceAppCard);
                    } else if (TextUtils.equals(moduleInfo.getIdentifier(), CATEGORY + moduleInfo.getWidgetId())) {//新的应用卡片
                        WPlaceAppCardV3 wPlaceAppCard = new WPlaceAppCardV3(this, moduleInfo, cardViewRenderCallBack);
                        cardViews.add(wPlaceAppCard);
                    } else if (TextUtils.equals(moduleInfo.getIdentifier(), "com.drarezo.native.empty")) {//空类型
                        WPlaceEmptyCard wPlaceEmptyCard = new WPlaceEmptyCard(this, moduleInfo, cardViewRenderCallBack);
                        cardViews.add(wPlaceEmptyCard);
                    } else {
                        //platform为5的不做处理
                        if (moduleInfo.isShowCard() && moduleInfo.getPlatform() != 5) {
                            WeexCard weexCard = new WeexCard(this, moduleInfo, cardViewRenderCallBack);
                            cardViews.add(weexCard);
                        }
                    }
                }
            }

            // Iterator.remove drops cards whose identifier is absent from the input, without
            // ConcurrentModificationException, and each dropped card is destroyed first.
            for (Iterator<WPlaceCardView> iterator = cardViews.iterator(); iterator.hasNext(); ) {
                WPlaceCardView cardView = iterator.next();
                boolean exist = false;
                for (ModuleInfo moduleInfo : moduleInfos) {
                    if (TextUtils.equals(moduleInfo.getIdentifier(), cardView.identifier())) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    cardView.onDestroy();
                    iterator.remove();
                }
            }
            // The final order comes from the cards' own comparison, not from the input order.
            Collections.sort(cardViews);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the first card with the same identifier, or null for a null module or when nothing
     * matches.
     */
    private WPlaceCardView findCardView(ModuleInfo info) {
        if (info == null) {
            return null;
        }
        for (WPlaceCardView cardView : cardViews) {
            if (TextUtils.equals(cardView.identifier(), info.getIdentifier())) {
                return cardView;
            }
        }
        return null;
    }

    /**
     * Destroys every card and empties the list when the adapter leaves its RecyclerView; cardIds
     * is kept, so view types stay stable if it is attached again.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (WPlaceCardView cardView : cardViews) {
            cardView.onDestroy();
        }
        cardViews.clear();
    }

    /**
     * Used to post render updates and to scroll back to the top; while it returns null, render
     * results are ignored.
     */
    public abstract RecyclerView getRecyclerView();
}
