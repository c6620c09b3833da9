/*
 * A payload-free event with a shared instance; the confirm-code event handler cancels its resend
 * timer on it.
 */
package app.confirmcode;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class CancelTimerEvent
  extends ValueHolder<Unit>
{
  public static final CancelTimerEvent instance = new CancelTimerEvent();

  public CancelTimerEvent() {
    super(Unit.INSTANCE);
  }
}
