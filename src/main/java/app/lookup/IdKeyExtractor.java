/*
 * Key extractor for KeyedCache that returns the record's numericKey, so records sharing that key
 * replace each other.
 */
package app.lookup;

import records.MessageRecord;

/**
 * Extracts the record's numeric key.
 */
public final class IdKeyExtractor implements KeyedCache.KeyExtractor<Integer> {
    @Override
    public final Integer extract(MessageRecord record)
    {
        return record.numericKey;
    }
}
