package app.locale;

import java.util.Locale;

/** The app's locale, made from its locale_key string; AppProvider builds it for the graph's exportProvider. */
public final class LocaleResolver {

    public final Locale locale;

    public LocaleResolver(Locale locale) {
        this.locale = locale;
    }
}
