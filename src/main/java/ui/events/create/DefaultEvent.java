/*
 * A data-free holder of Unit; the static instance lets callers reuse one object as a signal.
 */
package ui.events.create;

import app.livedata.ValueHolder;

import kotlin.Unit;

public final class DefaultEvent extends ValueHolder<Unit> {

    public static final DefaultEvent instance;

    static {
        instance = new DefaultEvent();
    }

    public DefaultEvent() {
        super(Unit.INSTANCE);
    }
}
