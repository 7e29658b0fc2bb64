/*
 * Base adapter that renders a vertical stack of workplace cards, each a WPlaceCardView that holds
 * its own content view. setData turns ModuleInfo entries into cards by identifier, reuses existing
 * cards, destroys those no longer listed and keeps the list in the cards' natural sort order.
 * Cards report a finished render through one shared callback, which refreshes, removes or re-adds
 * their row in a task posted to the RecyclerView. Each row is an empty FrameLayout into which the
 * card's content view is moved at bind time. Subclasses supply the RecyclerView through
 * getRecyclerView.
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

public abstract class WorkplaceCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CardViewManager {

    /**
     * Maps each card identifier to a view type number by its position in this list. Entries are
     * only ever added, so a type stays stable for the adapter's lifetime; for example, cards with
     * identifiers a, b, a get types 0, 1, 0.
     */
    private List<String> cardIds = new ArrayList<>();

    /**
     * Current rows in display order, kept ordered with Collections.sort, so WPlaceCardView must be
     * Comparable.
     */
    private List<WPlaceCardView> cardViews = new ArrayList<>();

    /**
     * Shared by every card created in setData.
     */
    private CardViewRenderCallBack cardViewRenderCallBack = new CardViewRenderCallBack() {
        @Override
        public void onRenderSuccess(WPlaceCardView cardView) {
            try {
                // This index is taken before posting and reused in the visible branch, while the
                // hidden branch looks the card up again when the posted task runs.
                int index = cardViews.indexOf(cardView);
                if (getRecyclerView() != null) {
                    if (index != -1) {
                        // post runs the list change and its notification later, from the
                        // RecyclerView's message queue on the UI thread.
                        getRecyclerView().post(() -> {
                            try {
                                if (cardView.visible()) {
                                    notifyItemChanged(index);
                                } else { //控件隐藏了
                                    // A hidden card leaves the list but is not destroyed, so a
                                    // later visible render can bring it back through the branch
                                    // below.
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
                        getRecyclerView().post(() -> {
                            try {
                                // Membership is checked again because an earlier posted task may
                                // already have added the card. Sorting places it in its ordered
                                // slot, and a full refresh is used because its new position isn't
                                // tracked.
                                if (cardView.visible() && !cardViews.contains(cardView)) {
                                    cardViews.add(cardView);
                                    Collections.sort(cardViews);
                                    notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                MLog.e(e);
                            }
                        });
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
        // The row starts empty; a card's own view is placed in it during bind, so one holder can
        // show any card of its view type.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(params);
        return new RecyclerView.ViewHolder(frameLayout) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WPlaceCardView cardView = cardViews.get(position);
        FrameLayout frameLayout = (FrameLayout)holder.itemView;
        // Clears whatever card this recycled holder showed last.
        frameLayout.removeAllViews();
        if (!cardView.isDelete()){
            if (cardView.getContentView() != null) {
                //从父控件中移除
                try {
                    // A view may have only one parent, so the content view is detached from its
                    // previous row before it is added here; a failure in either step is logged,
                    // not thrown.
                    ViewGroup parent = (ViewGroup) cardView.getContentView().getParent();
                    parent.removeView(cardView.getContentView());
                } catch (Exception e) {
                    MLog.e(e);
                }

                //移除之后添加回来
                try {
                    frameLayout.addView(cardView.getContentView());
                } catch (Exception e) {
                    MLog.e(e);
                }
            } else {
                // With no content view yet, the card is asked to create it, and the row is
                // refreshed later through the render callback.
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
     * Null clears the list and redraws. Otherwise an existing card with a matching identifier gets
     * the new data, and the three native identifiers create banner, app or empty cards. Any other
     * identifier creates a WeexCard only when isShowCard is true. If an identifier appears twice,
     * the later entry updates the card made for the earlier one.
     */
    public void setData(List<ModuleInfo> moduleInfos) {
        if (moduleInfos == null) {
            cardViews.clear();
            notifyDataSetChanged();
        } else {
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
                    } else if (TextUtils.equals(moduleInfo.getIdentifier(), "com.drarezo.native.empty")) {//空类型
                        WPlaceEmptyCard wPlaceEmptyCard = new WPlaceEmptyCard(this, moduleInfo, cardViewRenderCallBack);
                        cardViews.add(wPlaceEmptyCard);
                    } else {
                        if (moduleInfo.isShowCard()) {
                            WeexCard weexCard = new WeexCard(this, moduleInfo, cardViewRenderCallBack);
                            cardViews.add(weexCard);
                        }
                    }
                }
            }

            // Iterator.remove drops cards during the loop without ConcurrentModificationException,
            // and each dropped card is destroyed first; every card is checked against every
            // module.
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
     * is kept, so view types stay the same if it is attached again.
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
     * Used to post render updates; while it returns null, render results are ignored.
     */
    public abstract RecyclerView getRecyclerView();
}
