package app.lookup;

import records.MessageRecord;

/**
 * Accepts a record.
 */
public interface EventSink
{
	/**
	 * Implemented by EventRouter and KeyedCache, one record per call.
	 */
	void accept(MessageRecord p);
}
