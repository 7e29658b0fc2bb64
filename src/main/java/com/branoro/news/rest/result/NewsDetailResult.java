/*
 * Holds the reply for one news item as a tree of plain mutable objects. An outer result carries a
 * success flag, a message, an untyped authority value and a NewsDetailData body. That body in turn
 * holds lists of Attachment, CategoryDtosBean and CoverDtosBean entries, plus lists whose element
 * type is left open. No type has logic: every getter returns its field and every setter overwrites
 * it, and because every field is also public, reads and writes through either route see the same
 * state. Nothing is validated, copied or converted, so callers share every list and nested object
 * they hand in or take out.
 */
package com.branoro.news.rest.result;

import java.util.List;

/**
 * Outer envelope, where success and msg report the outcome, data holds the item itself and
 * authorityMap holds an untyped extra value. A freshly built instance reads success as false and
 * msg, data and authorityMap as null. Code that calls getData() must therefore handle null
 * whenever nothing filled the body, whatever success says.
 */
public class NewsDetailResult {
    /**
     * success.
     */
    public boolean   success;

    /**
     * msg.
     */
    public String    msg;

    /**
     * The item body, null until setData or a direct field write fills it; it is held by reference,
     * so edits made through the returned object change this result too.
     */
    public NewsDetailData data;

    /**
     * Typed as Object, so whatever value was stored comes back unchanged; callers must check its
     * runtime type before casting, since a wrong cast throws ClassCastException.
     */
    public Object authorityMap;

    /**
     * Returns the stored reference itself, not a copy.
     */
    public Object getAuthorityMap() {
        return authorityMap;
    }

    public NewsDetailData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Uses the is prefix that bean conventions give boolean getters, so tools that look up
     * properties by accessor name find success here rather than under getSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Accepts any object, null included, with no check; the last call wins.
     */
    public void setAuthorityMap(Object authorityMap) {
        this.authorityMap = authorityMap;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that object show through
     * this result.
     */
    public void setData(NewsDetailData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }



/**
 * Body of one news item. Its fields fall into scalars (ids, titles and status values as String,
 * times and the order number as long, click and vote counts as int), untyped Object values kept
 * exactly as given, and lists of nested entries. Declared static, so it can be created without an
 * outer NewsDetailResult and carries no hidden reference to one.
 */
public static class NewsDetailData {

    /**
     * Identifier held as a String with no format check; attachment and cover entries keep their
     * own fdContentId and fdDocId strings, and nothing here links them to this value.
     */
    public String fdId;
    public String fdTitle;
    /**
     * The long fields default to 0 when never set, so 0 can mean either an unset value or a real
     * zero, and nothing here tells the two apart.
     */
    public long docCreateTime;
    public long fdContentPublicTime;
    /**
     * Stored as a long, so ordering by it means comparing numbers rather than text; unset entries
     * read 0 and sort alongside real zeros.
     */
    public long fdOrderNumber;
    /**
     * This and the other auth reader and editor values are typed as Object and keep whatever
     * runtime type they were given, null included, so each reader must test the type before use.
     */
    public Object authAreaderIds;
    public Object authAreaderNames;
    public Object authAeditorIds;
    public Object authAeditorNames;
    public Object authReaderIds;
    public Object authReaderNames;
    public Object authEditorIds;
    public Object authEditorNames;
    /**
     * Typed as Object even though fdTitle and authorName are Strings, so a caller wanting text
     * must check the type or call String.valueOf, which turns null into the four-letter word null.
     */
    public Object fdParentName;
    public Object fdCategoryName;
    public Object fdTitle1;
    public Object fdTitle2;
    public Object fdTitle3;
    public Object fdTitle4;
    public Object fdVersionHistoryId;
    /**
     * Counts are 32-bit ints, so a value above 2147483647 cannot be stored. The setter takes an
     * int, so a caller holding a long must narrow it first, and that wraps on overflow: (int)
     * 2147483648L gives -2147483648.
     */
    public int fdContentClicks;
    /**
     * Unlike the click and vote counts beside it, this one is untyped, so it need not be a number
     * and can be null.
     */
    public Object fdContentComments;
    public int fdContentUps;
    public int fdContentDowns;
    public String fdComment;
    public String fdRelId;
    public String fdRelCategoryId;
    /**
     * Held as one String, not a list, so any grouping of several related items inside it is left
     * to whoever writes and reads the text.
     */
    public String fdRelNews;
    public Object fdAttribute2;
    public Object fdContentValidity;
    public String fdContentImportance;
    public Object fdDepartmentName;
    public String fdTransfer;
    public long docLastUpdateTime;
    public String fdPageDisplayTimeType;
    public String fdContentMain;
    public String fdApprover;
    public String contentSource;
    /**
     * Flag-like values such as this one, fdTop, fdTransfer, fdForward and fdRelMainFlag are plain
     * Strings. Nothing here interprets them, so tests must compare content with equals rather than
     * ==, and must allow for null.
     */
    public String fdDelete;
    public Object authorId;
    public String fdRelMainFlag;
    public Object fdDepartmentId;
    public String fdForward;
    public String fdLangType;
    /**
     * Same long-with-0-default rule as the other time fields; an item read before approval data is
     * set reports 0 here.
     */
    public long fdApprovalTime;
    public String docStatus;
    public String fdTop;
    public String docCreatorId;
    /**
     * Unlike the long time fields, this one is untyped, so it can hold null or any object, and
     * readers cannot assume the long form used for docCreateTime or fdApprovalTime.
     */
    public Object fdTopEndTime;
    public Object fdContentColor;
    public Object fdContentTitle;
    public Object fdAttribute4;
    public String fdContentVersions;
    public String authorName;
    public Object fdContentAbstract;
    public Object fdForwardId;
    public String docType;
    public Object fdApprovalAdvice;
    public Object fdAttribute1;
    public Object fdAttribute3;
    public Object fdAttribute5;
    public Object fdContentRemarks;
    /**
     * Wildcard lists accept any List on set, but through this declared type callers can add only
     * null to them; reading yields Object, so elements must be type-checked before use.
     */
    public List<?> videoDtos;
    public List<?> extendDataDtos;
    /**
     * Typed lists of the nested classes below, null until set; an empty list and null are
     * different states, so loops over them need a null check first.
     */
    public List<Attachment> attachmentDtos;
    public String fdAtlas;
    public String docLastUpdateId;
    public List<CategoryDtosBean> categoryDtos;
    public List<CoverDtosBean> coverDtos;
    public List<?> labelDtos;

    public String getFdId() {
        return fdId;
    }

    public String getFdTitle() {
        return fdTitle;
    }

    /**
     * Returns the stored long, which is 0 when nothing set it.
     */
    public long getDocCreateTime() {
        return docCreateTime;
    }

    public long getFdContentPublicTime() {
        return fdContentPublicTime;
    }

    public long getFdOrderNumber() {
        return fdOrderNumber;
    }

    public Object getAuthAreaderIds() {
        return authAreaderIds;
    }

    public Object getAuthAreaderNames() {
        return authAreaderNames;
    }

    public Object getAuthAeditorIds() {
        return authAeditorIds;
    }

    public Object getAuthAeditorNames() {
        return authAeditorNames;
    }

    public Object getAuthReaderIds() {
        return authReaderIds;
    }

    public Object getAuthReaderNames() {
        return authReaderNames;
    }

    public Object getAuthEditorIds() {
        return authEditorIds;
    }

    public Object getAuthEditorNames() {
        return authEditorNames;
    }

    public Object getFdParentName() {
        return fdParentName;
    }

    public Object getFdCategoryName() {
        return fdCategoryName;
    }

    public Object getFdTitle1() {
        return fdTitle1;
    }

    public Object getFdTitle2() {
        return fdTitle2;
    }

    public Object getFdTitle3() {
        return fdTitle3;
    }

    public Object getFdTitle4() {
        return fdTitle4;
    }

    public Object getFdVersionHistoryId() {
        return fdVersionHistoryId;
    }

    /**
     * Returns the int as stored; a negative value comes back unchanged, since the setter checks no
     * range.
     */
    public int getFdContentClicks() {
        return fdContentClicks;
    }

    public Object getFdContentComments() {
        return fdContentComments;
    }

    public int getFdContentUps() {
        return fdContentUps;
    }

    public int getFdContentDowns() {
        return fdContentDowns;
    }

    public String getFdComment() {
        return fdComment;
    }

    public String getFdRelId() {
        return fdRelId;
    }

    public String getFdRelCategoryId() {
        return fdRelCategoryId;
    }

    public String getFdRelNews() {
        return fdRelNews;
    }

    public Object getFdAttribute2() {
        return fdAttribute2;
    }

    public Object getFdContentValidity() {
        return fdContentValidity;
    }

    public String getFdContentImportance() {
        return fdContentImportance;
    }

    public Object getFdDepartmentName() {
        return fdDepartmentName;
    }

    public String getFdTransfer() {
        return fdTransfer;
    }

    public long getDocLastUpdateTime() {
        return docLastUpdateTime;
    }

    public String getFdPageDisplayTimeType() {
        return fdPageDisplayTimeType;
    }

    public String getFdContentMain() {
        return fdContentMain;
    }

    public String getFdApprover() {
        return fdApprover;
    }

    public String getContentSource() {
        return contentSource;
    }

    public String getFdDelete() {
        return fdDelete;
    }

    public Object getAuthorId() {
        return authorId;
    }

    public String getFdRelMainFlag() {
        return fdRelMainFlag;
    }

    public Object getFdDepartmentId() {
        return fdDepartmentId;
    }

    public String getFdForward() {
        return fdForward;
    }

    public String getFdLangType() {
        return fdLangType;
    }

    public long getFdApprovalTime() {
        return fdApprovalTime;
    }

    public String getDocStatus() {
        return docStatus;
    }

    public String getFdTop() {
        return fdTop;
    }

    public String getDocCreatorId() {
        return docCreatorId;
    }

    public Object getFdTopEndTime() {
        return fdTopEndTime;
    }

    public Object getFdContentColor() {
        return fdContentColor;
    }

    public Object getFdContentTitle() {
        return fdContentTitle;
    }

    public Object getFdAttribute4() {
        return fdAttribute4;
    }

    public String getFdContentVersions() {
        return fdContentVersions;
    }

    public String getAuthorName() {
        return authorName;
    }

    public Object getFdContentAbstract() {
        return fdContentAbstract;
    }

    public Object getFdForwardId() {
        return fdForwardId;
    }

    public String getDocType() {
        return docType;
    }

    public Object getFdApprovalAdvice() {
        return fdApprovalAdvice;
    }

    public Object getFdAttribute1() {
        return fdAttribute1;
    }

    public Object getFdAttribute3() {
        return fdAttribute3;
    }

    public Object getFdAttribute5() {
        return fdAttribute5;
    }

    public Object getFdContentRemarks() {
        return fdContentRemarks;
    }

    /**
     * Returns the stored list itself, so removing entries through it, where that list allows,
     * changes what later readers of this object see.
     */
    public List<?> getVideoDtos() {
        return videoDtos;
    }

    public List<?> getExtendDataDtos() {
        return extendDataDtos;
    }

    /**
     * Returns the live list; sorting or editing it in place changes this object as well as the
     * caller's view.
     */
    public List<Attachment> getAttachmentDtos() {
        return attachmentDtos;
    }

    public String getFdAtlas() {
        return fdAtlas;
    }

    public String getDocLastUpdateId() {
        return docLastUpdateId;
    }

    public List<CategoryDtosBean> getCategoryDtos() {
        return categoryDtos;
    }

    public List<CoverDtosBean> getCoverDtos() {
        return coverDtos;
    }

    public List<?> getLabelDtos() {
        return labelDtos;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or format check;
     * calling one twice keeps only the second value.
     */
    public void setFdId(String fdId) {
        this.fdId = fdId;
    }

    public void setFdTitle(String fdTitle) {
        this.fdTitle = fdTitle;
    }

    /**
     * Takes a long, so values from an int source widen without loss, while a caller holding text
     * must parse it before calling.
     */
    public void setDocCreateTime(long docCreateTime) {
        this.docCreateTime = docCreateTime;
    }

    public void setFdContentPublicTime(long fdContentPublicTime) {
        this.fdContentPublicTime = fdContentPublicTime;
    }

    public void setFdOrderNumber(long fdOrderNumber) {
        this.fdOrderNumber = fdOrderNumber;
    }

    public void setAuthAreaderIds(Object authAreaderIds) {
        this.authAreaderIds = authAreaderIds;
    }

    public void setAuthAreaderNames(Object authAreaderNames) {
        this.authAreaderNames = authAreaderNames;
    }

    public void setAuthAeditorIds(Object authAeditorIds) {
        this.authAeditorIds = authAeditorIds;
    }

    public void setAuthAeditorNames(Object authAeditorNames) {
        this.authAeditorNames = authAeditorNames;
    }

    public void setAuthReaderIds(Object authReaderIds) {
        this.authReaderIds = authReaderIds;
    }

    public void setAuthReaderNames(Object authReaderNames) {
        this.authReaderNames = authReaderNames;
    }

    public void setAuthEditorIds(Object authEditorIds) {
        this.authEditorIds = authEditorIds;
    }

    public void setAuthEditorNames(Object authEditorNames) {
        this.authEditorNames = authEditorNames;
    }

    public void setFdParentName(Object fdParentName) {
        this.fdParentName = fdParentName;
    }

    public void setFdCategoryName(Object fdCategoryName) {
        this.fdCategoryName = fdCategoryName;
    }

    public void setFdTitle1(Object fdTitle1) {
        this.fdTitle1 = fdTitle1;
    }

    public void setFdTitle2(Object fdTitle2) {
        this.fdTitle2 = fdTitle2;
    }

    public void setFdTitle3(Object fdTitle3) {
        this.fdTitle3 = fdTitle3;
    }

    public void setFdTitle4(Object fdTitle4) {
        this.fdTitle4 = fdTitle4;
    }

    public void setFdVersionHistoryId(Object fdVersionHistoryId) {
        this.fdVersionHistoryId = fdVersionHistoryId;
    }

    /**
     * Accepts any int, negative ones included, because nothing checks the range.
     */
    public void setFdContentClicks(int fdContentClicks) {
        this.fdContentClicks = fdContentClicks;
    }

    public void setFdContentComments(Object fdContentComments) {
        this.fdContentComments = fdContentComments;
    }

    public void setFdContentUps(int fdContentUps) {
        this.fdContentUps = fdContentUps;
    }

    public void setFdContentDowns(int fdContentDowns) {
        this.fdContentDowns = fdContentDowns;
    }

    public void setFdComment(String fdComment) {
        this.fdComment = fdComment;
    }

    public void setFdRelId(String fdRelId) {
        this.fdRelId = fdRelId;
    }

    public void setFdRelCategoryId(String fdRelCategoryId) {
        this.fdRelCategoryId = fdRelCategoryId;
    }

    public void setFdRelNews(String fdRelNews) {
        this.fdRelNews = fdRelNews;
    }

    public void setFdAttribute2(Object fdAttribute2) {
        this.fdAttribute2 = fdAttribute2;
    }

    public void setFdContentValidity(Object fdContentValidity) {
        this.fdContentValidity = fdContentValidity;
    }

    public void setFdContentImportance(String fdContentImportance) {
        this.fdContentImportance = fdContentImportance;
    }

    public void setFdDepartmentName(Object fdDepartmentName) {
        this.fdDepartmentName = fdDepartmentName;
    }

    public void setFdTransfer(String fdTransfer) {
        this.fdTransfer = fdTransfer;
    }

    public void setDocLastUpdateTime(long docLastUpdateTime) {
        this.docLastUpdateTime = docLastUpdateTime;
    }

    public void setFdPageDisplayTimeType(String fdPageDisplayTimeType) {
        this.fdPageDisplayTimeType = fdPageDisplayTimeType;
    }

    public void setFdContentMain(String fdContentMain) {
        this.fdContentMain = fdContentMain;
    }

    public void setFdApprover(String fdApprover) {
        this.fdApprover = fdApprover;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public void setFdDelete(String fdDelete) {
        this.fdDelete = fdDelete;
    }

    public void setAuthorId(Object authorId) {
        this.authorId = authorId;
    }

    public void setFdRelMainFlag(String fdRelMainFlag) {
        this.fdRelMainFlag = fdRelMainFlag;
    }

    public void setFdDepartmentId(Object fdDepartmentId) {
        this.fdDepartmentId = fdDepartmentId;
    }

    public void setFdForward(String fdForward) {
        this.fdForward = fdForward;
    }

    public void setFdLangType(String fdLangType) {
        this.fdLangType = fdLangType;
    }

    public void setFdApprovalTime(long fdApprovalTime) {
        this.fdApprovalTime = fdApprovalTime;
    }

    public void setDocStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public void setFdTop(String fdTop) {
        this.fdTop = fdTop;
    }

    public void setDocCreatorId(String docCreatorId) {
        this.docCreatorId = docCreatorId;
    }

    public void setFdTopEndTime(Object fdTopEndTime) {
        this.fdTopEndTime = fdTopEndTime;
    }

    public void setFdContentColor(Object fdContentColor) {
        this.fdContentColor = fdContentColor;
    }

    public void setFdContentTitle(Object fdContentTitle) {
        this.fdContentTitle = fdContentTitle;
    }

    public void setFdAttribute4(Object fdAttribute4) {
        this.fdAttribute4 = fdAttribute4;
    }

    public void setFdContentVersions(String fdContentVersions) {
        this.fdContentVersions = fdContentVersions;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setFdContentAbstract(Object fdContentAbstract) {
        this.fdContentAbstract = fdContentAbstract;
    }

    public void setFdForwardId(Object fdForwardId) {
        this.fdForwardId = fdForwardId;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setFdApprovalAdvice(Object fdApprovalAdvice) {
        this.fdApprovalAdvice = fdApprovalAdvice;
    }

    public void setFdAttribute1(Object fdAttribute1) {
        this.fdAttribute1 = fdAttribute1;
    }

    public void setFdAttribute3(Object fdAttribute3) {
        this.fdAttribute3 = fdAttribute3;
    }

    public void setFdAttribute5(Object fdAttribute5) {
        this.fdAttribute5 = fdAttribute5;
    }

    public void setFdContentRemarks(Object fdContentRemarks) {
        this.fdContentRemarks = fdContentRemarks;
    }

    /**
     * The wildcard lets any List be passed in, for example a List<String>; the caller's list is
     * kept by reference, not copied.
     */
    public void setVideoDtos(List<?> videoDtos) {
        this.videoDtos = videoDtos;
    }

    public void setExtendDataDtos(List<?> extendDataDtos) {
        this.extendDataDtos = extendDataDtos;
    }

    /**
     * Keeps the caller's list by reference, so adding an Attachment to that list afterwards also
     * adds it here.
     */
    public void setAttachmentDtos(List<Attachment> attachmentDtos) {
        this.attachmentDtos = attachmentDtos;
    }

    public void setFdAtlas(String fdAtlas) {
        this.fdAtlas = fdAtlas;
    }

    public void setDocLastUpdateId(String docLastUpdateId) {
        this.docLastUpdateId = docLastUpdateId;
    }

    public void setCategoryDtos(List<CategoryDtosBean> categoryDtos) {
        this.categoryDtos = categoryDtos;
    }

    public void setCoverDtos(List<CoverDtosBean> coverDtos) {
        this.coverDtos = coverDtos;
    }

    public void setLabelDtos(List<?> labelDtos) {
        this.labelDtos = labelDtos;
    }

    /**
     * One file attached to the item. Every field is a String, including the size, so a caller that
     * needs a number must parse it and handle null or non-numeric text, which Long.parseLong
     * rejects with NumberFormatException.
     */
    public static class Attachment {
        public String fdId;
        public String fdAttachmentName;
        public String fdAttachmentPath;
        /**
         * Text rather than a number, so sorting by it as a String orders "100" before "20"; parse
         * it first for a numeric order.
         */
        public String fdAttachmentSize;
        public String fdAttachmentPostfixs;
        public String fdContentId;
        public String fdDocId;
        /**
         * Any rename must change this field together with getPerviewUrl and setPerviewUrl;
         * otherwise readers that go through fields and readers that go through accessors would see
         * two different property names.
         */
        public String perviewUrl;

        /**
         * Each getter returns its field directly; there is no fallback value for null.
         */
        public String getFdId() {
            return fdId;
        }

        public String getFdAttachmentName() {
            return fdAttachmentName;
        }

        public String getFdAttachmentPath() {
            return fdAttachmentPath;
        }

        public String getFdAttachmentSize() {
            return fdAttachmentSize;
        }

        public String getFdAttachmentPostfixs() {
            return fdAttachmentPostfixs;
        }

        public String getFdContentId() {
            return fdContentId;
        }

        public String getFdDocId() {
            return fdDocId;
        }

        public String getPerviewUrl() {
            return perviewUrl;
        }

        public void setFdId(String fdId) {
            this.fdId = fdId;
        }

        public void setFdAttachmentName(String fdAttachmentName) {
            this.fdAttachmentName = fdAttachmentName;
        }

        public void setFdAttachmentPath(String fdAttachmentPath) {
            this.fdAttachmentPath = fdAttachmentPath;
        }

        public void setFdAttachmentSize(String fdAttachmentSize) {
            this.fdAttachmentSize = fdAttachmentSize;
        }

        public void setFdAttachmentPostfixs(String fdAttachmentPostfixs) {
            this.fdAttachmentPostfixs = fdAttachmentPostfixs;
        }

        public void setFdContentId(String fdContentId) {
            this.fdContentId = fdContentId;
        }

        public void setFdDocId(String fdDocId) {
            this.fdDocId = fdDocId;
        }

        /**
         * Stores the text as given; nothing here builds or checks a URL from the path or id
         * fields.
         */
        public void setPerviewUrl(String perviewUrl) {
            this.perviewUrl = perviewUrl;
        }
    }

    /**
     * One category the item belongs to. It mixes String flags, an int number, long times and
     * untyped auth and attribute values, with public fields plus plain accessors like the outer
     * types. Static, so entries can be built on their own and added to
     * NewsDetailData.categoryDtos.
     */
    public static class CategoryDtosBean {
        public String fdId;
        public String fdCategoryName;
        /**
         * Primitive int, so a category with no number set reads 0.
         */
        public int fdCategoryNumber;
        public String fdCategoryPath;
        public String fdRelId;
        public String fdLangType;
        public String fdParentId;
        /**
         * Typed as Object while fdParentId beside it is a String, so the two need different
         * handling even though both describe the parent.
         */
        public Object fdParentName;
        public String fdNamePath;
        public String fdAdmin;
        /**
         * Stored as a String, so callers check its content with equals rather than reading it as a
         * boolean.
         */
        public String fdIsNews;
        public String fdReleaseRevi;
        public String fdIspublic;
        public String fdLoginCategory;
        public String fdAtlas;
        public String fdDelivery;
        /**
         * Both times default to 0 when never set, as in NewsDetailData.
         */
        public long docCreateTime;
        public long docLastUpdateTime;
        public String docCreatorId;
        public String docLastUpdateId;
        /**
         * The same eight auth values as in NewsDetailData, declared in a different order, all
         * typed as Object.
         */
        public Object authReaderIds;
        public Object authAreaderNames;
        public Object authEditorIds;
        public Object authEditorNames;
        public Object authAreaderIds;
        public Object authAeditorNames;
        public Object authReaderNames;
        public Object authAeditorIds;
        public String fdComment;
        public String fdDelete;
        public String fdDocType;
        public Object fdAttribute4;
        /**
         * Here fdAttribute1 to fdAttribute3 are Strings while fdAttribute4 and fdAttribute5 are
         * Object, whereas NewsDetailData types all five as Object, so shared code reading
         * attribute1 from both classes must handle both types.
         */
        public String fdAttribute1;
        public String fdAttribute2;
        public String fdAttribute3;
        public Object fdAttribute5;
        public String fdRelMainFlag;

        public String getFdId() {
            return fdId;
        }

        public String getFdCategoryName() {
            return fdCategoryName;
        }

        /**
         * Returns the stored int, 0 when unset.
         */
        public int getFdCategoryNumber() {
            return fdCategoryNumber;
        }

        public String getFdCategoryPath() {
            return fdCategoryPath;
        }

        public String getFdRelId() {
            return fdRelId;
        }

        public String getFdLangType() {
            return fdLangType;
        }

        public String getFdParentId() {
            return fdParentId;
        }

        public Object getFdParentName() {
            return fdParentName;
        }

        public String getFdNamePath() {
            return fdNamePath;
        }

        public String getFdAdmin() {
            return fdAdmin;
        }

        public String getFdIsNews() {
            return fdIsNews;
        }

        public String getFdReleaseRevi() {
            return fdReleaseRevi;
        }

        public String getFdIspublic() {
            return fdIspublic;
        }

        public String getFdLoginCategory() {
            return fdLoginCategory;
        }

        public String getFdAtlas() {
            return fdAtlas;
        }

        public String getFdDelivery() {
            return fdDelivery;
        }

        public long getDocCreateTime() {
            return docCreateTime;
        }

        public long getDocLastUpdateTime() {
            return docLastUpdateTime;
        }

        public String getDocCreatorId() {
            return docCreatorId;
        }

        public String getDocLastUpdateId() {
            return docLastUpdateId;
        }

        public Object getAuthReaderIds() {
            return authReaderIds;
        }

        public Object getAuthAreaderNames() {
            return authAreaderNames;
        }

        public Object getAuthEditorIds() {
            return authEditorIds;
        }

        public Object getAuthEditorNames() {
            return authEditorNames;
        }

        public Object getAuthAreaderIds() {
            return authAreaderIds;
        }

        public Object getAuthAeditorNames() {
            return authAeditorNames;
        }

        public Object getAuthReaderNames() {
            return authReaderNames;
        }

        public Object getAuthAeditorIds() {
            return authAeditorIds;
        }

        public String getFdComment() {
            return fdComment;
        }

        public String getFdDelete() {
            return fdDelete;
        }

        public String getFdDocType() {
            return fdDocType;
        }

        public Object getFdAttribute4() {
            return fdAttribute4;
        }

        public String getFdAttribute1() {
            return fdAttribute1;
        }

        public String getFdAttribute2() {
            return fdAttribute2;
        }

        public String getFdAttribute3() {
            return fdAttribute3;
        }

        public Object getFdAttribute5() {
            return fdAttribute5;
        }

        public String getFdRelMainFlag() {
            return fdRelMainFlag;
        }

        /**
         * Like every setter in this class, it overwrites the field with no check and returns
         * nothing, so calls cannot be chained.
         */
        public void setFdId(String fdId) {
            this.fdId = fdId;
        }

        public void setFdCategoryName(String fdCategoryName) {
            this.fdCategoryName = fdCategoryName;
        }

        public void setFdCategoryNumber(int fdCategoryNumber) {
            this.fdCategoryNumber = fdCategoryNumber;
        }

        public void setFdCategoryPath(String fdCategoryPath) {
            this.fdCategoryPath = fdCategoryPath;
        }

        public void setFdRelId(String fdRelId) {
            this.fdRelId = fdRelId;
        }

        public void setFdLangType(String fdLangType) {
            this.fdLangType = fdLangType;
        }

        public void setFdParentId(String fdParentId) {
            this.fdParentId = fdParentId;
        }

        public void setFdParentName(Object fdParentName) {
            this.fdParentName = fdParentName;
        }

        public void setFdNamePath(String fdNamePath) {
            this.fdNamePath = fdNamePath;
        }

        public void setFdAdmin(String fdAdmin) {
            this.fdAdmin = fdAdmin;
        }

        public void setFdIsNews(String fdIsNews) {
            this.fdIsNews = fdIsNews;
        }

        public void setFdReleaseRevi(String fdReleaseRevi) {
            this.fdReleaseRevi = fdReleaseRevi;
        }

        public void setFdIspublic(String fdIspublic) {
            this.fdIspublic = fdIspublic;
        }

        public void setFdLoginCategory(String fdLoginCategory) {
            this.fdLoginCategory = fdLoginCategory;
        }

        public void setFdAtlas(String fdAtlas) {
            this.fdAtlas = fdAtlas;
        }

        public void setFdDelivery(String fdDelivery) {
            this.fdDelivery = fdDelivery;
        }

        public void setDocCreateTime(long docCreateTime) {
            this.docCreateTime = docCreateTime;
        }

        public void setDocLastUpdateTime(long docLastUpdateTime) {
            this.docLastUpdateTime = docLastUpdateTime;
        }

        public void setDocCreatorId(String docCreatorId) {
            this.docCreatorId = docCreatorId;
        }

        public void setDocLastUpdateId(String docLastUpdateId) {
            this.docLastUpdateId = docLastUpdateId;
        }

        public void setAuthReaderIds(Object authReaderIds) {
            this.authReaderIds = authReaderIds;
        }

        public void setAuthAreaderNames(Object authAreaderNames) {
            this.authAreaderNames = authAreaderNames;
        }

        public void setAuthEditorIds(Object authEditorIds) {
            this.authEditorIds = authEditorIds;
        }

        public void setAuthEditorNames(Object authEditorNames) {
            this.authEditorNames = authEditorNames;
        }

        public void setAuthAreaderIds(Object authAreaderIds) {
            this.authAreaderIds = authAreaderIds;
        }

        public void setAuthAeditorNames(Object authAeditorNames) {
            this.authAeditorNames = authAeditorNames;
        }

        public void setAuthReaderNames(Object authReaderNames) {
            this.authReaderNames = authReaderNames;
        }

        public void setAuthAeditorIds(Object authAeditorIds) {
            this.authAeditorIds = authAeditorIds;
        }

        public void setFdComment(String fdComment) {
            this.fdComment = fdComment;
        }

        public void setFdDelete(String fdDelete) {
            this.fdDelete = fdDelete;
        }

        public void setFdDocType(String fdDocType) {
            this.fdDocType = fdDocType;
        }

        public void setFdAttribute4(Object fdAttribute4) {
            this.fdAttribute4 = fdAttribute4;
        }

        /**
         * Takes a String, so a caller copying NewsDetailData's Object attribute1 into it must cast
         * or convert first.
         */
        public void setFdAttribute1(String fdAttribute1) {
            this.fdAttribute1 = fdAttribute1;
        }

        public void setFdAttribute2(String fdAttribute2) {
            this.fdAttribute2 = fdAttribute2;
        }

        public void setFdAttribute3(String fdAttribute3) {
            this.fdAttribute3 = fdAttribute3;
        }

        public void setFdAttribute5(Object fdAttribute5) {
            this.fdAttribute5 = fdAttribute5;
        }

        public void setFdRelMainFlag(String fdRelMainFlag) {
            this.fdRelMainFlag = fdRelMainFlag;
        }
    }

    /**
     * One cover image entry. Height and width are Strings, not numbers, so a caller scaling an
     * image must parse them: Integer.parseInt("640") gives 640, while null or non-digit text
     * throws NumberFormatException.
     */
    public static class CoverDtosBean {
        public String fdId;
        public String fdCoverName;
        public String fdCoverSize;
        public String fdCoverPostfixs;
        /**
         * The plain and Npath paths, and the fdCoverMain pair below, are independent strings;
         * setting one never updates the other, so callers that change one must change its partner
         * themselves.
         */
        public String fdCoverPath;
        public String fdCoverNpath;
        public String fdCoverHeight;
        public String fdCoverWidth;
        public String fdContentId;
        public String fdDocId;
        /**
         * Content and link are untyped, so they can hold null or any object and must be
         * type-checked before use.
         */
        public Object fdCoverContent;
        public Object fdCoverLink;
        /**
         * Publish and end dates are untyped rather than long like NewsDetailData's times, so no
         * date arithmetic is possible without first checking and converting the runtime type.
         */
        public Object fdCoverPublicDate;
        public Object fdCoverEndDate;
        public String fdCoverMain;
        public String fdCoverMainNpath;
        /**
         * All five attributes are Object in this class, unlike CategoryDtosBean, where the first
         * three are Strings.
         */
        public Object fdAttribute1;
        public Object fdAttribute2;
        public Object fdAttribute3;
        public Object fdAttribute4;
        public Object fdAttribute5;

        public String getFdId() {
            return fdId;
        }

        public String getFdCoverName() {
            return fdCoverName;
        }

        public String getFdCoverSize() {
            return fdCoverSize;
        }

        public String getFdCoverPostfixs() {
            return fdCoverPostfixs;
        }

        public String getFdCoverPath() {
            return fdCoverPath;
        }

        public String getFdCoverNpath() {
            return fdCoverNpath;
        }

        /**
         * Returns the height text as stored; the unit and numeric form are left to the caller.
         */
        public String getFdCoverHeight() {
            return fdCoverHeight;
        }

        public String getFdCoverWidth() {
            return fdCoverWidth;
        }

        public String getFdContentId() {
            return fdContentId;
        }

        public String getFdDocId() {
            return fdDocId;
        }

        public Object getFdCoverContent() {
            return fdCoverContent;
        }

        public Object getFdCoverLink() {
            return fdCoverLink;
        }

        public Object getFdCoverPublicDate() {
            return fdCoverPublicDate;
        }

        public Object getFdCoverEndDate() {
            return fdCoverEndDate;
        }

        public String getFdCoverMain() {
            return fdCoverMain;
        }

        public String getFdCoverMainNpath() {
            return fdCoverMainNpath;
        }

        public Object getFdAttribute1() {
            return fdAttribute1;
        }

        public Object getFdAttribute2() {
            return fdAttribute2;
        }

        public Object getFdAttribute3() {
            return fdAttribute3;
        }

        public Object getFdAttribute4() {
            return fdAttribute4;
        }

        public Object getFdAttribute5() {
            return fdAttribute5;
        }

        public void setFdId(String fdId) {
            this.fdId = fdId;
        }

        public void setFdCoverName(String fdCoverName) {
            this.fdCoverName = fdCoverName;
        }

        public void setFdCoverSize(String fdCoverSize) {
            this.fdCoverSize = fdCoverSize;
        }

        public void setFdCoverPostfixs(String fdCoverPostfixs) {
            this.fdCoverPostfixs = fdCoverPostfixs;
        }

        public void setFdCoverPath(String fdCoverPath) {
            this.fdCoverPath = fdCoverPath;
        }

        public void setFdCoverNpath(String fdCoverNpath) {
            this.fdCoverNpath = fdCoverNpath;
        }

        /**
         * Stores any text, so a value that is not a whole number only causes trouble later, when a
         * caller parses it.
         */
        public void setFdCoverHeight(String fdCoverHeight) {
            this.fdCoverHeight = fdCoverHeight;
        }

        public void setFdCoverWidth(String fdCoverWidth) {
            this.fdCoverWidth = fdCoverWidth;
        }

        public void setFdContentId(String fdContentId) {
            this.fdContentId = fdContentId;
        }

        public void setFdDocId(String fdDocId) {
            this.fdDocId = fdDocId;
        }

        public void setFdCoverContent(Object fdCoverContent) {
            this.fdCoverContent = fdCoverContent;
        }

        public void setFdCoverLink(Object fdCoverLink) {
            this.fdCoverLink = fdCoverLink;
        }

        public void setFdCoverPublicDate(Object fdCoverPublicDate) {
            this.fdCoverPublicDate = fdCoverPublicDate;
        }

        public void setFdCoverEndDate(Object fdCoverEndDate) {
            this.fdCoverEndDate = fdCoverEndDate;
        }

        public void setFdCoverMain(String fdCoverMain) {
            this.fdCoverMain = fdCoverMain;
        }

        public void setFdCoverMainNpath(String fdCoverMainNpath) {
            this.fdCoverMainNpath = fdCoverMainNpath;
        }

        public void setFdAttribute1(Object fdAttribute1) {
            this.fdAttribute1 = fdAttribute1;
        }

        public void setFdAttribute2(Object fdAttribute2) {
            this.fdAttribute2 = fdAttribute2;
        }

        public void setFdAttribute3(Object fdAttribute3) {
            this.fdAttribute3 = fdAttribute3;
        }

        public void setFdAttribute4(Object fdAttribute4) {
            this.fdAttribute4 = fdAttribute4;
        }

        /**
         * Last setter of the cover entry; like the rest, it accepts null and overwrites the
         * previous value with no check.
         */
        public void setFdAttribute5(Object fdAttribute5) {
            this.fdAttribute5 = fdAttribute5;
        }
    }
}
}
