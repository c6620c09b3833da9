/*
 * A shared event instance with no payload, which ShowConfirmDialog matches by type to open its
 * alert.
 */
package app.accounts.picker;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class ShowErrorDialogEvent extends ValueHolder<Unit> {
    public static final ShowErrorDialogEvent INSTANCE = new ShowErrorDialogEvent();

    public ShowErrorDialogEvent() {
        super(Unit.INSTANCE);
    }
}
