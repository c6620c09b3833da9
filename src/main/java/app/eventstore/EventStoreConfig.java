/*
 * Immutable value holder for the event store's five limits, exposed through the EventStoreSettings
 * getters. The constructor accepts any numbers without checks, including zero or negative ones.
 * equals and hashCode both cover all five fields, so instances with equal values are
 * interchangeable as map keys.
 */
package app.eventstore;

import text.StringUtils;

public final class EventStoreConfig extends EventStoreSettings {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override // app.eventstore.EventStoreSettings
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override // app.eventstore.EventStoreSettings
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override // app.eventstore.EventStoreSettings
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override // app.eventstore.EventStoreSettings
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override // app.eventstore.EventStoreSettings
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    /**
     * Fields appear in declaration order; the last value and the closing brace are added through
     * StringUtils.finish.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringUtils.builder("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        return StringUtils.finish(builder, this.maxBlobByteSizePerRow, "}");
    }

    /**
     * Compares against any EventStoreSettings through its getters, not just this class, so a
     * different implementation with the same five values is equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventStoreSettings)) {
            return false;
        }
        EventStoreSettings eventStoreSettings = (EventStoreSettings) obj;
        return this.maxStorageSizeInBytes == eventStoreSettings.getMaxStorageSizeInBytes() && this.loadBatchSize == eventStoreSettings.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == eventStoreSettings.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == eventStoreSettings.getEventCleanUpAge() && this.maxBlobByteSizePerRow == eventStoreSettings.getMaxBlobByteSizePerRow();
    }

    /**
     * Folds each long into an int by XORing its high and low 32 bits, then mixes the fields in
     * order by XOR and multiplying by 1000003. Example: a storage size of 10485760 has a zero high
     * half, so the fold leaves 10485760 before mixing.
     */
    @Override
    public int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        int hash = (((((((int) (storageSize ^ (storageSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        // Same fold for the clean-up age; the XOR operand order does not change the result.
        return ((hash ^ ((int) ((cleanUpAge >>> 32) ^ cleanUpAge))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }
}
