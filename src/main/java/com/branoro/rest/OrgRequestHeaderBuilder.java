/*
 * Builds a comma-separated list of user fields for organization queries, starting from the base
 * list or the "all" marker. The chained with-methods append field names and change the builder in
 * place. build returns null for "all" and the list otherwise. getLength and compareLength rank a
 * builder against the header a user was last queried with, counting "all" as Integer.MAX_VALUE, so
 * a positive result means this builder asks for a longer list. equals and hashCode use only the
 * header text and ignore withOtherPosition and expireTime.
 */
package com.branoro.rest;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.branoro.model.BaseOrganizationUser;

/**
 * 组织架构 查询头构造器
 */
public final class OrgRequestHeaderBuilder {

    public static final String QUERY_USER_ALL_HEADER = "all";
    public final static String QUERY_USER_BASE_HEADER = "id,uid,cn,en,photo,departmentId,departmentPathName,sourceId,employeeNumber";
    public static final String separate = ",";
    /**
     * Shared instances. Because the with-methods change mHeader in place, chaining on MIN or MAX
     * would alter the shared constant. min() and max() return fresh builders for chaining.
     */
    public final static OrgRequestHeaderBuilder MIN = new OrgRequestHeaderBuilder(QUERY_USER_BASE_HEADER);
    public final static OrgRequestHeaderBuilder MAX = new OrgRequestHeaderBuilder(QUERY_USER_ALL_HEADER);


    public static OrgRequestHeaderBuilder max() {
        return new OrgRequestHeaderBuilder(QUERY_USER_ALL_HEADER);
    }

    public static OrgRequestHeaderBuilder min() {
        return new OrgRequestHeaderBuilder(QUERY_USER_BASE_HEADER);
    }

    public String mHeader = QUERY_USER_BASE_HEADER;
    public boolean withOtherPosition = false;
    /**
     * Only stored and returned by getExpireTime; nothing in this class reads it.
     */
    public long expireTime = -1;

    public OrgRequestHeaderBuilder(String queryUserBaseHeader) {
        this.mHeader = queryUserBaseHeader;
    }

    public String build() {
        if (TextUtils.equals(mHeader, OrgRequestHeaderBuilder.QUERY_USER_ALL_HEADER)) {
            // Null stands for "all"; Retrofit leaves out a @Header whose value is null, so the
            // maximal builder sends no field list.
            return null;
        }
        return mHeader;
    }

    public boolean isMax() {
        // Compares header text, so a fresh max() also counts as max. Once a field is appended
        // ("all,mobile") it no longer does.
        return this.equals(OrgRequestHeaderBuilder.MAX);
    }

    /**
     * 和构造Builder的base比较。
     *
     * @param user
     * @return
     */
    public int compareLength(@NonNull BaseOrganizationUser user) {
        // Only lengths are compared, not which fields are present. The base header is 74
        // characters; min().withMobile() is 81, so against a user last queried with the base
        // header it returns 7. Against "all" it returns a negative number.
        int length = TextUtils.equals(user.getLastQueryHeader(), QUERY_USER_ALL_HEADER) ? Integer.MAX_VALUE : user.getLastQueryHeader().length();
        return getLength() - length;
    }

    @Override
    public String toString() {
        return mHeader;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OrgRequestHeaderBuilder) {
            String header = ((OrgRequestHeaderBuilder) o).mHeader;
            return mHeader.equals(header);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mHeader.hashCode();
    }

    public int getLength() {
        if (TextUtils.equals(mHeader, QUERY_USER_ALL_HEADER)) {
            return Integer.MAX_VALUE;
        }
        return mHeader.length();
    }

    public OrgRequestHeaderBuilder withMobile() {
        // Appends even if the field is already present, so a repeated call lengthens the header
        // and raises getLength.
        mHeader = mHeader + separate + "mobile";
        return this;
    }

    public OrgRequestHeaderBuilder withDepartmentName() {
        mHeader = mHeader + separate + "departmentName";
        return this;
    }

    public OrgRequestHeaderBuilder withDepartmentNameEn() {
        mHeader = mHeader + separate + "departmentNameEn";
        return this;
    }

    public OrgRequestHeaderBuilder withTelNumber() {
        mHeader = mHeader + separate + "telephoneNumber";
        return this;
    }

    public OrgRequestHeaderBuilder withMail() {
        mHeader = mHeader + separate + "mail";
        return this;
    }

    public OrgRequestHeaderBuilder withOtherPosition() {
        // Sets a flag only; the header, length and equality stay the same.
        this.withOtherPosition = true;
        return this;
    }

    public OrgRequestHeaderBuilder withPositionName() {
        mHeader = mHeader + separate + "positionName";
        return this;
    }

    public OrgRequestHeaderBuilder withPositionNameEn() {
        mHeader = mHeader + separate + "positionNameEn";
        return this;
    }

    public OrgRequestHeaderBuilder withPinyin() {
        mHeader = mHeader + separate + "py";
        return this;
    }

    public OrgRequestHeaderBuilder withContactExtras() {
        mHeader = mHeader + separate + "contactExtras";
        return this;
    }


    public boolean isWithOtherPosition() {
        return withOtherPosition;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public OrgRequestHeaderBuilder setExpireTime(long expireTime) {
        this.expireTime = expireTime;
        return this;
    }
}
