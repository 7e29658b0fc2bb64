package com.drarezo.contacts.choose.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Raw Comparable, so sorting goes through compareTo(Object) below.
 */
public interface SelectedItem extends Serializable, Comparable {
    // 获取应用key
    @Nullable
    default String appkey() {
        return null;
    }

    /**
     * 唯一key
     * user => uid
     * group => tid
     * department => dept unique key
     */
    @NonNull
    String uniqueKey();

    @SelectedGroupType.Type
    int getGroupType();

    /**
     * Most items count as one; DeptSelectedItem returns its employee count.
     */
    default int count() {
        return 1;
    }

    /**
     * 头像
     * user => uid
     * group => TeamInfo
     * department => dept unique key
     */
    Object avatarKey();

    default boolean isUser() {
        return false;
    }

    String name();

    /**
     * Sorts by the unique key unless an item overrides this.
     */
    default String sortId() {
        return uniqueKey();
    }

    // orders items by their group type
    default int compareTo(@NonNull SelectedItem o) {
        return Integer.compare(getGroupType(), o.getGroupType());
    }

    @Override
    default int compareTo(@NonNull Object o) {
        // Objects that are not SelectedItem compare as 0 rather than being ordered.
        return o instanceof SelectedItem ? compareTo((SelectedItem) o) : 0;
    }
}
