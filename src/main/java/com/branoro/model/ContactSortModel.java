/*
 * Pairs a contact's number string with a SortModel. Serializing it throws NotSerializableException
 * if the SortModel held at that moment is not serializable.
 */
package com.branoro.model;

import java.io.Serializable;

public class ContactSortModel implements Serializable {

    public String number;
    public SortModel sortModel;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public SortModel getSortModel() {
        return sortModel;
    }

    public void setSortModel(SortModel sortModel) {
        this.sortModel = sortModel;
    }
}
