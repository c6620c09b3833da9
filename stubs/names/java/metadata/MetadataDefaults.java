package metadata;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider;

/**
 * Stands for com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider; its fields
 * are the library instance's getMetadataLoader(), getPhoneNumberMetadataFileNameProvider() and
 * getMetadataParser().
 */
public final class MetadataDefaults {
    public static final MetadataDefaults INSTANCE = new MetadataDefaults(DefaultMetadataDependenciesProvider.getInstance());

    public final MetadataLoader metadataLoader;
    public final PhoneMetadataFileNameProvider fileNames;
    public final MetadataParser parser;

    private MetadataDefaults(DefaultMetadataDependenciesProvider provider) {
        this.metadataLoader = provider.getMetadataLoader();
        this.fileNames = provider.getPhoneNumberMetadataFileNameProvider();
        this.parser = provider.getMetadataParser();
    }
}
