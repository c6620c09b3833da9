package app.lookup;

import java.util.concurrent.ConcurrentHashMap;
import records.MessageRecord;

/**
 * Stores records in a map under the key extracted from each record.
 */
public final class KeyedCache<T> implements EventSink
{
    public final ConcurrentHashMap entries;
    public final KeyExtractor<T> extractor;

    public KeyedCache(KeyExtractor<T> extractor)
    {
        entries = new ConcurrentHashMap();
        this.extractor = extractor;
    }

    @Override
    final public void accept(MessageRecord p)
    {
        // A later record with an equal key replaces the earlier one. ConcurrentHashMap rejects
        // null keys, so a record whose extracted key is null throws here.
        entries.put(extractor.extract(p), p);
    }

    /**
     * Extracts a key from a record.
     *
     * @param <T> the type of the key
     */
    public interface KeyExtractor<T>
    {
        T extract(MessageRecord p);
    }
}
