/*
 * Builds a themed Context whose resources follow the app's stored language choice, and turns that
 * stored choice into a concrete language option. getConfigurationContext gets the locale from
 * LocaleUtils.wrapContext and adds AppTheme on top. resolveLocaleOption reads the stored option
 * through the singleton. Only for AUTO does it pick a language from the locale held by
 * LocaleUtils.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import logging.Logger;
import com.velledor.terminal.R;

import java.util.Locale;

public class LocaleManager {
    public static final String TAG = "b";

    public Context getConfigurationContext(Context context) {
        final Context localeWrappedContext = LocaleUtils.wrapContext(context);
        final Configuration configuration = localeWrappedContext.getResources().getConfiguration();
        try {
            // The override resets any configuration applied later to the locale-wrapped
            // configuration captured above, so the chosen language survives overrides from
            // callers.
            return new ContextThemeWrapper(localeWrappedContext, R.style.AppTheme) {
                @Override
                public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                    if (overrideConfiguration != null) {
                        overrideConfiguration.setTo(configuration);
                    }
                    super.applyOverrideConfiguration(overrideConfiguration);
                }
            };
        } catch (Exception e) {
            Logger.d(TAG, "getConfigurationContext e : ", e);
            return localeWrappedContext;
        }
    }

    public LocaleUtils.LocaleOption resolveLocaleOption(final Context context) {
        LocaleUtils.LocaleOption localeOption = getInstance().getLocaleOption(context);
        // Only AUTO is resolved here; an explicit stored choice is returned unchanged.
        if (localeOption == LocaleUtils.LocaleOption.AUTO) {
            Locale current = getInstance().getLocale();
            if (current.getLanguage().equals(Locale.CHINESE.getLanguage())) {
                localeOption = LocaleUtils.LocaleOption.CHINESE;
            } else if (current.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                localeOption = LocaleUtils.LocaleOption.ENGLISH;
            } else if (current.getLanguage().equals(new Locale("ar").getLanguage())) {
                localeOption = LocaleUtils.LocaleOption.ARABIC;
            } else {
                localeOption = LocaleUtils.LocaleOption.CHINESE;
            }
        }
        return localeOption;
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens through
     * getInstance.
     */
    public static class InstanceHolder {
        public static LocaleManager INSTANCE = new LocaleManager();
    }

    public static LocaleManager getInstance() {
        return LocaleManager.InstanceHolder.INSTANCE;
    }

    public LocaleManager() {
    }

    public LocaleUtils.LocaleOption getLocaleOption(final Context context) {
        return LocaleUtils.getAppLocale(context);
    }

    public Locale getLocale() {
        return LocaleUtils.getDefaultLocale();
    }
}
