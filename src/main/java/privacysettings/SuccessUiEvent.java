/*
 * A data-less UI event, shared as INSTANCE, that UiEventHandler turns into a success banner.
 */
package privacysettings;

import app.livedata.ValueHolder;

import kotlin.Unit;

public final class SuccessUiEvent extends ValueHolder<Unit> {
    public static final SuccessUiEvent INSTANCE = new SuccessUiEvent();

    public SuccessUiEvent() {
        super(Unit.INSTANCE);
    }
}
