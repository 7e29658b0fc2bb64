/*
 * Reporting hooks: needToReport decides for each throwable, and report does the sending.
 */
package com.drarezo.http.rx;

import android.content.Context;

public interface Reportable {

    boolean needToReport(Throwable throwable);

    void report(Context context, Throwable throwable);

}
