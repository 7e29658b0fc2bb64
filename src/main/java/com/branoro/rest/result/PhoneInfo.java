/*
 * Serializable bean of public fields, each with a matching getter and setter, for phone-number
 * area data: area code, city, index, last update, number, operator, postcode and province. Values
 * are stored and returned as given.
 */
package com.branoro.rest.result;

import java.io.Serializable;

public class PhoneInfo implements Serializable {
    public String areacode;
    public String city;
    /**
     * idx and number are ints here, so a missing value reads as 0; VCardExtInfo.PhoneAreaBean
     * holds the same two values as strings.
     */
    public int idx;
    /**
     * Typed as Object, so this bean fixes no particular type for it; callers must check the
     * runtime type before using it.
     */
    public Object lastupdated;
    public int number;
    public String operator;
    public String postcode;
    public String province;

    public String getAreacode() {
        return areacode;
    }

    public String getCity() {
        return city;
    }

    public int getIdx() {
        return idx;
    }

    public Object getLastupdated() {
        return lastupdated;
    }

    public int getNumber() {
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

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setLastupdated(Object lastupdated) {
        this.lastupdated = lastupdated;
    }

    public void setNumber(int number) {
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
