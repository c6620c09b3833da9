/*
 * Compares two participant events by participant.sortableNameKey through Kotlin's compareValues,
 * so a null key sorts before any non-null key and two null keys tie.
 */
package app.conversation.message;

import app.chat.model.ParticipantEventWithProfile;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders entries by the sort key of their participant
public final class EntryComparator<T> implements Comparator<ParticipantEventWithProfile> {
  @Override
  public int compare(ParticipantEventWithProfile left, ParticipantEventWithProfile right) {
    return ComparisonsKt.compareValues(left.participant.sortableNameKey, right.participant.sortableNameKey);
  }
}
