/*
 * A payload-free event with a shared instance; the confirm-code event handler starts the resend
 * timer on it.
 */
package app.confirmcode;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class StartTimerEvent
  extends ValueHolder<Unit>
{
  public static final StartTimerEvent instance = new StartTimerEvent();

  public StartTimerEvent() {
    super(Unit.INSTANCE);
  }
}
