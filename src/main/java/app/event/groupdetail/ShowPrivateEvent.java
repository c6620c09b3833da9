/*
 * Carries the non-null Event that EventEffectHandler returns as a fragment result before moving to
 * the group screen.
 */
package app.event.groupdetail;

import app.event.Event;
import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPrivateEvent extends ValueHolder<Unit> {
    public final Event privateEvent;

    public ShowPrivateEvent(Event event) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(event, "privateEvent");
        this.privateEvent = event;
    }
}
