/*
 * Key extractor for KeyedCache that returns the record's textKey, so records with equal text keys
 * replace each other in the map.
 */
package app.lookup;

import records.MessageRecord;

/**
 * Extracts the record's text key.
 */
public final class TextKeyExtractor implements KeyedCache.KeyExtractor<String>
{
    @Override
    public final String extract(MessageRecord record)
    {
        return record.textKey;
    }
}
