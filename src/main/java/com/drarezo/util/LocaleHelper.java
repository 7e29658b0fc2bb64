/*
 * Picks the app's display locale from a stored language code and applies it to a Context's
 * resources. The onAttach methods read the stored code, falling back to the system default
 * language or to a caller-supplied one, then setLocale writes it back and rebuilds the resources.
 * Every read and write goes through migrate, which first copies the default SharedPreferences into
 * the McPreferences store while no language is stored there. Two nested wrappers let string
 * lookups and getResources come from a locale-specific context.
 */
package com.drarezo.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Single storage key shared by getPersistedData, persist and migrate.
     */
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    public static final String SIMPLIFIED_CHINESE = "zh_CN";
    public static final String  EN= "en_US";
    public static final String JAPAN = "ja_JP";

    /**
     * With nothing stored, the current default language (for example "en") is used and then saved,
     * so the first call fixes the choice.
     */
    public static Context onAttach(Context context) {
        String lang = getPersistedData(context, getLocale(context).getLanguage());
        return setLocale(context, lang);
    }
    
    /**
     * 以传入的语言作为未保存语言时的默认值
     */
    public static Context onAttach(Context context, String language) {
        String lang = getPersistedData(context, language);
        return setLocale(context, lang);
    }

    public static String getLanguage(Context context) {
        // Stored values may be full codes such as "zh_CN" or bare codes such as "zh"; only the
        // three bare codes below get expanded, and anything else is returned unchanged.
        String suffixName = getPersistedData(context,getLocale(context).getLanguage());
        //短语言码转换为完整语言码
        if (TextUtils.equals(suffixName,"en")){
            return EN;
        }else if (TextUtils.equals(suffixName,"zh")){
            return SIMPLIFIED_CHINESE;
        }else if (TextUtils.equals(suffixName,"ja")){
            return JAPAN;
        }
        return suffixName;
    }

    public static String getPersistedData(Context context, String defaultLanguage) {
        return migrate(context).getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    public static void persist(Context context, String language) {
        // Writes go through migrate too, so any old SharedPreferences values are imported before
        // the new language is stored.
        migrate(context).putString(SELECTED_LANGUAGE, language);
    }

    @NonNull
    public static Locale getLocale(Context context) {
        return Locale.getDefault();
    }

    public static Context setLocale(Context context, String language) {
        persist(context, language);
        return updateResources(context, language);
    }

    public static Context updateResources(Context context, String language) {
        Locale locale;
        if (TextUtils.isEmpty(language)) {
            locale = Locale.getDefault();
        } else if (language.length() == 5 && language.charAt(2) == '_') {
            locale = new Locale(language.substring(0, 2), language.substring(3));
        }else if (TextUtils.equals(Locale.SIMPLIFIED_CHINESE.getLanguage(),language)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        }else if (TextUtils.equals(Locale.JAPAN.getLanguage(),language)) {
            locale = Locale.JAPAN;
        }else {
            // Every other bare code, "en" and "fr" alike, ends up as Locale.US.
            locale = Locale.US;
        }
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();

        // From API 24 on, a new Context is returned and the passed one is untouched; on older
        // levels the existing Resources are changed in place and the same Context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);

            LocaleList localeList = new LocaleList(locale);
            // This also changes the process-wide default locale list, not just this context.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);

            context = context.createConfigurationContext(configuration);
            // Copies the original display metrics onto the new context's resources.
            context.getResources().getDisplayMetrics().setTo(res.getDisplayMetrics());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        } else {
            configuration.locale = locale;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }

        return context;
    }
    
    public static McPreferences migrate(Context context){
        McPreferences mmkv = MMKVExtension.Companion.defaultMMKV(2);
        // An empty or absent stored language triggers the import, so the import can repeat on
        // later calls until a language is stored.
        if (TextUtils.isEmpty(mmkv.getString(SELECTED_LANGUAGE,null))){
            mmkv.importFromSharedPreferences(PreferenceManager.getDefaultSharedPreferences(context));
        }
        return mmkv;
    }

    /**
     * Only getString(int) and getStringArray(int) come from the locale resources; every other
     * lookup uses the assets, metrics and configuration of the original resources.
     */
    public static class ResourcesLocaleWrapper extends Resources {
        public Resources mLocaleResources;

        public ResourcesLocaleWrapper(@NonNull Resources localeResources, @NonNull Resources orignalResources) {
            super(orignalResources.getAssets(), orignalResources.getDisplayMetrics(),
                orignalResources.getConfiguration());

            mLocaleResources = localeResources;
        }

        @Override
        @NonNull
        public String getString(int id) throws NotFoundException {
            return mLocaleResources.getString(id);
        }

        @NonNull
        @Override
        public String[] getStringArray(int id) throws NotFoundException {
            return mLocaleResources.getStringArray(id);
        }

        public void setLocaleResources(@NonNull Resources resources) {
            mLocaleResources = resources;
        }
    }

    public static class ContextLocaleWrapper extends ContextWrapper {
        public Context localeContext;

        public ContextLocaleWrapper(@NonNull Context base) {
            super(base);
        }

        @Override
        public Context createConfigurationContext(Configuration overrideConfiguration) {
            // Remembers the last configuration context so getResources returns its resources, as
            // happens when this wrapper is passed to updateResources on API 24 and later.
            localeContext = super.createConfigurationContext(overrideConfiguration);
            return localeContext;
        }

        @Override
        public Resources getResources() {
            if (localeContext != null) {
                return localeContext.getResources();
            } else {
                return super.getResources();
            }
        }
    }
}
