/*
 * Declares one callback that hands a watermark drawable over for display.
 */
package com.branoro.web.inter;

import com.branoro.widget.watermark.WaterMarkDrawable;

public interface ICommon {


    void showWaterMark(WaterMarkDrawable bitmap);
}
