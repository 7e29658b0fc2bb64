/*
 * Holds a list of items plus the offset of the next page; an offset of zero or below marks the
 * last page.
 */
package com.branoro.model;

import java.util.List;

public class Page<T> {

    public List<T> list;
    public int offset;

    public List<T> getList() {
        return list;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isLastPage() {
        return offset <= 0;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
