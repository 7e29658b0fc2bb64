package com.branoro.model;

import java.io.Serializable;

/**
 * A name in an alphabetical list: its pinyin, and the index letter it is listed under ("#" for
 * names that start with no letter).
 */
public class SortModel implements Serializable {
    public String name;
    public String pinyin;
    public String letters;
    public String positionName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
