/*
 * start() fires a transfer; get() starts it when subscribed and streams its events.
 */
package com.drarezo.imfile.api;

import io.reactivex.Observable;

public interface RequestBuilder {
    void start();
    Observable<IMFileEvent> get();
}
