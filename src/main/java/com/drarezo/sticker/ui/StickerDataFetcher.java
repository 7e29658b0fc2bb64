/*
 * Adapts a sticker render to Glide's DataFetcher contract. Glide calls loadData, which asks the
 * render for an InputStream using the stored context and passes either the stream or the thrown
 * exception to the callback; cleanup then cancels the render.
 */
package com.drarezo.sticker.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.drarezo.sticker.model.StickerImageRender;

import java.io.InputStream;

public class StickerDataFetcher implements DataFetcher<InputStream> {

    private Context mContext;
    private StickerImageRender mRender;

    public StickerDataFetcher(Context context, StickerImageRender render) {
        mContext = context;
        mRender = render;
    }

    /**
     * The priority is ignored; the stream comes straight from the render.
     */
    private InputStream loadData(Priority priority) throws Exception {
        return mRender.getInputStream(mContext);
    }
    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            callback.onDataReady(loadData(priority));
        }catch (Exception e){
            callback.onLoadFailed(e);
        }

    }

    @Override
    public void cleanup() {
        // Cancelling the render happens here, since cancel below does nothing.
        if(mRender!=null) {
            mRender.cancel();
        }

    }

    @Override
    public void cancel() {
    }

    public String getId(){
        if(mRender!=null&&!TextUtils.isEmpty(mRender.getRenderId())){
            return mRender.getRenderId();
        }
        // With no render or an empty render id, the current time in milliseconds is used, so
        // repeated calls can return different ids.
        return String.valueOf(System.currentTimeMillis());
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
