package zo;

import java.util.Locale;
import org.ocpsoft.prettytime.LocaleAware;

/**
 * Stands for org.ocpsoft.prettytime.LocaleAware: the library's setLocale is the implementation's c.
 */
public interface b_2<T> extends LocaleAware<T> {
    Object c(Locale locale);

    @Override
    @SuppressWarnings("unchecked")
    default T setLocale(Locale locale) {
        return (T) c(locale);
    }
}
