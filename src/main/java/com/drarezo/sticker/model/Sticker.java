/*
 * Holds one sticker as an ORMLite row and a Gson object, and supplies its image bytes to the
 * renderer. getInputStream picks the big or small URL by showBigPic and fills empty URLs from the
 * locally stored record. It then opens a local file, downloads the URL, or requests the image by
 * id. Each download is written under packageId/id in the save folder and reopened from disk, and
 * the static TASK_SET marks keys being written across all instances. The call, body and stream of
 * the latest load stay in fields so cancel can release them.
 */
package com.drarezo.sticker.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.drarezo.sticker.R;
import com.drarezo.sticker.core.StickerCore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import org.apache.commons.io.IOUtils;

import retrofit2.Call;

@DatabaseTable(tableName = "Sticker")
public class Sticker implements StickerImageRender, Serializable {
    private static final String TAG = Sticker.class.getSimpleName();
    /**
     * Read from JSON key content or name and stored in column name; toJson writes it back as
     * content.
     */
    @Expose
    @SerializedName(value = "content", alternate = {"name"})
    @DatabaseField(columnName = "name")
    private String content;

    /**
     * serialize = false keeps both picture URLs out of toJson, though fromJson still reads them.
     */
    @Expose(serialize = false)
    @SerializedName("bigpicUrl")
    @DatabaseField(columnName = "bigPicUrl")
    private String bigPicUrl;

    @Expose(serialize = false)
    @SerializedName("smallpicUrl")
    @DatabaseField(columnName = "smallPicUrl")
    private String smallPicUrl;

    /**
     * JSON key width, or bigpicHeight, fills this field, which is stored in column bigPicHeight;
     * height below uses the opposite pairing.
     */
    @Expose
    @SerializedName(value = "width", alternate = {"bigpicHeight"})
    @DatabaseField(columnName = "bigPicHeight")
    private int width;

    @Expose
    @SerializedName(value = "height", alternate = {"bigpicWidth"})
    @DatabaseField(columnName = "bigPicWidth")
    private int height;

    /**
     * Primary key of the table; read from JSON emotionId or id and written back as emotionId.
     */
    @Expose
    @SerializedName(value = "emotionId", alternate = {"id"})
    @DatabaseField(columnName = "id", id = true)
    private long id;

    @Expose
    @DatabaseField(columnName = "packageId")
    private long packageId;

    /**
     * Neither stored nor serialized, so a copy loaded from the table starts false and loads the
     * small picture until set.
     */
    private boolean showBigPic = false;

    private InputStream inputStream;
    private Call<ResponseBody> call;
    private ResponseBody body;

    public Sticker() {
    }

    public Sticker(int id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }

    public long getPackageId() {
        return packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setShowBigPic(boolean showBigPic) {
        this.showBigPic = showBigPic;
    }

    @NonNull
    @Override
    public String getRenderId() {
        // Falls back to the id when there is no big picture URL, e.g. id 42 with an empty
        // bigPicUrl gives "42".
        return TextUtils.isEmpty(bigPicUrl) ? String.valueOf(id) : bigPicUrl;
    }

    @Override
    public String value() {
        return content;
    }

    /**
     * Keys packageId/id whose file is being written right now, shared by every Sticker; it lets a
     * second load of the same sticker skip writing the file.
     */
    private static Set<String> TASK_SET = Collections.synchronizedSet(new HashSet<>());

    @Override
    public InputStream getInputStream(Context context) throws IOException {
        String url = showBigPic ? getBigPicUrl() : getSmallPicUrl();
        if (TextUtils.isEmpty(url)) {
            // Only when the chosen URL is empty: copy the stored record's fields in, then choose
            // the URL again from them.
            copyFrom(StickerCore.getInstance(context).getStickFromLocal(getId()));//从本地查询
            url = showBigPic ? getBigPicUrl() : getSmallPicUrl();
        }

        // No usable URL, or a non-http path whose file is gone: request the picture by id instead.
        if (TextUtils.isEmpty(url) || (!url.toLowerCase().startsWith("http") && !new File(url).exists())) {
            call = StickerCore.getInstance(context).showBigpicByEmotId(getId());
            // execute() is synchronous, so this method blocks the calling thread until the
            // response arrives.
            body = call.execute().body();
            inputStream = writeResponseBodyToDisk(context, body);
        } else {
            if (url.toLowerCase().startsWith("http")) {
                call = StickerCore.getInstance(context).getFromUrl(url);
                body = call.execute().body();
                inputStream = writeResponseBodyToDisk(context, body);
            } else {
                inputStream = new FileInputStream(url);
            }
        }
        return inputStream;
    }

    /**
     * A null record, e.g. nothing stored under this id, leaves every field as it was.
     */
    private void copyFrom(Sticker sticker) {
        if (sticker != null) {
            setId(sticker.getId());
            setPackageId(sticker.getPackageId());
            setContent(sticker.getContent());
            setBigPicUrl(sticker.getBigPicUrl());
            setSmallPicUrl(sticker.getSmallPicUrl());
            setWidth(sticker.getWidth());
            setHeight(sticker.getHeight());
        }
    }

    private InputStream writeResponseBodyToDisk(Context context, ResponseBody body) throws IOException {
        if (body == null) {
            throw new IOException("Empty response body");
        }
        // Example: packageId 3 and id 42 give key "3/42" with a '/' separator; the key is joined
        // directly onto getSavePath() with no separator added.
        String key = getPackageId() + File.separator + getId();
        File file = new File(StickerCore.getInstance(context).getSavePath() + key);
        // Another call is already writing this file, so hand back the live response stream rather
        // than write it twice.
        if (TASK_SET.contains(key)) {
            // 已在下载中，直接读取响应流
            return body.byteStream();
        }
        TASK_SET.add(key);

        InputStream inputStream = null;
        OutputStream outputStream = null;
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            byte[] fileReader = new byte[4096];

            // Used only in the progress log; OkHttp reports -1 when the length is unknown.
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);

                fileSizeDownloaded += read;

                Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
            }
            outputStream.flush();
            // The caller gets a fresh stream over the finished file, not the network stream.
            return new FileInputStream(file);
        } finally {
            IOUtils.closeQuietly(outputStream);
            TASK_SET.remove(key);
        }
    }

    /**
     * Releases whatever the last getInputStream left open and frees its TASK_SET key; each step
     * tolerates a load that never started.
     */
    @Override
    public void cancel() {
        if (body != null) {
            body.close();
        }
        if (call != null) {
            call.cancel();
        }
        IOUtils.closeQuietly(inputStream);
        TASK_SET.remove(getPackageId() + File.separator + getId());
    }

    public static Sticker parseFromJson(@NonNull final String sticker) {
        Sticker emotion = new Gson().fromJson(sticker, Sticker.class);
        emotion.setBigPicUrl(httpUrlOrNull(emotion.getBigPicUrl()));
        emotion.setSmallPicUrl(httpUrlOrNull(emotion.getSmallPicUrl()));
        emotion.setShowBigPic(true);
        return emotion;
    }

    private static String httpUrlOrNull(String url) {
        return url != null && url.toLowerCase().startsWith("http") ? url : null;
    }


    /**
     * Writes only content, width, height, emotionId and packageId; parsing that back yields null
     * URLs, so getInputStream then looks the sticker up locally first.
     */
    public String toJson() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public String toShortString(Context context) {
        // An empty content falls back to the library name, both wrapped in brackets.
        if (TextUtils.isEmpty(getContent())) {
            return "[" + context.getString(R.string.lib_name) + "]";
        }
        return "[" + getContent() + "]";
    }
}
