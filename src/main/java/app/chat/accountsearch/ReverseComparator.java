/*
 * Orders SharingEntity objects by message sent time, newest first, because it compares the second
 * argument's time against the first's.
 */
package app.chat.accountsearch;

import java.util.Comparator;

import app.sharing3.SharingEntity;

import kotlin.comparisons.ComparisonsKt;

public final class ReverseComparator<T> implements Comparator {
    @Override
    public final int compare(final Object a, final Object b) {
        return ComparisonsKt.compareValues(((SharingEntity) b).getMessageSentTime(), ((SharingEntity) a).getMessageSentTime());
    }
}
