// Stands in for PatternLockView's PatternLockUtils (not served) under the shrunk name the app calls.
package d.c.a.b;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class a {
    /** The pattern as the dots' cell numbers in order (PatternLockUtils.patternToString). */
    public static String d(PatternLockView view, List<PatternLockView.Dot> pattern) {
        if (pattern == null) return "";
        StringBuilder b = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            b.append(dot.getRow() * view.getDotCount() + dot.getColumn());
        }
        return b.toString();
    }
}
