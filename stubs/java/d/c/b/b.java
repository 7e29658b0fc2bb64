// Stands in for RxPatternLockView's pattern event (not served) under a shrunk name: its type
// (b(): started 0, progress 1, complete 2, cleared 3) and the pattern drawn so far (a()).
package d.c.b;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class b {
    private final int type;
    private final List<PatternLockView.Dot> pattern;

    b(int type, List<PatternLockView.Dot> pattern) {
        this.type = type;
        this.pattern = pattern;
    }

    public List<PatternLockView.Dot> a() {
        return pattern;
    }

    public int b() {
        return type;
    }
}
