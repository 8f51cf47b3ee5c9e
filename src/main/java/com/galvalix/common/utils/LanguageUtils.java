/*
 * Keeps the app language as one of two codes, English or Chinese, stored and read through
 * LocaleHelper. Both reading and setting go through matchedLanguage. It keeps Chinese only when
 * CompanyConfig.isTakeTours() is true and maps everything else to English.
 */
package com.galvalix.common.utils;

import android.content.Context;

import com.galvalix.common.config.CompanyConfig;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

public class LanguageUtils {
    public static final String LANGUAGE = "language";
    public static final String ENGLISH = Locale.ENGLISH.getLanguage();
    public static final String CHINA = Locale.CHINA.getLanguage();

    public static boolean isChinese() {
        String language = getLanguageSP(CustomApplication.getAppContext());

        return CHINA.equals(language);
    }

    public static String getLanguageSP(Context context) {
        return matchedLanguage(LocaleHelper.INSTANCE.getLocale(context).getLanguage());
    }

    public static void setLanguageSP(Context context, String language) {
        setLanguage(context, Locale.forLanguageTag(matchedLanguage(language)));
    }

    /**
     * 设置语言
     *
     * @param context context
     * @param locale  locale
     */
    private static void setLanguage(Context context, Locale locale) {
        LocaleHelper.INSTANCE.setLocale(context, locale);
    }

    /**
     * For example, "zh" stays "zh" only under that config; "zh" outside it, "fr" and null all give
     * "en".
     */
    private static String matchedLanguage(String language) {
        if (CompanyConfig.isTakeTours() && CHINA.equals(language)) {
            return CHINA;
        }
        return ENGLISH;
    }
}
