package app.chat.conversation;

import app.livedata.ValueHolder;

public final class DismissEvent extends ValueHolder<jf.r_2> {
    public static final DismissEvent INSTANCE = new DismissEvent();

    public DismissEvent() {
        super(jf.r_2.a);
    }
}
