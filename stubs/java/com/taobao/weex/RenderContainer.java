// Stands in for Weex's RenderContainer (weex_sdk, not served): the view a rendered page sits in.
package com.taobao.weex;

import android.content.Context;
import android.widget.FrameLayout;

public class RenderContainer extends FrameLayout {
    public RenderContainer(Context context) {
        super(context);
    }
}
