/*
 * Serializable carrier for check-point search criteria. It holds three string filters, a
 * cover-shift flag and two paging values. Fields are public and also reachable through plain
 * getters and setters, so both routes read and write the same state. Its string fields match the
 * nullable filter parameters of DBCheckPointDao.getCheckPointDataForCondition, which takes a row
 * offset rather than a page number.
 */
package com.branoro.oss.db.JimDB.bean;

import java.io.Serializable;

public class SearchCheckPointBean implements Serializable
{
    public String id;
    public String planCode;
    public String planName;
    public String isCoverShift;
    public int pageNumber;
    public int pageSize;

    public String getId() {
        return id;
    }

    public String getIsCoverShift() {
        return isCoverShift;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanName() {
        return planName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCoverShift(String isCoverShift) {
        this.isCoverShift = isCoverShift;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
