/*
 * Holder for extended vCard data: per-field visibility flags, phone-area details, a résumé link
 * with an int access flag, an access id, and the ordered card fields with their display and cache
 * settings. Unlike the other beans in this package it is not Serializable. Three nested static
 * classes hold the field entries, the visibility flags and the phone-area values.
 */
package com.branoro.rest.result;

public class VCardExtInfo {

    /**
     * The object fields start as null and stay null unless set, so getFieldAccess, getPhoneArea
     * and getFieldList can return null.
     */
    public FieldAccessBean fieldAccess;
    public PhoneAreaBean phoneArea;
    public String vitaeUrl;            //  简历
    /**
     * A plain int flag whose values are not defined here; it defaults to 0 when never set.
     */
    public int vitaeAccess;            //  简历控制
    public String accessUid;          //  名单
    // The card's fields in the server's order and settings, whether empty fields show, and when the card was kept
    // on the phone (set by the vCard screen) with how many seconds it stays fresh.
    public java.util.List<FieldBean> fieldList;
    public boolean displayNull;
    public long lastUpdateTime;
    public long cacheInterval;

    public java.util.List<FieldBean> getFieldList() {
        return fieldList;
    }

    public boolean isDisplayNull() {
        return displayNull;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * lastUpdateTime is the only one of this group of four with a setter, so fieldList,
     * displayNull and cacheInterval can be filled only through their public fields.
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getCacheInterval() {
        return cacheInterval;
    }

    /**
     * One field of the card: its code (FD_Mobile, FD_Dept, ... or the tenant's own), name, value, category and place.
     */
    public static class FieldBean {
        /**
         * FieldBean has getters only, so its values must be set through the public fields.
         * fieldCategory and sequence are ints that default to 0, and their values are not defined
         * here.
         */
        public String fieldCode;
        public String fieldName;
        public String fieldValue;
        public int fieldCategory;
        public int sequence;

        public String getFieldCode() {
            return fieldCode;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public int getFieldCategory() {
            return fieldCategory;
        }

        public int getSequence() {
            return sequence;
        }
    }

    public String getAccessUid() {
        return accessUid;
    }

    public FieldAccessBean getFieldAccess() {
        return fieldAccess;
    }

    public PhoneAreaBean getPhoneArea() {
        return phoneArea;
    }

    public int getVitaeAccess() {
        return vitaeAccess;
    }

    public String getVitaeUrl() {
        return vitaeUrl;
    }

    public void setAccessUid(String accessUid) {
        this.accessUid = accessUid;
    }

    public void setFieldAccess(FieldAccessBean fieldAccess) {
        this.fieldAccess = fieldAccess;
    }

    public void setPhoneArea(PhoneAreaBean phoneArea) {
        this.phoneArea = phoneArea;
    }

    public void setVitaeAccess(int vitaeAccess) {
        this.vitaeAccess = vitaeAccess;
    }

    public void setVitaeUrl(String vitaeUrl) {
        this.vitaeUrl = vitaeUrl;
    }

    /**
     * Per-field visibility as int flags named after FD_ field codes. Only FD_Account and FD_Mobile
     * exist, so other field codes have no flag in this bean.
     */
    public static class FieldAccessBean {
        public int FD_Account;
        public int FD_Mobile;

        public int getFD_Account() {
            return FD_Account;
        }

        public int getFD_Mobile() {
            return FD_Mobile;
        }

        public void setFD_Account(int FD_Account) {
            this.FD_Account = FD_Account;
        }

        public void setFD_Mobile(int FD_Mobile) {
            this.FD_Mobile = FD_Mobile;
        }
    }

    /**
     * Every value here is a String, even idx and number, whereas PhoneInfo in this package holds
     * those two as ints.
     */
    public static class PhoneAreaBean {
        public String idx;
        public String province;
        public String city;
        public String areacode;
        public String postcode;
        public String operator;
        public String number;

        public String getAreacode() {
            return areacode;
        }

        public String getCity() {
            return city;
        }

        public String getIdx() {
            return idx;
        }

        public String getNumber() {
            return number;
        }

        public String getOperator() {
            return operator;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getProvince() {
            return province;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIdx(String idx) {
            this.idx = idx;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
