// Stands in for RxPatternLockView's pattern event (not served): its type (getEventType(), one of
// EventType) and the pattern drawn so far (getPattern()).
package com.andrognito.rxpatternlockview.events;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class PatternLockCompoundEvent {

    public interface EventType {
        int PATTERN_STARTED = 0;
        int PATTERN_PROGRESS = 1;
        int PATTERN_COMPLETE = 2;
        int PATTERN_CLEARED = 3;
    }

    private final int type;
    private final List<PatternLockView.Dot> pattern;

    public PatternLockCompoundEvent(int type, List<PatternLockView.Dot> pattern) {
        this.type = type;
        this.pattern = pattern;
    }

    public List<PatternLockView.Dot> getPattern() {
        return pattern;
    }

    public int getEventType() {
        return type;
    }
}
