package app.lookup;

import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

/**
 * Stands for com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider: the
 * library's getFor(key) is the implementation's buildKey(key).
 */
public interface KeyBuilder extends PhoneMetadataFileNameProvider {
    String buildKey(Object key);

    @Override
    default String getFor(Object key) {
        return buildKey(key);
    }
}
