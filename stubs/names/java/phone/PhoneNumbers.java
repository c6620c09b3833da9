package phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Stands for com.google.i18n.phonenumbers.PhoneNumberUtil, whose getInstance() its caller inlines.
 * The library's constructor is package-private, so this wraps the PhoneNumberUtil it builds from
 * the same source and region map; logger is the library's own logger.
 */
public final class PhoneNumbers {
    public static final Logger logger = Logger.getLogger(PhoneNumberUtil.class.getName());
    public static PhoneNumbers instance;

    public final PhoneNumberUtil util;

    public PhoneNumbers(MetadataSource source, Map<Integer, List<String>> countryCallingCodeToRegionCodeMap) {
        try {
            Constructor<PhoneNumberUtil> constructor = PhoneNumberUtil.class.getDeclaredConstructor(MetadataSource.class, Map.class);
            constructor.setAccessible(true);
            this.util = constructor.newInstance(source, countryCallingCodeToRegionCodeMap);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
