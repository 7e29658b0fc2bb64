/*
 * Turns each response into a one-item stream for use with concatMap. An ImResult with code 0, or
 * any value that is not an ImResult, passes through unchanged, while a nonzero code becomes an
 * ImHttpException error through onError, which first calls showToast.
 */
package com.drarezo.im.rest;

import com.drarezo.im.api.exception.ImHttpException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ImFunction<T> implements Function<T, ObservableSource<T>> {

    @Override
    public ObservableSource<T> apply(T imResult) throws Exception {
        // The check is made on the runtime object. For example, a result with code 7 and msg "x"
        // yields an error stream whose exception carries 7 and "x".
        if (imResult instanceof ImResult) {
            ImResult im = (ImResult) imResult;
            int code = im.getCode();
            String msg = im.getMsg();
            if (code == 0) {
                return Observable.just(imResult);
            }
            return onError(new ImHttpException(code, msg));
        }
        return Observable.just(imResult);
    }

    /**
     * 拦截到api服务端返回码不为0的异常后是否自行处理。
     *
     * @return true should show toast ,false must never show toast
     */
    public boolean showToast(Throwable e) {
        return false;
    }

    /**
     * 先交给 showToast，再以该异常结束
     */
    public Observable<T> onError(Exception e) {
        showToast(e);
        return Observable.error(e);
    }
}
