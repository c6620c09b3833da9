package loading;

import com.google.i18n.phonenumbers.MetadataLoader;

/**
 * Stands for com.google.i18n.phonenumbers.MetadataLoader, the loader the phone-number metadata is
 * read through.
 */
public interface MetadataReader extends MetadataLoader {
}
