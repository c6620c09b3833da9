package resource;

import com.google.i18n.phonenumbers.MetadataLoader;
import java.io.InputStream;

/**
 * Stands for com.google.i18n.phonenumbers.MetadataLoader: the library's loadMetadata(name) is the
 * implementation's openResource(name).
 */
public interface ResourceOpener extends MetadataLoader {
    InputStream openResource(String name);

    @Override
    default InputStream loadMetadata(String metadataFileName) {
        return openResource(metadataFileName);
    }
}
