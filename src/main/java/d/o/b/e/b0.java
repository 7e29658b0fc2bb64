package d.o.b.e;

import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

/**
 * RxBinding's view bindings under the shrunk name the app calls (RxView): a view's clicks, and
 * its key events that the predicate handles.
 */
public final class b0 {

    private b0() {
    }

    public static Observable<Object> e(View view) {
        return RxView.clicks(view);
    }

    public static Observable<KeyEvent> p(View view, Predicate<? super KeyEvent> handled) {
        return RxView.keys(view, handled);
    }
}
