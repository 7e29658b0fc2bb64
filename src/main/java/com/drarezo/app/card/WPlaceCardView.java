/*
 * Base class for cards built from a ModuleInfo. It holds the card data, the render callback and
 * the owning manager, answers id, identifier and seq from the card data, and returns whatever
 * contentView a subclass has set. onDestroy drops the manager and the view and sets isDestroy,
 * after which getContext returns null.
 */
package com.drarezo.app.card;

import android.view.View;

import androidx.annotation.Nullable;

import com.branoro.activity.McBaseActivity;
import com.branoro.map.sdk.model.ModuleInfo;

import org.jetbrains.annotations.NotNull;

public abstract class WPlaceCardView implements CardView {
    public ModuleInfo cardData;
    public CardViewRenderCallBack cardViewCallBack;
    public CardViewManager manager;
    public View contentView;

    public boolean isDestroy;

    public WPlaceCardView(CardViewManager manager, ModuleInfo moduleBean, CardViewRenderCallBack cardViewCallBack) {
        this.cardData = moduleBean;
        this.cardViewCallBack = cardViewCallBack;
        this.manager = manager;
    }

    @Nullable
    public McBaseActivity getContext() {
        // The manager is null after onDestroy, so callers must check the result before using the
        // activity.
        if (manager == null)
            return null;
        return manager.getContext();
    }

    @Override
    public boolean visible() {
        return true;
    }

    @Override
    public long id() {
        // These delegate to cardData, so they throw if the card holds null data.
        return cardData.getWidgetId();
    }

    @Override
    @NotNull
    public String identifier() {
        return cardData.getIdentifier();
    }

    @Override
    public int seq() {
        return cardData.getCardSeq();
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isDelete() {
        return false;
    }

    @Override
    public View onCreateView(@NotNull CardController controller) {
        return contentView;
    }

    public void setCardData(ModuleInfo moduleBean) {
        this.cardData = moduleBean;
    }

    public ModuleInfo getCardData() {
        return cardData;
    }

    @Override
    public void onDestroy() {
        manager = null;
        contentView = null;

        isDestroy = true;
    }

}
