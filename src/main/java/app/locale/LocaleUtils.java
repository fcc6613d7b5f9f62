/*
 * Reads the user's language choice from shared preferences and applies it to a Context's
 * configuration. LocaleOption maps the stored codes "zh", "en", "ar" and "auto" to Locale values.
 * wrapContext resolves the option through getAppLocale and converts it with toLocale, where AUTO
 * falls back to defaultLocale.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleUtils {

    public static Context wrapContext(Context baseContext) {
        Context ctx = baseContext;
        Resources res = baseContext.getResources();
        // The configuration is copied so the base context's own Resources configuration is left
        // untouched.
        Configuration cfg = new Configuration(res.getConfiguration());

        // Below API 24 no locale is applied and the base context is returned as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale target = getAppLocale(baseContext).toLocale();
            LocaleList localeList = new LocaleList(target);
            // This also changes the process-wide default locale list, not just the returned
            // context.
            LocaleList.setDefault(localeList);
            cfg.setLocales(localeList);
            ctx = baseContext.createConfigurationContext(cfg);
        }
        return ctx;
    }

    public static LocaleOption getAppLocale(Context context) {
        // A missing preference yields "auto", and an unrecognised value also maps to AUTO through
        // fromCode.
        return LocaleOption.fromCode(context.getSharedPreferences("locale.config", Context.MODE_PRIVATE).getString("app_locale", "auto"));
    }

    public static Locale getDefaultLocale() {
        return defaultLocale;
    }

    /**
     * Assigned when the class initialises; the LocaleList.setDefault call in wrapContext does not
     * update this field.
     */
    public static Locale defaultLocale = Locale.getDefault();


    public static class LocaleOption {
        public static final LocaleOption CHINESE = new LocaleOption("zh");
        public static final LocaleOption ENGLISH = new LocaleOption("en");
        public static final LocaleOption ARABIC = new LocaleOption("ar");
        public static final LocaleOption AUTO = new LocaleOption("auto");
        public String code;

        public LocaleOption(String code) {
            this.code = code;
        }

        /**
         * Matching is exact and case-sensitive, so null or "EN" returns AUTO.
         */
        public static LocaleOption fromCode(String code) {
            if (CHINESE.getCode().equals(code)) {
                return CHINESE;
            }
            if (ENGLISH.getCode().equals(code)) {
                return ENGLISH;
            }
            if (ARABIC.getCode().equals(code)) {
                return ARABIC;
            }
            return AUTO;
        }

        public Locale toLocale() {
            if (code.equals(CHINESE.getCode())) {
                return Locale.CHINESE;
            }
            if (code.equals(ENGLISH.getCode())) {
                return Locale.ENGLISH;
            }
            if (code.equals(ARABIC.getCode())) {
                return new Locale("ar");
            }
            // AUTO falls back to the locale captured at startup
            return getDefaultLocale();
        }

        public String getCode() {
            return code;
        }
    }
}
