package app.eventstore;

/**
 * Stand-in for datatransport's com.google.android.datatransport.runtime.scheduling.persistence
 * .EventStoreConfig (package-private there, so not extended): the store limits that the app's copy
 * of its AutoValue class, EventStoreConfig, implements.
 */
public abstract class EventStoreSettings {
    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
