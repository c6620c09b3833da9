/*
 * Singleton one-argument Kotlin function returning the profile attached to a
 * ParticipantEventWithProfile; the cast throws ClassCastException for any other argument, and
 * super(1) declares the arity.
 */
package app.conversation.message;

import app.chat.model.ParticipantEventWithProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntryValueSelector extends Lambda implements Function1 {
  public static final EntryValueSelector INSTANCE = new EntryValueSelector();
  @Override
  public Object invoke(Object it) {
    vf.j_2.f(it, "it");
    return ((ParticipantEventWithProfile) it).profile;
  }

  public EntryValueSelector() {
    super(1);
  }
}
