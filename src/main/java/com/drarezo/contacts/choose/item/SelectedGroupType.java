/*
 * Defines int constants for the three item kinds. SelectedItem's default ordering compares these
 * values, so USER (0) comes before DEPT (1), which comes before GROUP (2).
 */
package com.drarezo.contacts.choose.item;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectedGroupType {
    public static final int USER = 0;
    public static final int DEPT = 1;
    public static final int GROUP = 2;

    @IntDef({USER, DEPT, GROUP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
