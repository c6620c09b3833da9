/*
 * A payload-free event with a shared instance; the confirm-code event handler starts captcha
 * verification on it.
 */
package app.confirmcode;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class ShowCaptchaEvent
  extends ValueHolder<Unit>
{
  public static final ShowCaptchaEvent instance = new ShowCaptchaEvent();

  public ShowCaptchaEvent() {
    super(Unit.INSTANCE);
  }
}
