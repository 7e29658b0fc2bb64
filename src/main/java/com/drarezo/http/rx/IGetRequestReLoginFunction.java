/*
 * Declares a single method that supplies a non-null AbsRequestReLoginFunction instance.
 */
package com.drarezo.http.rx;

import androidx.annotation.NonNull;

/**
 * 提供实现AbsRequestReLoginFunction的实例对象.
 */
public interface IGetRequestReLoginFunction {

    @NonNull
    AbsRequestReLoginFunction getReLoginFunction();

}
