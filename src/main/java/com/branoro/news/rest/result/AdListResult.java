/*
 * Models a paged list of cover entries inside a response envelope. The outer class carries a
 * success flag, a message and an authority map, and the last two are typed Object so any value
 * kind fits. AdData holds the paging state and the list, and each AdEntity describes one entry.
 * Every type here is a mutable holder with public fields and matching accessors, and nothing
 * validates, copies or links the values.
 */
package com.branoro.news.rest.result;

import java.util.List;

/**
 * A new instance has data and msg null and success false, so callers must check success and data
 * before reading the list.
 */
public class AdListResult {

    /**
     * Null until set; it holds the paging data and the entries of the page.
     */
    public AdData data;
    /**
     * A primitive, so it defaults to false on a new instance rather than to null.
     */
    public boolean success;
    /**
     * Declared as Object, so it can hold any value kind or null; callers must check its type
     * before using it.
     */
    public Object msg;
    public Object authorityMap;

    public Object getAuthorityMap() {
        return authorityMap;
    }

    public AdData getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuthorityMap(Object authorityMap) {
        this.authorityMap = authorityMap;
    }

    public void setData(AdData data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Paging state and the entries of one page. The same seven fields appear in
     * NewsCommentResult.CommentData, where only dto and list differ in type.
     */
    public static class AdData {

        public Object orderBy;
        /**
         * Both pageSize and page are 0 on a new instance, and nothing here checks that either is
         * positive.
         */
        public int pageSize;
        public int page;
        public boolean ascSort;
        /**
         * Typed Object, unlike the typed dto in CommentData, so its contents stay untyped here and
         * need a check and a cast before use.
         */
        public Object dto;
        /**
         * Stored as given. Nothing here ties it to list.size(), so the two can differ.
         */
        public int rowCount;
        /**
         * Null until set. An empty page and an absent list are different states, and callers must
         * handle both.
         */
        public List<AdEntity> list;

        public Object getDto() {
            return dto;
        }

        public List<AdEntity> getList() {
            return list;
        }

        public Object getOrderBy() {
            return orderBy;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getRowCount() {
            return rowCount;
        }

        public boolean isAscSort() {
            return ascSort;
        }

        public void setAscSort(boolean ascSort) {
            this.ascSort = ascSort;
        }

        public void setDto(Object dto) {
            this.dto = dto;
        }

        public void setList(List<AdEntity> list) {
            this.list = list;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        /**
         * One cover entry. Every field is a String, including the width, the height, the size and
         * both dates, so callers parse them as needed and must expect null or text that does not
         * parse.
         */
        public static class AdEntity {

            public String fdId;
            public String path;
            public String fdDocId;
            public String fdCoverName;
            public String fdRelId;
            /**
             * Dimensions are kept as text. A value such as "640" must go through Integer.parseInt
             * before any arithmetic, and parseInt throws NumberFormatException on non-numeric
             * text.
             */
            public String fdCoverWidth;
            public String fdCoverHeight;
            public String fdCoverSize;
            public String fdCoverLink;
            public String fdContentId;
            public String fdContentRelId;
            public String fdLangType;
            /**
             * The publication and end dates are plain strings; no parsing or format is enforced
             * here.
             */
            public String fdCoverPublicDate;
            public String fdCoverEndDate;
            public String fdCoverContent;
            /**
             * Stored as a String, but getFdCoverMain widens it to Object.
             */
            public String fdCoverMain;
            public String docCreatorId;
            public String fdCoverPostfixs;
            public String fdTitle;
            public String fdRelNews;
            public String categoryName;

            public String getCategoryName() {
                return categoryName;
            }

            public String getDocCreatorId() {
                return docCreatorId;
            }

            public String getFdContentId() {
                return fdContentId;
            }

            public String getFdContentRelId() {
                return fdContentRelId;
            }

            public String getFdCoverContent() {
                return fdCoverContent;
            }

            public String getFdCoverEndDate() {
                return fdCoverEndDate;
            }

            public String getFdCoverHeight() {
                return fdCoverHeight;
            }

            public String getFdCoverLink() {
                return fdCoverLink;
            }

            /**
             * Returns the String field under the wider Object type, so callers must cast it back
             * to String. The setter accepts only String, so the value is always a String or null.
             */
            public Object getFdCoverMain() {
                return fdCoverMain;
            }

            public String getFdCoverName() {
                return fdCoverName;
            }

            public String getFdCoverPostfixs() {
                return fdCoverPostfixs;
            }

            public String getFdCoverPublicDate() {
                return fdCoverPublicDate;
            }

            public String getFdCoverSize() {
                return fdCoverSize;
            }

            public String getFdCoverWidth() {
                return fdCoverWidth;
            }

            public String getFdDocId() {
                return fdDocId;
            }

            public String getFdId() {
                return fdId;
            }

            public String getFdLangType() {
                return fdLangType;
            }

            public String getFdRelId() {
                return fdRelId;
            }

            public String getFdRelNews() {
                return fdRelNews;
            }

            public String getFdTitle() {
                return fdTitle;
            }

            public String getPath() {
                return path;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setDocCreatorId(String docCreatorId) {
                this.docCreatorId = docCreatorId;
            }

            public void setFdContentId(String fdContentId) {
                this.fdContentId = fdContentId;
            }

            public void setFdContentRelId(String fdContentRelId) {
                this.fdContentRelId = fdContentRelId;
            }

            public void setFdCoverContent(String fdCoverContent) {
                this.fdCoverContent = fdCoverContent;
            }

            public void setFdCoverEndDate(String fdCoverEndDate) {
                this.fdCoverEndDate = fdCoverEndDate;
            }

            public void setFdCoverHeight(String fdCoverHeight) {
                this.fdCoverHeight = fdCoverHeight;
            }

            public void setFdCoverLink(String fdCoverLink) {
                this.fdCoverLink = fdCoverLink;
            }

            public void setFdCoverMain(String fdCoverMain) {
                this.fdCoverMain = fdCoverMain;
            }

            public void setFdCoverName(String fdCoverName) {
                this.fdCoverName = fdCoverName;
            }

            public void setFdCoverPostfixs(String fdCoverPostfixs) {
                this.fdCoverPostfixs = fdCoverPostfixs;
            }

            public void setFdCoverPublicDate(String fdCoverPublicDate) {
                this.fdCoverPublicDate = fdCoverPublicDate;
            }

            public void setFdCoverSize(String fdCoverSize) {
                this.fdCoverSize = fdCoverSize;
            }

            public void setFdCoverWidth(String fdCoverWidth) {
                this.fdCoverWidth = fdCoverWidth;
            }

            public void setFdDocId(String fdDocId) {
                this.fdDocId = fdDocId;
            }

            public void setFdId(String fdId) {
                this.fdId = fdId;
            }

            public void setFdLangType(String fdLangType) {
                this.fdLangType = fdLangType;
            }

            public void setFdRelId(String fdRelId) {
                this.fdRelId = fdRelId;
            }

            public void setFdRelNews(String fdRelNews) {
                this.fdRelNews = fdRelNews;
            }

            public void setFdTitle(String fdTitle) {
                this.fdTitle = fdTitle;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
