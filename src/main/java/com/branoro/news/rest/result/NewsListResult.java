/*
 * Holds one paged list of news entries as three nested layers. NewsListResult carries a success
 * flag, a message and an authority value around a NewsData. NewsData carries paging and sort
 * settings around a list of NewsEntity records, and each NewsEntity holds one entry's fields.
 * Every member is a public field with a plain getter and setter that read or assign it with no
 * check, conversion or copying, so reading a field directly and through its accessor always agree.
 * Nothing is computed or validated here, the layers can be filled in any order, and a layer left
 * unset stays null.
 */
package com.branoro.news.rest.result;

import java.util.List;

/**
 * Unlike NewsResult, NoticeResult and RecommendResult, this class is not Serializable. Its nested
 * classes are static, so NewsData and NewsEntity instances can be built without an enclosing
 * instance.
 */
public class NewsListResult {

    /**
     * A primitive boolean, so it reads false until set and cannot hold an absent state distinct
     * from false.
     */
    public boolean success;
    /**
     * Typed as Object, so it can hold any value, including null. A caller must check the runtime
     * type before casting, or a wrong cast throws ClassCastException.
     */
    public Object msg;
    /**
     * Null until setData is called or the field is assigned, so callers must check it before
     * reaching into the paging fields or the list.
     */
    public NewsData data;
    /**
     * Object-typed like msg, so the same check-then-cast rule applies.
     */
    public Object authorityMap;

    /**
     * Uses the is prefix because the field is a primitive boolean; under JavaBeans naming this
     * still maps to a property called success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public NewsData getData() {
        return data;
    }

    /**
     * Stores the given reference, not a copy, so later changes to that NewsData object show
     * through this result. Null is accepted.
     */
    public void setData(NewsData data) {
        this.data = data;
    }

    public Object getAuthorityMap() {
        return authorityMap;
    }

    public void setAuthorityMap(Object authorityMap) {
        this.authorityMap = authorityMap;
    }

    /**
     * The sort flag, sort key, page numbers and row count sit beside the entry list, but nothing
     * here ties them together, so a list of any length is accepted whatever pageSize says.
     */
    public static class NewsData {

        /**
         * Primitive boolean, so a value that was never set reads the same as an explicit false.
         */
        public boolean ascSort;
        /**
         * Object-typed sort key. Nothing restricts its shape, so check its type before use.
         */
        public Object orderBy;
        /**
         * The three int fields default to 0, so a zero page, size or count cannot be told apart
         * from one never filled in. No range is checked, so negatives are stored as given.
         */
        public int page;
        public int pageSize;
        public int rowCount;
        public Object dto;
        /**
         * Null until set, and a null list differs from an empty one, so code iterating it must
         * handle null.
         */
        public List<NewsEntity> list;

        public boolean isAscSort() {
            return ascSort;
        }

        public void setAscSort(boolean ascSort) {
            this.ascSort = ascSort;
        }

        public Object getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getRowCount() {
            return rowCount;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        public Object getDto() {
            return dto;
        }

        public void setDto(Object dto) {
            this.dto = dto;
        }

        public List<NewsEntity> getList() {
            return list;
        }

        /**
         * Keeps the caller's list itself, so adding to or clearing that list afterwards changes
         * what getList returns. No null or element check is made.
         */
        public void setList(List<NewsEntity> list) {
            this.list = list;
        }

        /**
         * One entry's record. Identifiers, titles and flags are Strings, the counters are int, the
         * three time-named fields and fdOrderNumber are long, and the fields whose shape varies
         * are Object.
         */
        public static class NewsEntity {

            /**
             * Every String field here starts null and takes any text, including an empty string,
             * with no format check.
             */
            public String fdId;
            public String fdDocId;
            public String fdLangType;
            public String docType;
            public String categoryName;
            public String fdRelCategoryId;
            public String fdTitle;
            /**
             * The three int counters start at 0 and are stored as given, so a negative value
             * passes through unchanged.
             */
            public int fdContentClicks;
            public int fdContentDowns;
            public int fdContentUps;
            /**
             * Stored as a long with no unit or zone attached. As with docCreateTime and
             * docLastUpdateTime, a value of 0 looks the same whether it was set or never assigned.
             */
            public long fdContentPublicTime;
            public String docStatus;
            public String fdCoverPath;
            public String fdCoverContent;
            public long docCreateTime;
            /**
             * Also long, though not time-named, and like the other primitives it reads 0 until
             * assigned.
             */
            public long fdOrderNumber;
            public String docCreatorId;
            public long docLastUpdateTime;
            public String docLastUpdateId;
            public String contentSource;
            /**
             * Object-typed, unlike the String fields around it, so it may hold null, text or
             * another structure. Cast it only after checking the type.
             */
            public Object detailUrl;
            public Object fdContentComments;
            public Object fdContentImportance;
            /**
             * Held as a String, so any flag value here is text and comparisons must use equals,
             * not ==.
             */
            public String fdTop;
            /**
             * Unlike the long time fields, this one is Object, so it can be a number, text or null
             * and needs a type check before use.
             */
            public Object fdTopEndTime;
            public String fdCoverName;
            public String fdRelId;
            public String fdRelNews;
            public String fdRelMainFlag;
            /**
             * authorId is Object-typed while authorName is a String, so code reading both must
             * cast the id but not the name.
             */
            public Object authorId;
            public Object fdPageDisplayTimeType;
            public String authorName;

            /**
             * Each accessor below reads or assigns only its own field with no side effect, so a
             * setter never changes any other field.
             */
            public String getFdId() {
                return fdId;
            }

            public void setFdId(String fdId) {
                this.fdId = fdId;
            }

            public String getFdDocId() {
                return fdDocId;
            }

            public void setFdDocId(String fdDocId) {
                this.fdDocId = fdDocId;
            }

            public String getFdLangType() {
                return fdLangType;
            }

            public void setFdLangType(String fdLangType) {
                this.fdLangType = fdLangType;
            }

            public String getDocType() {
                return docType;
            }

            public void setDocType(String docType) {
                this.docType = docType;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getFdRelCategoryId() {
                return fdRelCategoryId;
            }

            public void setFdRelCategoryId(String fdRelCategoryId) {
                this.fdRelCategoryId = fdRelCategoryId;
            }

            public String getFdTitle() {
                return fdTitle;
            }

            public void setFdTitle(String fdTitle) {
                this.fdTitle = fdTitle;
            }

            public int getFdContentClicks() {
                return fdContentClicks;
            }

            /**
             * Takes an int, so a caller holding a long must cast it, and values beyond int range
             * wrap: (int) 3000000000L becomes -1294967296 before it is stored.
             */
            public void setFdContentClicks(int fdContentClicks) {
                this.fdContentClicks = fdContentClicks;
            }

            public int getFdContentDowns() {
                return fdContentDowns;
            }

            public void setFdContentDowns(int fdContentDowns) {
                this.fdContentDowns = fdContentDowns;
            }

            public int getFdContentUps() {
                return fdContentUps;
            }

            public void setFdContentUps(int fdContentUps) {
                this.fdContentUps = fdContentUps;
            }

            public long getFdContentPublicTime() {
                return fdContentPublicTime;
            }

            /**
             * Takes a primitive long, so passing a null Long from a boxed source throws
             * NullPointerException on unboxing before the call.
             */
            public void setFdContentPublicTime(long fdContentPublicTime) {
                this.fdContentPublicTime = fdContentPublicTime;
            }

            public String getDocStatus() {
                return docStatus;
            }

            public void setDocStatus(String docStatus) {
                this.docStatus = docStatus;
            }

            public String getFdCoverPath() {
                return fdCoverPath;
            }

            public void setFdCoverPath(String fdCoverPath) {
                this.fdCoverPath = fdCoverPath;
            }

            public String getFdCoverContent() {
                return fdCoverContent;
            }

            public void setFdCoverContent(String fdCoverContent) {
                this.fdCoverContent = fdCoverContent;
            }

            public long getDocCreateTime() {
                return docCreateTime;
            }

            public void setDocCreateTime(long docCreateTime) {
                this.docCreateTime = docCreateTime;
            }

            public long getFdOrderNumber() {
                return fdOrderNumber;
            }

            public void setFdOrderNumber(long fdOrderNumber) {
                this.fdOrderNumber = fdOrderNumber;
            }

            public String getDocCreatorId() {
                return docCreatorId;
            }

            public void setDocCreatorId(String docCreatorId) {
                this.docCreatorId = docCreatorId;
            }

            public long getDocLastUpdateTime() {
                return docLastUpdateTime;
            }

            public void setDocLastUpdateTime(long docLastUpdateTime) {
                this.docLastUpdateTime = docLastUpdateTime;
            }

            public String getDocLastUpdateId() {
                return docLastUpdateId;
            }

            public void setDocLastUpdateId(String docLastUpdateId) {
                this.docLastUpdateId = docLastUpdateId;
            }

            public String getContentSource() {
                return contentSource;
            }

            public void setContentSource(String contentSource) {
                this.contentSource = contentSource;
            }

            public Object getDetailUrl() {
                return detailUrl;
            }

            public void setDetailUrl(Object detailUrl) {
                this.detailUrl = detailUrl;
            }

            public Object getFdContentComments() {
                return fdContentComments;
            }

            public void setFdContentComments(Object fdContentComments) {
                this.fdContentComments = fdContentComments;
            }

            public Object getFdContentImportance() {
                return fdContentImportance;
            }

            public void setFdContentImportance(Object fdContentImportance) {
                this.fdContentImportance = fdContentImportance;
            }

            public String getFdTop() {
                return fdTop;
            }

            public void setFdTop(String fdTop) {
                this.fdTop = fdTop;
            }

            public Object getFdTopEndTime() {
                return fdTopEndTime;
            }

            public void setFdTopEndTime(Object fdTopEndTime) {
                this.fdTopEndTime = fdTopEndTime;
            }

            public String getFdCoverName() {
                return fdCoverName;
            }

            public void setFdCoverName(String fdCoverName) {
                this.fdCoverName = fdCoverName;
            }

            public String getFdRelId() {
                return fdRelId;
            }

            public void setFdRelId(String fdRelId) {
                this.fdRelId = fdRelId;
            }

            public String getFdRelNews() {
                return fdRelNews;
            }

            public void setFdRelNews(String fdRelNews) {
                this.fdRelNews = fdRelNews;
            }

            public String getFdRelMainFlag() {
                return fdRelMainFlag;
            }

            public void setFdRelMainFlag(String fdRelMainFlag) {
                this.fdRelMainFlag = fdRelMainFlag;
            }

            public Object getAuthorId() {
                return authorId;
            }

            public void setAuthorId(Object authorId) {
                this.authorId = authorId;
            }

            public Object getFdPageDisplayTimeType() {
                return fdPageDisplayTimeType;
            }

            public void setFdPageDisplayTimeType(Object fdPageDisplayTimeType) {
                this.fdPageDisplayTimeType = fdPageDisplayTimeType;
            }

            public String getAuthorName() {
                return authorName;
            }

            /**
             * Like every reference-typed setter here, this accepts null and stores it; only the
             * primitive-typed fields can never be null.
             */
            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }
        }
    }
}
