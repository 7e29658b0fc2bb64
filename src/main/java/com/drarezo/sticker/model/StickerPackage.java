package com.drarezo.sticker.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * A sticker package as the server lists it (emoticon/packageList) and as its downloaded
 * emoticon.json describes it. Its stickers are kept in the Sticker table by packageId.
 */
@DatabaseTable(tableName = "StickerPackage")
public class StickerPackage {

    @DatabaseField(columnName = "id", id = true)
    private long id;

    @DatabaseField(columnName = "name")
    private String name;

    @SerializedName("smallpicUrl")
    @DatabaseField(columnName = "smallPicUrl")
    private String smallPicUrl;

    @SerializedName("bigpicUrl")
    @DatabaseField(columnName = "bigPicUrl")
    private String bigPicUrl;

    /** The package zip (emoticon.json and the sticker images). */
    @DatabaseField(columnName = "packUrl")
    private String packUrl;

    @DatabaseField(columnName = "lastUpdateTime")
    private String lastUpdateTime;

    /** Set on every package before a sync saves the server's list; those it saves are false again. */
    @DatabaseField(columnName = "deprecated")
    private boolean deprecated;

    @SerializedName("emoticonList")
    private List<Sticker> stickerList;

    /** The package changed on the server since its stickers were downloaded. */
    private transient boolean needUpdate;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public String getPackUrl() {
        return packUrl;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<Sticker> getStickerList() {
        return stickerList;
    }

    public void setStickerList(List<Sticker> stickerList) {
        this.stickerList = stickerList;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getStickerCount() {
        return stickerList == null ? 0 : stickerList.size();
    }

    /** Pages of 8 stickers; a package still to download has one page, its download page. */
    public int getStickerPageCount() {
        int count = getStickerCount();
        return count == 0 || needUpdate ? 1 : (count + 7) / 8;
    }
}
