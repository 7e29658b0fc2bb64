/*
 * Writes a Glide input stream to a cache file through a buffer borrowed from Glide's ArrayPool.
 * For a ContentLengthInputStream, it then compares the file's MD5 with the value stored in the
 * options under OkHttpStreamFetcher.Md5. The result is true only when the copy and any check both
 * pass. An IOException is logged at debug level and gives false, and the written file is left in
 * place.
 */
package com.branoro.glide.encoder;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.drarezo.util.AlgorithmUtils;
import com.branoro.glide.model.OkHttpStreamFetcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class McStreamEncoder implements Encoder<InputStream> {
    public static final String logTag = "StreamEncoder";
    /**
     * 30 * 1024 * 1024 is 31,457,280 bytes. The product fits in an int before it is widened to
     * long.
     */
    public static final long maxMd5CheckLength = 30 * 1024 * 1024; // 大于30M的文件不做md5校验

    public final ArrayPool arrayPool;

    public McStreamEncoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        // The buffer belongs to the pool, so the finally block must hand it back on every path.
        byte[] buffer = arrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closed before measuring and hashing, so file.length and the MD5 see every byte. The
            // second close in finally then has nothing left to do.
            os.close();

            // Only ContentLengthInputStream data is checked; any other stream is written without
            // verification.
            if (data instanceof ContentLengthInputStream) {
                String md5 = options.get(OkHttpStreamFetcher.Md5);
                // A missing or empty MD5 option skips the check.
                if (!TextUtils.isEmpty(md5)
                        && file.length() <= maxMd5CheckLength) {
                    String fileMd5 = AlgorithmUtils.MD5.getMd5(file);
                    // Case-insensitive, so upper- and lower-case hex digests match.
                    if (!md5.equalsIgnoreCase(fileMd5)) {
                        // This goes to the catch below, so a mismatch returns false like a write
                        // error.
                        throw new IOException("File md5 is invalid");
                    }
                }
            }

            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }

            // Runs after success and failure alike, returning the borrowed buffer to the pool.
            this.arrayPool.put(buffer);
        }

        return success;
    }
}
