/*
 * Default openEventDetail callback for GroupEventAdapter. It unboxes the id, so a null id would
 * throw, and otherwise just returns Unit.
 */
package app.events.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpOpenEventDetail extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final NoOpOpenEventDetail INSTANCE = new NoOpOpenEventDetail();

    public NoOpOpenEventDetail() {
        super(1);
    }

    @Override
    public final Unit invoke(Long l) {
        l.longValue();
        return Unit.INSTANCE;
    }
}
