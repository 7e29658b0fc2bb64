package d.o.b.f;

import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * RxBinding's text view bindings under the shrunk name the app calls (RxTextView): a text view's
 * after-text-change events, starting with its current text unless {@link Events#b()} skips it.
 */
public final class a2 {

    private a2() {
    }

    public static Events a(TextView view) {
        return new Events(RxTextView.afterTextChangeEvents(view));
    }

    /** InitialValueObservable of the events; b() leaves out the initial one. */
    public static final class Events extends Observable<l2> {
        private final InitialValueObservable<com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent> source;

        Events(InitialValueObservable<com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent> source) {
            this.source = source;
        }

        public Observable<l2> b() {
            return source.skipInitialValue().map(e -> new l2(e.view(), e.editable()));
        }

        @Override
        protected void subscribeActual(Observer<? super l2> observer) {
            source.map(e -> new l2(e.view(), e.editable())).subscribe(observer);
        }
    }
}
