package app.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus of the file transfers (IMFileEvent and the copy results): every posted event goes to
 * the current subscribers.
 */
public class RxBus2 {
    public static final RxBus2 instance = new RxBus2();

    public final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus2 getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> asObservable() {
        return bus;
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
