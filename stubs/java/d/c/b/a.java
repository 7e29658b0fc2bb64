// Stands in for RxPatternLockView (PatternLockView's Rx module, not served) under the shrunk names
// the app calls: a(view) gives every event of the view (started 0, progress 1, complete 2,
// cleared 3), c(view) only the completed patterns.
package d.c.b;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

import io.reactivex.Observable;

public class a {
    public static Observable<b> a(PatternLockView view) {
        return Observable.create(emitter -> {
            PatternLockView.PatternLockViewListener listener = new PatternLockView.PatternLockViewListener() {
                @Override
                public void onStarted() {
                    emitter.onNext(new b(0, view.getPattern()));
                }

                @Override
                public void onProgress(List<PatternLockView.Dot> progressPattern) {
                    emitter.onNext(new b(1, progressPattern));
                }

                @Override
                public void onComplete(List<PatternLockView.Dot> pattern) {
                    emitter.onNext(new b(2, pattern));
                }

                @Override
                public void onCleared() {
                    emitter.onNext(new b(3, null));
                }
            };
            view.addPatternLockListener(listener);
            emitter.setCancellable(() -> view.removePatternLockListener(listener));
        });
    }

    public static Observable<b> c(PatternLockView view) {
        return a(view).filter(event -> event.b() == 2);
    }
}
