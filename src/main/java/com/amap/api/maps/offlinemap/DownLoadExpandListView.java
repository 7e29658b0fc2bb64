/*
 * An ExpandableListView whose measured height does not follow the parent's height constraint.
 */
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

public class DownLoadExpandListView extends ExpandableListView {


    public DownLoadExpandListView(Context context){
        super(context);
    }

    public DownLoadExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor replaces the layout params; the Context-only constructor keeps the
        // defaults.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
    }


    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Width follows the parent, but the height spec is rebuilt from fixed constants.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(536870911, -2147483648));
    }
}
