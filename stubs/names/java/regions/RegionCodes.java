package regions;

import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap.
 */
public final class RegionCodes {
    private RegionCodes() {
    }

    public static Map<Integer, List<String>> countryCodeMap() {
        return CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap();
    }
}
