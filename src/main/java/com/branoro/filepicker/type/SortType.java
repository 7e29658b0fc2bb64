/*
 * Keys that PickerUtil.getSortOrder turns into MediaStore sort-order clauses.
 */
package com.branoro.filepicker.type;

/**
 * Sort type.
 */
public enum SortType {
    NAME, TIME, SIZE, TYPE,
}
