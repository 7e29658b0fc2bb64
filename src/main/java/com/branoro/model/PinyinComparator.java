package com.branoro.model;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Entries under "#" sort after everything else. Other entries compare by pinyin. Two "#"
        // entries compare as equal.
        // getLetters() on o1 must not be null.
        if (o1.getLetters().equals("#")) {
            return "#".equals(o2.getLetters()) ? 0 : +1;
        } else if ("#".equals(o2.getLetters())) {
            return -1;
        } else {
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }

}
