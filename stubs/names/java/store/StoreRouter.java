package store;

import resource.ResourceOpener;
import resources.ResourceReader;

/**
 * Stands for com.google.i18n.phonenumbers.metadata.source.BlockingMetadataBootstrappingGuard
 * (package-private in libphonenumber): holds the loader, the parser and the container the parsed
 * metadata goes to (the app's EventSink).
 */
public final class StoreRouter<T> {
    public final ResourceOpener loader;
    public final ResourceReader reader;
    public final T container;

    public StoreRouter(ResourceOpener loader, ResourceReader reader, T container) {
        this.loader = loader;
        this.reader = reader;
        this.container = container;
    }
}
