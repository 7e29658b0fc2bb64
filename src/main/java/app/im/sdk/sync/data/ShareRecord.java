/*
 * Deprecated Gson request object holding an id, sender, "fApp" value and a list of integers under
 * "sharefiles". It has no getters or setters. Values enter only through ShareRecordBuilder, whose
 * build passes the builder to the constructor, which then copies each field through the builder's
 * static getters.
 */
package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class ShareRecord {
    @SerializedName("id")
    public String id;
    @SerializedName("from")
    public String from;
    @SerializedName("fApp")
    public String fApp;
    @SerializedName("sharefiles")
    public List<Integer> shareFiles;

    /**
     * The shareFiles list is stored by reference as the same object handed to withShareFiles, so
     * later edits to that list show up in this record.
     */
    public ShareRecord(ShareRecordBuilder shareRecordBuilder) {
        this.id = ShareRecordBuilder.getId(shareRecordBuilder);
        this.from = ShareRecordBuilder.getFrom(shareRecordBuilder);
        this.fApp = ShareRecordBuilder.getFApp(shareRecordBuilder);
        this.shareFiles = ShareRecordBuilder.getShareFiles(shareRecordBuilder);
    }

    /**
     * Unset fields stay null, the list included, so a record built without withShareFiles has a
     * null shareFiles.
     */
    public static final class ShareRecordBuilder {
        public String fApp;
        public String from;
        public String id;
        public List<Integer> shareFiles;

        /**
         * Every call builds a new record from the builder's current values.
         */
        public ShareRecord build() {
            return new ShareRecord(this);
        }

        public ShareRecordBuilder withFApp(String fApp) {
            this.fApp = fApp;
            return this;
        }

        public ShareRecordBuilder withFrom(String from) {
            this.from = from;
            return this;
        }

        public ShareRecordBuilder withId(String id) {
            this.id = id;
            return this;
        }

        public ShareRecordBuilder withShareFiles(List<Integer> list) {
            this.shareFiles = list;
            return this;
        }

        public static String getId(ShareRecordBuilder shareRecordBuilder) {
            return shareRecordBuilder.id;
        }

        public static String getFrom(ShareRecordBuilder shareRecordBuilder) {
            return shareRecordBuilder.from;
        }

        public static String getFApp(ShareRecordBuilder shareRecordBuilder) {
            return shareRecordBuilder.fApp;
        }

        public static List getShareFiles(ShareRecordBuilder shareRecordBuilder) {
            return shareRecordBuilder.shareFiles;
        }
    }
}
