/*
 * Error mapper from AbstractOnHttpError whose report does nothing; needToReport still returns
 * false by default.
 */
package com.drarezo.http.rx;

import android.content.Context;

public class OnHttpErrorNoReport<T> extends AbstractOnHttpError<T> {

    public OnHttpErrorNoReport(Context context) {
        super(context);
    }

    @Override
    public void  report(Context context, Throwable t) {

    }

}
