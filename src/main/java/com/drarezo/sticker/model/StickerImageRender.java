package com.drarezo.sticker.model;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * 基于 ImageView 加载表情数据提供者接口,  实现都该接口表示当需要展示为图片
 */
public interface StickerImageRender {
    /**
     * 获取消息展示后ID
     */
    @NonNull
    String getRenderId();

    /**
     * 表情展示文本，文本输入框输入该值后，要可以通过 @see Spannable 展示为表情
     */
    String value();

    /**
     * bitmap 回调加载，给ImageView加载图片时使用
     *
     * @param context Context
     * @return InputStream
     * @throws IOException throws
     */
    InputStream getInputStream(Context context) throws IOException;

    /**
     * 取消回调
     */
    void cancel();
}
