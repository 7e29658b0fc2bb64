/*
 * Holds one page of comments together with its paging counters, and moves them between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel walk the same field
 * sequence of ints, bytes for booleans, a string and two lists, so any field added, removed or
 * reordered must change both in step. The class only stores what it is given: no setter derives
 * one counter from another, so values such as pageNum, pages and hasNextPage can disagree if set
 * separately.
 */
package com.branoro.map.sdk.rest.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarezo.mam.model.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentList implements Parcelable {

    public int endRow;
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public int lastPage;
    public int navigatePages;
    public int nextPage;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int prePage;
    public String requestUrl;
    public int size;
    public int startRow;
    public int total;
    public List<Comment> list;
    public List<Integer> navigatepageNums;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reading one field out of place
     * shifts every later read and yields wrong values.
     */
    public CommentList(Parcel in) {
        endRow = in.readInt();
        firstPage = in.readInt();
        // Booleans are read back from single bytes, with any nonzero byte meaning true.
        hasNextPage = in.readByte()!=0;
        hasPreviousPage = in.readByte()!=0;
        isFirstPage = in.readByte()!=0;
        isLastPage = in.readByte()!=0;
        lastPage = in.readInt();
        navigatePages = in.readInt();
        nextPage = in.readInt();
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        prePage = in.readInt();
        requestUrl = in.readString();
        size = in.readInt();
        startRow = in.readInt();
        total = in.readInt();
        // createTypedArrayList rebuilds each Comment through its CREATOR, and returns null when a
        // null list was written.
        list = in.createTypedArrayList(Comment.CREATOR);
        // The list is created before readList because readList only appends into an existing list.
        // When a null list was written, nothing is appended, so a null navigatepageNums comes back
        // as an empty list.
        navigatepageNums = new ArrayList<>();
        in.readList(navigatepageNums,Integer.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel for each unparcelled instance and newArray to size arrays of
     * them.
     */
    public static final Creator<CommentList> CREATOR = new Creator<CommentList>() {
        @Override
        public CommentList createFromParcel(Parcel in) {
            return new CommentList(in);
        }

        @Override
        public CommentList[] newArray(int size) {
            return new CommentList[size];
        }
    };

    /**
     * Leaves every int at 0, every boolean false, and requestUrl, list and navigatepageNums null
     * until they are set.
     */
    public CommentList(){

    }

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Comment> getList() {
        return list;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them, with booleans as 1 or 0
     * bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(endRow);
        dest.writeInt(firstPage);
        dest.writeByte((byte)(hasNextPage ? 1 : 0));
        dest.writeByte((byte)(hasPreviousPage ? 1 : 0));
        dest.writeByte((byte)(isFirstPage ? 1 : 0));
        dest.writeByte((byte)(isLastPage ? 1 : 0));
        dest.writeInt(lastPage);
        dest.writeInt(navigatePages);
        dest.writeInt(nextPage);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(prePage);
        dest.writeString(requestUrl);
        dest.writeInt(size);
        dest.writeInt(startRow);
        dest.writeInt(total);
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null.
        dest.writeTypedList(list);
        // writeList writes each Integer with a type tag, and the constructor reads these back with
        // Integer's class loader.
        dest.writeList(navigatepageNums);
    }
}
