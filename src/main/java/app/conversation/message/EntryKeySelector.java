package app.conversation.message;

import app.chat.model.ParticipantEventWithProfile;

public final class EntryKeySelector extends vf.k_2 implements uf.l_2 {
  public static final EntryKeySelector INSTANCE = new EntryKeySelector();
  @Override
  public Object c(Object it) {
    vf.j_2.f(it, "it");
    // Entries whose participants share a localId map to the same key.
    return ((ParticipantEventWithProfile) it).participant.localId;
  }

  public EntryKeySelector() {
    super(1);
  }
}
