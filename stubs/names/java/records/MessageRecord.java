package records;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

/**
 * Stands for com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata, wrapped: textKey is its
 * getId() and numericKey its getCountryCode().
 */
public final class MessageRecord {
    public final PhoneMetadata metadata;
    public final String textKey;
    public final int numericKey;

    public MessageRecord(PhoneMetadata metadata) {
        this.metadata = metadata;
        this.textKey = metadata.getId();
        this.numericKey = metadata.getCountryCode();
    }
}
