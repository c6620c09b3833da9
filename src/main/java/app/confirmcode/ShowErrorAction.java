/*
 * A one-off event carrying a non-null error message, which the confirm-code event handler shows
 * through the fragment's message controller.
 */
package app.confirmcode;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorAction
  extends ValueHolder<Unit>
{
  public final String message;

  public ShowErrorAction(String str) {
    super(Unit.INSTANCE);
    Intrinsics.checkNotNullParameter(str, "errorMessage");
    this.message = str;
  }
}
