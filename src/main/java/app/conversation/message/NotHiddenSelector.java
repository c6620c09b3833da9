/*
 * Singleton Kotlin predicate over ProfileDbEntity that returns boxed true when the profile's
 * deleted flag is false and false when it is set; other types fail the cast.
 */
package app.conversation.message;

import dbentity.ProfileDbEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotHiddenSelector extends Lambda implements Function1 {
  public static final NotHiddenSelector INSTANCE = new NotHiddenSelector();

  @Override public Object invoke(Object entry) {
    vf.j_2.f(entry, "it");
    return Boolean.valueOf(!((ProfileDbEntity) entry).deleted);
  }

  public NotHiddenSelector() {
    super(1);
  }
}
