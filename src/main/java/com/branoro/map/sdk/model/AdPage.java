/*
 * Parcelable model of an ad page, made of a display flag and a list of Advertisement entries, each
 * of which carries texts, start and end strings, a stay duration, a jump flag and a list of Media
 * items. Each level writes its own fields to the Parcel and reads them back in the same order.
 * Nested lists are written with writeTypedList and rebuilt with createTypedArrayList through the
 * nested type's CREATOR, so a whole AdPage, its ads and their media travel in one Parcel. Nothing
 * here validates times, durations or media types.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 广告页
 */
public class AdPage implements Parcelable {

    /**
     * Start value of Advertisement.stayDuration, so an ad built with the no-arg constructor
     * reports 1 until it is set; an ad read from a Parcel takes the written value instead.
     */
    public static final int DEFAULT_STAY_DURATION = 1;

    /**
     * Boxed so that an absent flag can stay null; isAdDisplay returns the box, and unboxing a null
     * result into a boolean throws NullPointerException.
     */
    public Boolean adDisplay;
    public List<Advertisement> adList;

    public List<Advertisement> getAdList() {
        return adList;
    }

    public Boolean isAdDisplay() {
        return adDisplay;
    }

    /**
     * Takes a primitive that is autoboxed, so this setter can never put the flag back to null.
     */
    public void setAdDisplay(boolean adDisplay) {
        this.adDisplay = adDisplay;
    }

    public void setAdList(List<Advertisement> adList) {
        this.adList = adList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value and accepts null, which lets readValue in
        // the Parcel constructor restore a missing flag as null.
        dest.writeValue(this.adDisplay);
        // A null list is written as a count of -1 and comes back from createTypedArrayList as null
        // rather than as an empty list.
        dest.writeTypedList(this.adList);
    }

    public AdPage() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing the order or the fields on one
     * side without the other shifts every later read.
     */
    public AdPage(Parcel in) {
        this.adDisplay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.adList = in.createTypedArrayList(Advertisement.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild an AdPage from a Parcel, for example
     * as an Intent extra.
     */
    public static final Parcelable.Creator<AdPage> CREATOR = new Parcelable.Creator<AdPage>() {
        @Override
        public AdPage createFromParcel(Parcel source) {
            return new AdPage(source);
        }

        @Override
        public AdPage[] newArray(int size) {
            return new AdPage[size];
        }
    };

    /**
     * 广告定义
     */
    public static class Advertisement implements Parcelable {
        public String title;
        public String description;
        /**
         * Start and end are kept as raw strings; no date parsing or range check happens here.
         */
        public String startTime;
        public String endTime;
        // 停留时长
        public int stayDuration = DEFAULT_STAY_DURATION;
        /**
         * Parceled as a single byte because this code writes no boolean directly.
         */
        public boolean jump;
        public List<Media> medias;

        public String getDescription() {
            return description;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<Media> getMedias() {
            return medias;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStayDuration() {
            return stayDuration;
        }

        public String getTitle() {
            return title;
        }

        public boolean isJump() {
            return jump;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setJump(boolean jump) {
            this.jump = jump;
        }

        public void setMedias(List<Media> medias) {
            this.medias = medias;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStayDuration(int stayDuration) {
            this.stayDuration = stayDuration;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            // The parceled value replaces the default, so a stay duration of 0 set before writing
            // is read back as 0, not 1.
            dest.writeInt(this.stayDuration);
            // Writes 1 for true and 0 for false; the reader treats any nonzero byte as true.
            dest.writeByte(jump ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.medias);
        }

        public Advertisement() {
        }

        /**
         * Mirrors writeToParcel field by field; medias is rebuilt with Media.CREATOR.
         */
        public Advertisement(Parcel in) {
            this.title = in.readString();
            this.description = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.stayDuration = in.readInt();
            this.jump = in.readByte() != 0;
            this.medias = in.createTypedArrayList(Media.CREATOR);
        }

        public static final Parcelable.Creator<Advertisement> CREATOR = new Parcelable.Creator<Advertisement>() {
            @Override
            public Advertisement createFromParcel(Parcel source) {
                return new Advertisement(source);
            }

            @Override
            public Advertisement[] newArray(int size) {
                return new Advertisement[size];
            }
        };
    }

    /**
     * 媒体定义
     */
    public static class Media implements Parcelable {

        /**
         * 1=图片URL, 2=h5
         */
        public static final int TYPE_PIC = 1;
        public static final int TYPE_H5 = 2;

        /**
         * Meant to hold TYPE_PIC or TYPE_H5, but any int is stored and parceled unchanged.
         */
        public int type;
        public String link;
        public String memo;
        /**
         * 图片/h5链接地址
         */
        public String url;

        public String getLink() {
            return link;
        }

        public String getMemo() {
            return memo;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is type, url, link, memo, which differs from the field order above;
            // the Parcel constructor follows this write order, not the declaration order.
            dest.writeInt(this.type);
            dest.writeString(this.url);
            dest.writeString(this.link);
            dest.writeString(this.memo);
        }

        public Media() {
        }

        /**
         * Reads type, url, link and memo in the order writeToParcel wrote them.
         */
        public Media(Parcel in) {
            this.type = in.readInt();
            this.url = in.readString();
            this.link = in.readString();
            this.memo = in.readString();
        }

        public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
            @Override
            public Media createFromParcel(Parcel source) {
                return new Media(source);
            }

            @Override
            public Media[] newArray(int size) {
                return new Media[size];
            }
        };
    }
}
