/*
 * RxJava error consumer that sends an ImResponseException to the abstract onError with its code
 * and message strings. Any other throwable goes to onOtherError, which logs it through AppLogger
 * unless a subclass overrides it.
 */
package com.drarezo.im.api.exception;

import app.im.service.AppLogger;
import io.reactivex.functions.Consumer;

public abstract class ImExceptionConsumer implements Consumer<Throwable> {

    public abstract void onError(String errorCode, String errorMsg);

    public void onOtherError(Throwable throwable) {
        AppLogger.getInstance().e(throwable);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Subclasses of ImResponseException also pass this check and reach onError.
        if (throwable instanceof ImResponseException) {
            ImResponseException imResponseException = (ImResponseException) throwable;
            onError(imResponseException.getErrorCode(), imResponseException.getErrorMsg());
        } else {
            onOtherError(throwable);
        }
    }
}
