package app.conversation.message;

import dbentity.ProfileDbEntity;

public final class NotHiddenSelector extends vf.k_2 implements uf.l_2 {
  public static final NotHiddenSelector INSTANCE = new NotHiddenSelector();

  @Override public Object c(Object entry) {
    vf.j_2.f(entry, "it");
    // Yields true only for profiles whose deleted flag is false.
    return Boolean.valueOf(!((ProfileDbEntity) entry).deleted);
  }

  public NotHiddenSelector() {
    super(1);
  }
}
