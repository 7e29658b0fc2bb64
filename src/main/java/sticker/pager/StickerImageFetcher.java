/*
 * Glide data fetcher that streams sticker image bytes from a StickerImageRender. loadData opens
 * the stream on the calling thread and passes either the stream or the thrown exception to Glide's
 * callback, and cleanup cancels the render. The priority argument is not used.
 */
package sticker.pager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.drarezo.sticker.model.StickerImageRender;

import java.io.InputStream;

public class StickerImageFetcher implements DataFetcher<InputStream> {
    public Context context;
    public StickerImageRender render;

    public StickerImageFetcher(Context context, StickerImageRender render) {
        this.context = context;
        this.render = render;
    }

    private InputStream loadStream(Priority priority) throws Exception {
        return render.getInputStream(context);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            callback.onDataReady(loadStream(priority));
        } catch (Exception e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // The render may be null, so cleanup checks it before cancelling.
        if (render != null)
            render.cancel();
    }

    @Override
    public void cancel() {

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

    public String getKey() {
        // Uses the render id when there is one; otherwise it uses the current time, so each call
        // without an id yields a new key.
        if (render != null && !TextUtils.isEmpty(render.getRenderId())) {
            return render.getRenderId();
        }
        return String.valueOf(System.currentTimeMillis());
    }
}
