/*
 * Keeps the application context and a shared SourceIdToAppKeyConverter for static access. Call
 * init before reading appContext, which stays null until then; init also passes the application to
 * the converter.
 */
package org.privario;

import android.content.Context;

import androidx.annotation.NonNull;

import com.branoro.IOrgContext;
import com.branoro.api.SourceIdToAppKeyConverter;
import com.branoro.core.impl.SourceIdToAppKeyConverterImpl;

public class OrgContextHolder {
    public static boolean initialized;
    public static SourceIdToAppKeyConverter converter = new SourceIdToAppKeyConverterImpl();

    public static Context appContext;

    public static void init(@NonNull IOrgContext application) {
        OrgContextHolder.appContext = application.getApplicationContext();
        OrgContextHolder.converter.init(application);
    }
}
