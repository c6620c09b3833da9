/*
 * Carries no data; its type alone makes EventEffectHandler open the confirmation dialog, and
 * INSTANCE is one shared instance.
 */
package app.event.groupdetail;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class ShowConfirmDialogEvent extends ValueHolder<Unit> {
    public static final ShowConfirmDialogEvent INSTANCE = new ShowConfirmDialogEvent();

    public ShowConfirmDialogEvent() {
        super(Unit.INSTANCE);
    }
}
