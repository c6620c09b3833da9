package sources;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl;
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

/**
 * Stands for com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl (a final class, so
 * wrapped); it is the MetadataSource the library reads.
 */
public final class PhoneMetadataSource implements MetadataSource {
    public final MetadataSourceImpl source;

    public PhoneMetadataSource(PhoneMetadataFileNameProvider fileNames, MetadataLoader loader, MetadataParser parser) {
        this.source = new MetadataSourceImpl(fileNames, loader, parser);
    }

    @Override
    public PhoneMetadata getMetadataForRegion(String regionCode) {
        return source.getMetadataForRegion(regionCode);
    }

    @Override
    public PhoneMetadata getMetadataForNonGeographicalRegion(int countryCallingCode) {
        return source.getMetadataForNonGeographicalRegion(countryCallingCode);
    }
}
