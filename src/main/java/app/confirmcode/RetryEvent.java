/*
 * A payload-free event with a shared instance; the confirm-code event handler hides the keyboard
 * on it.
 */
package app.confirmcode;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class RetryEvent
  extends ValueHolder<Unit>
{
  public static final RetryEvent instance = new RetryEvent();

  public RetryEvent() {
    super(Unit.INSTANCE);
  }
}
