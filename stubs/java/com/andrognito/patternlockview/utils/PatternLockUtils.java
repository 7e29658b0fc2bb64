// Stands in for PatternLockView's PatternLockUtils (not served).
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class PatternLockUtils {
    /** The pattern as the dots' cell numbers in order. */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        if (pattern == null) return "";
        StringBuilder b = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            b.append(dot.getRow() * view.getDotCount() + dot.getColumn());
        }
        return b.toString();
    }
}
