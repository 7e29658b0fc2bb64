/*
 * Models a paged list of comments in the same envelope shape as the other result classes: a
 * success flag, a message and an authority map around a CommentData. CommentData adds paging
 * state, a list of Comment entries and a nested Dto whose fields parallel those of a Comment.
 * Comment and the nested Dto share most field names, but Comment uses concrete int, long and
 * String types where Dto mostly uses Object. All members are public mutable fields with accessors
 * and no checks.
 */
package com.branoro.news.rest.result;

import java.util.List;

/**
 * A new instance has data null and success false. Callers read data and then data.list, and either
 * one can be null.
 */
public class NewsCommentResult {

    public CommentData data;
    public boolean success;
    /**
     * Typed Object, like msg in the other envelopes, so callers must check its kind before use.
     */
    public Object msg;
    /**
     * Typed Object, not Map, so callers cast it only after checking its type.
     */
    public Object authorityMap;

    public Object getAuthorityMap() {
        return authorityMap;
    }

    public CommentData getData() {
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

    public void setData(CommentData data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Has the same paging fields as AdListResult.AdData, with a typed dto and a list of Comment.
     */
    public static class CommentData {

        public Object orderBy;
        /**
         * Both pageSize and page are plain ints, 0 on a new instance, and nothing here checks
         * their range.
         */
        public int pageSize;
        public int page;
        public boolean ascSort;
        /**
         * The nested CommentData.Dto, not com.branoro.news.rest.request.Dto; the inner name shadows
         * the outer class here.
         */
        public Dto dto;
        /**
         * Stored independently of list. Nothing keeps rowCount equal to list.size(), so the two
         * can differ.
         */
        public int rowCount;
        /**
         * Null until set. An empty list and a null list are separate cases.
         */
        public List<Comment> list;

        public Dto getDto() {
            return dto;
        }

        public List<Comment> getList() {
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

        public void setDto(Dto dto) {
            this.dto = dto;
        }

        public void setList(List<Comment> list) {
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
         * One comment. Counts and flags are ints and docCreateTime is a long, so unset values read
         * as 0 rather than null. The fields fdRootId, fdParentId and fdReportFlag are Object and
         * can hold any value kind or null.
         */
        public static class Comment  {

            /**
             * An int here but an Object in the nested Dto. Copying a value from Comment to Dto
             * autoboxes it, and copying back needs a cast such as (Integer).
             */
            public int praiseFlag;
            public String fdReply;
            /**
             * Both fdCoutnTread and fdCountPraise are int counts here and Object in the nested
             * Dto; both read 0 when unset.
             */
            public int fdCoutnTread;
            public int fdCountPraise;
            /**
             * An integer value, matching the int fdAnonymous in SetCommentRequest; it is 0 when
             * unset.
             */
            public int fdAnonymous;
            /**
             * An int flag, 0 on a new instance; this class does no filtering by it.
             */
            public int fdDeleteFlag;
            /**
             * The fields fdUid, fdDepartmentId and fdDepartmentEnglishId exist only here; the
             * nested Dto has no counterparts.
             */
            public String fdUid;
            public String fdDepartmentId;
            public String fdModuleName;
            /**
             * A long, unlike the String times in DetailResult, so it can be compared numerically;
             * it is 0 when unset.
             */
            public long docCreateTime;
            public String fdId;
            /**
             * Typed Object, so any value kind or null fits, and callers check the type before
             * casting.
             */
            public Object fdRootId;
            /**
             * The fields fdModuleId, fdModuleName and fdStyle have the same types here as in the
             * request Dto and SetCommentRequest, so values can be copied across without
             * conversion.
             */
            public int fdStyle;
            public Object fdParentId;
            public Object fdReportFlag;
            public int fdAmount;
            public String docCreatorName;
            public String fdModuleId;
            public String fdDepartmentEnglishId;
            public String docCreatorId;

            /**
             * Returns the raw long; any conversion to a date is left to callers.
             */
            public long getDocCreateTime() {
                return docCreateTime;
            }

            public String getDocCreatorId() {
                return docCreatorId;
            }

            public String getDocCreatorName() {
                return docCreatorName;
            }

            public int getFdAmount() {
                return fdAmount;
            }

            public int getFdAnonymous() {
                return fdAnonymous;
            }

            public int getFdCountPraise() {
                return fdCountPraise;
            }

            public int getFdCoutnTread() {
                return fdCoutnTread;
            }

            public int getFdDeleteFlag() {
                return fdDeleteFlag;
            }

            public String getFdDepartmentEnglishId() {
                return fdDepartmentEnglishId;
            }

            public String getFdDepartmentId() {
                return fdDepartmentId;
            }

            public String getFdId() {
                return fdId;
            }

            public String getFdModuleId() {
                return fdModuleId;
            }

            public String getFdModuleName() {
                return fdModuleName;
            }

            /**
             * Returns Object, so a caller comparing parent ids must cast first or use equals
             * rather than ==.
             */
            public Object getFdParentId() {
                return fdParentId;
            }

            public String getFdReply() {
                return fdReply;
            }

            public Object getFdReportFlag() {
                return fdReportFlag;
            }

            public Object getFdRootId() {
                return fdRootId;
            }

            public int getFdStyle() {
                return fdStyle;
            }

            public String getFdUid() {
                return fdUid;
            }

            public int getPraiseFlag() {
                return praiseFlag;
            }

            public void setDocCreateTime(long docCreateTime) {
                this.docCreateTime = docCreateTime;
            }

            public void setDocCreatorId(String docCreatorId) {
                this.docCreatorId = docCreatorId;
            }

            public void setDocCreatorName(String docCreatorName) {
                this.docCreatorName = docCreatorName;
            }

            public void setFdAmount(int fdAmount) {
                this.fdAmount = fdAmount;
            }

            public void setFdAnonymous(int fdAnonymous) {
                this.fdAnonymous = fdAnonymous;
            }

            public void setFdCountPraise(int fdCountPraise) {
                this.fdCountPraise = fdCountPraise;
            }

            public void setFdCoutnTread(int fdCoutnTread) {
                this.fdCoutnTread = fdCoutnTread;
            }

            public void setFdDeleteFlag(int fdDeleteFlag) {
                this.fdDeleteFlag = fdDeleteFlag;
            }

            public void setFdDepartmentEnglishId(String fdDepartmentEnglishId) {
                this.fdDepartmentEnglishId = fdDepartmentEnglishId;
            }

            public void setFdDepartmentId(String fdDepartmentId) {
                this.fdDepartmentId = fdDepartmentId;
            }

            public void setFdId(String fdId) {
                this.fdId = fdId;
            }

            public void setFdModuleId(String fdModuleId) {
                this.fdModuleId = fdModuleId;
            }

            public void setFdModuleName(String fdModuleName) {
                this.fdModuleName = fdModuleName;
            }

            public void setFdParentId(Object fdParentId) {
                this.fdParentId = fdParentId;
            }

            public void setFdReply(String fdReply) {
                this.fdReply = fdReply;
            }

            public void setFdReportFlag(Object fdReportFlag) {
                this.fdReportFlag = fdReportFlag;
            }

            public void setFdRootId(Object fdRootId) {
                this.fdRootId = fdRootId;
            }

            public void setFdStyle(int fdStyle) {
                this.fdStyle = fdStyle;
            }

            public void setFdUid(String fdUid) {
                this.fdUid = fdUid;
            }

            public void setPraiseFlag(int praiseFlag) {
                this.praiseFlag = praiseFlag;
            }
        }

        /**
         * Only fdModuleId, fdModuleName and fdStyle have concrete types. The other fourteen fields
         * are Object, so reading fdAmount as a number, for example, needs a check and then a cast
         * such as ((Number) getFdAmount()).intValue().
         */
        public static class Dto  {

            public Object praiseFlag;
            public String fdModuleName;
            public Object fdDeleteFlag;
            public Object fdParentId;
            public Object fdReportFlag;
            public Object fdAmount;
            public String fdModuleId;
            /**
             * An Object here, though Comment.fdReply is a String, so a cast is needed to read it
             * as text.
             */
            public Object fdReply;
            public Object fdCoutnTread;
            /**
             * Typed Object here but String on Comment.
             */
            public Object fdId;
            public Object fdRootId;
            /**
             * A primitive int, so it is 0 when unset, while the Object fields around it default to
             * null.
             */
            public int fdStyle;
            /**
             * An Object here but a long in Comment; assigning a Comment time to this field
             * autoboxes it to Long.
             */
            public Object docCreateTime;
            public Object fdCountPraise;
            public Object fdAnonymous;
            public Object docCreatorName;
            public Object docCreatorId;

            public Object getDocCreateTime() {
                return docCreateTime;
            }

            public Object getDocCreatorId() {
                return docCreatorId;
            }

            public Object getDocCreatorName() {
                return docCreatorName;
            }

            public Object getFdAmount() {
                return fdAmount;
            }

            public Object getFdAnonymous() {
                return fdAnonymous;
            }

            public Object getFdCountPraise() {
                return fdCountPraise;
            }

            public Object getFdCoutnTread() {
                return fdCoutnTread;
            }

            public Object getFdDeleteFlag() {
                return fdDeleteFlag;
            }

            public Object getFdId() {
                return fdId;
            }

            public String getFdModuleId() {
                return fdModuleId;
            }

            public String getFdModuleName() {
                return fdModuleName;
            }

            public Object getFdParentId() {
                return fdParentId;
            }

            public Object getFdReply() {
                return fdReply;
            }

            public Object getFdReportFlag() {
                return fdReportFlag;
            }

            public Object getFdRootId() {
                return fdRootId;
            }

            public int getFdStyle() {
                return fdStyle;
            }

            public Object getPraiseFlag() {
                return praiseFlag;
            }

            /**
             * Accepts any Object, so nothing stops a value that is not a time from being stored.
             */
            public void setDocCreateTime(Object docCreateTime) {
                this.docCreateTime = docCreateTime;
            }

            public void setDocCreatorId(Object docCreatorId) {
                this.docCreatorId = docCreatorId;
            }

            public void setDocCreatorName(Object docCreatorName) {
                this.docCreatorName = docCreatorName;
            }

            public void setFdAmount(Object fdAmount) {
                this.fdAmount = fdAmount;
            }

            public void setFdAnonymous(Object fdAnonymous) {
                this.fdAnonymous = fdAnonymous;
            }

            public void setFdCountPraise(Object fdCountPraise) {
                this.fdCountPraise = fdCountPraise;
            }

            public void setFdCoutnTread(Object fdCoutnTread) {
                this.fdCoutnTread = fdCoutnTread;
            }

            public void setFdDeleteFlag(Object fdDeleteFlag) {
                this.fdDeleteFlag = fdDeleteFlag;
            }

            public void setFdId(Object fdId) {
                this.fdId = fdId;
            }

            public void setFdModuleId(String fdModuleId) {
                this.fdModuleId = fdModuleId;
            }

            public void setFdModuleName(String fdModuleName) {
                this.fdModuleName = fdModuleName;
            }

            public void setFdParentId(Object fdParentId) {
                this.fdParentId = fdParentId;
            }

            public void setFdReply(Object fdReply) {
                this.fdReply = fdReply;
            }

            public void setFdReportFlag(Object fdReportFlag) {
                this.fdReportFlag = fdReportFlag;
            }

            public void setFdRootId(Object fdRootId) {
                this.fdRootId = fdRootId;
            }

            /**
             * Takes an int, unlike most setters in this class, which take Object.
             */
            public void setFdStyle(int fdStyle) {
                this.fdStyle = fdStyle;
            }

            public void setPraiseFlag(Object praiseFlag) {
                this.praiseFlag = praiseFlag;
            }
        }
    }

}
