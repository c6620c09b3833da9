/*
 * Builds two KeyedCaches, one keyed by the numeric key and one by the text key. Each accepted
 * record is forwarded to exactly one of them.
 */
package app.lookup;

import records.MessageRecord;

/**
 * Routes records whose text key is "001" to idCache, all others to textCache.
 */
public final class EventRouter implements EventSink
{
    public final KeyedCache<Integer> idCache;
    public final KeyedCache<String> textCache;

    public EventRouter()
    {
        idCache = new KeyedCache<>(new IdKeyExtractor());
        textCache = new KeyedCache<>(new TextKeyExtractor());
    }

    @Override
    public final void accept(MessageRecord record)
    {
        var key = getExtractorByRecordType(record);
        key.accept(record);
    }

    private KeyedCache<?> getExtractorByRecordType(MessageRecord record)
    {
        // The text key is read through textCache's extractor and equals is called on it, so a
        // record whose textKey is null throws NullPointerException.
        if (!textCache.extractor.extract(record).equals("001"))
            return textCache;

        return idCache;
    }
}
