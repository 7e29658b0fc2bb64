/*
 * Pull-to-refresh indicator for a SmartRefreshLayout that can act as both header and footer,
 * drawing a material progress arc in an image view. While the user drags, onMoving grows the arc
 * in proportion to the pull. At a full pull it starts the spinning animation and sets refreshing,
 * so later moves are ignored until onFinish stops the spin and clears the flag. Most other layout
 * callbacks do nothing.
 */
package com.drarezo.mail.activity.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.drarezo.drawable.MaterialProgressDrawable;
import com.drarezo.mail.R;
import com.drarezo.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MailListHeader extends AppCompatImageView implements RefreshFooter, RefreshHeader {
    private static final int MAX_ALPHA = 255;
    private boolean refreshing = false;
    /**
     * Created with this view as its host, before the constructor body runs, so it can already be
     * configured there.
     */
    private MaterialProgressDrawable mProgressDrawable = new MaterialProgressDrawable(getContext(), this);
    private int padding;

    public MailListHeader(Context context) {
        super(context);
        mProgressDrawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.C8_06));
        mProgressDrawable.setAlpha(MAX_ALPHA);
        mProgressDrawable.updateSizes(-1);
        setImageDrawable(mProgressDrawable);
        padding = SizeUtils.dp2px(getContext(), 10);
        // Vertical padding of 10dp on each side; horizontal padding is set to zero.
        setPadding(0,padding,0,padding);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate means the indicator slides in together with the content instead of staying
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if(!refreshing){
            // percent is capped at 1, so overscroll is treated the same as a full pull. For
            // example, percent 0.4 draws an arc trimmed from 0 to 0.4 at a fixed rotation of 0.75,
            // and percent 1.3 starts the spinner.
            float originalDragPercent = Math.min(percent, 1f);
            if (originalDragPercent < 1f) {
                mProgressDrawable.setStartEndTrim(0f, originalDragPercent);
                mProgressDrawable.setProgressRotation(0.75f);
            } else {
                refreshing=true;
                mProgressDrawable.start();
            }
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returns 0, so the layout gets no extra delay before it collapses; clearing refreshing
        // lets the next drag draw the arc again.
        mProgressDrawable.stop();
        refreshing = false;
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
       // Always reports false and stores no state, so a footer use never shows a no-more-data
       // state.
       return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return MailListHeader.this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
