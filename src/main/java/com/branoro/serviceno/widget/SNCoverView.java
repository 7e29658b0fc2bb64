/*
 * Image view whose height is forced from its measured width by a width-to-height ratio, taken from
 * the ratio attribute or from setRatio.
 */
package com.branoro.serviceno.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.branoro.serviceno.R;

public class SNCoverView extends AppCompatImageView {

    // 这里做指定比例
    public float mRatio=1.8f;

    public SNCoverView(Context context) {
        super(context);
        init(context,null);
    }

    public SNCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public SNCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        if(attrs!=null){
            TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.SNCoverView);
            // When attributes are supplied, a missing ratio attribute yields 0, replacing the 1.8
            // default and turning the fixed height off.
            mRatio = ta.getFloat(R.styleable.SNCoverView_ratio,0f);
            ta.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 360 with ratio 1.8 gives an exact height of 200 after truncation; a ratio
        // of 0 passes the parent's height spec through.
        int height = mRatio!=0?View.MeasureSpec.makeMeasureSpec((int)(width/mRatio),View.MeasureSpec.EXACTLY):heightMeasureSpec;
        super.onMeasure(widthMeasureSpec,height);
    }

    /**
     * The new ratio is used at the next measure pass.
     */
    public void setRatio(float ratio){
        mRatio = ratio;
    }

}
