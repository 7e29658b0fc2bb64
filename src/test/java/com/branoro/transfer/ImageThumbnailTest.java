package com.branoro.transfer;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.net.Uri;

import app.filetransfer.FileMessageBuilder;

import com.branoro.glide.GlideApp;
import com.branoro.glide.McUri;
import com.branoro.glide.model.IMUriLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.imfile.FileSDK;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * An image message's thumbnail as the chat shows it: Glide loads the message's mc:// URI, which the
 * app's IMUriLoader fetches from the file server, and keeps it in Glide's disk cache.
 */
public class ImageThumbnailTest extends TransferTestBase {

    private DataSource load(Uri uri, IMMessage message, boolean skipMemory, AtomicReference<Bitmap> bitmap) throws Exception {
        AtomicReference<DataSource> source = new AtomicReference<>();
        bitmap.set(Executors.newSingleThreadExecutor().submit(() -> GlideApp.with(app).asBitmap().load(uri)
                .set(IMUriLoader.MSG, message).skipMemoryCache(skipMemory)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        source.set(dataSource);
                        return false;
                    }
                }).submit().get(30, TimeUnit.SECONDS)).get());
        return source.get();
    }

    @Test
    public void thumbnailOfAnImageMessageLoadsAndIsCached() throws Exception {
        sendOver("file5");
        BufferedImage picture = new BufferedImage(1000, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, 1000, 800);
        g.dispose();
        File image = new File(app.getCacheDir(), "landscape.jpg");
        ImageIO.write(picture, "jpg", image);
        IMMessage message = message(MessageType.SubType.MESSAGE_CHAT_IMAGE);
        FileMessageBuilder.INSTANCE.setFileMessage(message, image.getPath());
        send(message, image);
        // the receiver's side: the picture itself is not on this device
        FileSDK.setUsername("bob");
        image.delete();

        Uri thumbnail = McUri.toImUri(message).appendQueryParameter("thum", "1").build();
        AtomicReference<Bitmap> bitmap = new AtomicReference<>();
        assertEquals(DataSource.REMOTE, load(thumbnail, message, false, bitmap));
        assertEquals(200, bitmap.get().getWidth());
        assertEquals(160, bitmap.get().getHeight());
        assertEquals(DataSource.DATA_DISK_CACHE, load(thumbnail, message, true, bitmap));
        assertEquals(200, bitmap.get().getWidth());
    }
}
