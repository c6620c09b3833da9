/*
 * Singleton one-argument Kotlin function that maps a ParticipantEventWithProfile to its
 * participant's localId; any other argument type fails the cast with ClassCastException.
 */
package app.conversation.message;

import app.chat.model.ParticipantEventWithProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntryKeySelector extends Lambda implements Function1 {
  public static final EntryKeySelector INSTANCE = new EntryKeySelector();
  @Override
  public Object invoke(Object it) {
    vf.j_2.f(it, "it");
    return ((ParticipantEventWithProfile) it).participant.localId;
  }

  public EntryKeySelector() {
    super(1);
  }
}
