/*
 * Gson request object for a paged query, holding an id, sender, "fApp" value, page number and page
 * size. Instances come from PageQueryBuilder: its with* methods fill the builder's fields, and
 * build copies them into a new PageQuery through the builder's static getters. The object still
 * has setters, so its fields can change after build.
 */
package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

public class PageQuery {
    @SerializedName("id")
    public String id;
    @SerializedName("from")
    public String from;
    @SerializedName("fApp")
    public String fApp;
    /**
     * These two fields are sent as "pageno" and "pagesize" in lowercase, unlike the Java field
     * names.
     */
    @SerializedName("pageno")
    public int pageNo;
    @SerializedName("pagesize")
    public int pageSize;

    /**
     * Reads every builder field once through the static accessors, so later changes to the builder
     * do not reach this object.
     */
    public PageQuery(PageQueryBuilder pageQueryBuilder) {
        setId(PageQueryBuilder.getId(pageQueryBuilder));
        setFrom(PageQueryBuilder.getFrom(pageQueryBuilder));
        setFApp(PageQueryBuilder.getFApp(pageQueryBuilder));
        setPageNo(PageQueryBuilder.getPageNo(pageQueryBuilder));
        setPageSize(PageQueryBuilder.getPageSize(pageQueryBuilder));
    }

    public String getFrom() {
        return this.from;
    }

    public String getId() {
        return this.id;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getFApp() {
        return this.fApp;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFApp(String fApp) {
        this.fApp = fApp;
    }

    /**
     * Fields that are never set keep Java defaults: null Strings and 0 ints. For example,
     * withId("t1").withPageSize(20).build() gives id "t1", pageno 0 and pagesize 20, with from and
     * fApp null.
     */
    public static final class PageQueryBuilder {
        public String from;
        public String id;
        public String fApp;
        public int pageSize;
        public int pageNo;

        public static String getId(PageQueryBuilder pageQueryBuilder) {
            return pageQueryBuilder.id;
        }

        public static String getFrom(PageQueryBuilder pageQueryBuilder) {
            return pageQueryBuilder.from;
        }

        public static String getFApp(PageQueryBuilder pageQueryBuilder) {
            return pageQueryBuilder.fApp;
        }

        public static int getPageNo(PageQueryBuilder pageQueryBuilder) {
            return pageQueryBuilder.pageNo;
        }

        public static int getPageSize(PageQueryBuilder pageQueryBuilder) {
            return pageQueryBuilder.pageSize;
        }

        /**
         * Each call makes a fresh PageQuery from the current values. One builder can therefore be
         * changed and built again for the next page.
         */
        public PageQuery build() {
            return new PageQuery(this);
        }

        public PageQueryBuilder withFApp(String fApp) {
            this.fApp = fApp;
            return this;
        }

        public PageQueryBuilder withFrom(String from) {
            this.from = from;
            return this;
        }

        public PageQueryBuilder withId(String id) {
            this.id = id;
            return this;
        }

        public PageQueryBuilder withPageNo(int pageNo) {
            this.pageNo = pageNo;
            return this;
        }

        public PageQueryBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }
    }
}
