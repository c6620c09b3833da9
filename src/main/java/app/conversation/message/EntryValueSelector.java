package app.conversation.message;

import app.chat.model.ParticipantEventWithProfile;

public final class EntryValueSelector extends vf.k_2 implements uf.l_2 {
  public static final EntryValueSelector INSTANCE = new EntryValueSelector();
  @Override
  public Object c(Object it) {
    vf.j_2.f(it, "it");
    // Yields the profile only; the participant and event are dropped.
    return ((ParticipantEventWithProfile) it).profile;
  }

  public EntryValueSelector() {
    super(1);
  }
}
