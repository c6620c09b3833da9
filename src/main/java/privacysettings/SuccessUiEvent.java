package privacysettings;

import app.livedata.ValueHolder;

import jf.r_2;

/**
 * UI event for a completed save. It has no equals override, so separate instances are not equal to
 * each other.
 */
public final class SuccessUiEvent extends ValueHolder<r_2> {
    public static final SuccessUiEvent INSTANCE = new SuccessUiEvent();

    public SuccessUiEvent() {
        super(r_2.a);
    }
}
