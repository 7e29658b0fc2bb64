/*
 * A ListView that measures the same way as DownLoadExpandListView: it swaps the parent's height
 * spec for a fixed one.
 */
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 下载列表，使其继承ListView，在列表中添加多个item的时候item正常显示。
 */
public class DownLoadListView extends ListView{


	public DownLoadListView(Context context)
	  {
	    super(context);
	  }

	  public DownLoadListView(Context context, AttributeSet attrs)
	  {
	    super(context, attrs);
	    // Layout params are replaced only when the view is inflated from XML.
	    setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
	  }

	  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	  {
	    // The incoming height spec is discarded; only the width follows the parent.
	    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(536870911, -2147483648));
	  }
}
