package com.branoro.web.inter;

import com.branoro.commonui.widget.WaterMarkDrawable;

public interface ICommon {


    void showWaterMark(WaterMarkDrawable bitmap);
}
