/*
 * Null-aware lookups over object arrays and a comma-joined rendering of string arrays.
 */
package com.branoro.utils;

import androidx.annotation.NonNull;

public class ArrayUtil {

    /**
     * Matches by identity or equals and returns the first index, or -1; target must be non-null
     * since its equals is called.
     */
    public static <T> int indexOf(@NonNull T[] elementCollection, @NonNull T target) {
        for (int i = 0; i < elementCollection.length; i++) {
            T item = elementCollection[i];
            if (item == target || target.equals(item)) {
                return i;
            }
        }

        return -1;
    }

    public static <T> boolean contain(T[] elementCollection, T target) {
        if (elementCollection == null || target == null) {
            return false;
        }

        for (int i = 0; i < elementCollection.length; i++) {
            if (target.equals(elementCollection[i])) {
                return true;
            }

        }

        return false;
    }

    /**
     * Returns "null" for a null or empty array, otherwise the elements joined by ", " without
     * brackets: {"a", null} gives "a, null".
     */
    public static String toString(String[] array) {
        if (array == null || array.length == 0) {
            return "null";
        }
        int iMax = array.length - 1;

        StringBuilder b = new StringBuilder(array.length * 7);
        b.append(array[0]);
        for (int i = 1; i <= iMax; i++) {
            b.append(", ").append(array[i]);
        }
        return b.toString();
    }

}
