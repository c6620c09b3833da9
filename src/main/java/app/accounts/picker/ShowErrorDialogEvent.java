package app.accounts.picker;

import app.livedata.ValueHolder;
import jf.r_2;

public final class ShowErrorDialogEvent extends ValueHolder<r_2> {
    /**
     * Shared instance. The event carries no data beyond its type.
     */
    public static final ShowErrorDialogEvent INSTANCE = new ShowErrorDialogEvent();

    public ShowErrorDialogEvent() {
        super(r_2.a);
    }
}
