/*
 * Placeholder card that inflates a fixed empty layout once, sizes it to the full screen width and
 * 260 dp high, and then reports success through the render callback.
 */
package com.drarezo.app.card;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.drarezo.util.ScreenUtils;
import com.drarezo.util.SizeUtils;
import com.branoro.map.sdk.model.ModuleInfo;
import com.zendetro.izijin.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WPlaceEmptyCard extends WPlaceCardView {

    public WPlaceEmptyCard(CardViewManager manager, ModuleInfo moduleBean, CardViewRenderCallBack cardViewCallBack) {
        super(manager, moduleBean, cardViewCallBack);
    }

    @Override
    public void onViewCreated() {
        // The guard keeps repeat calls from inflating again or reporting success twice.
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.p_card_edit_empty, null);
            // Reads manager directly, so this throws if it runs after onDestroy has cleared it.
            contentView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(manager.getContext()), SizeUtils.dp2px(manager.getContext(), 260)));
            cardViewCallBack.onRenderSuccess(this);
        }
    }

    @NotNull
    @Override
    public View getView() {
        return contentView;
    }

    @Nullable
    @Override
    public String name() {
        return cardData.getName();
    }
}
