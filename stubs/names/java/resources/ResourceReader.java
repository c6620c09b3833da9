package resources;

import com.google.i18n.phonenumbers.metadata.init.MetadataParser;

/**
 * Stands for com.google.i18n.phonenumbers.metadata.init.MetadataParser (a final class, so wrapped).
 */
public final class ResourceReader {
    public final MetadataParser parser;

    public ResourceReader(MetadataParser parser) {
        this.parser = parser;
    }
}
