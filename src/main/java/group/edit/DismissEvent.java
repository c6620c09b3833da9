package group.edit;

import app.livedata.ValueHolder;

import jf.r_2;

public final class DismissEvent extends ValueHolder<r_2> {
    /**
     * A single shared instance. EditGroupEventObserver reacts to it by showing the photo sheet.
     */
    public static final DismissEvent INSTANCE = new DismissEvent();

    public DismissEvent() {
        super(r_2.a);
    }
}
