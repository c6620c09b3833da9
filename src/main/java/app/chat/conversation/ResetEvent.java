package app.chat.conversation;

import app.livedata.ValueHolder;

public final class ResetEvent extends ValueHolder<jf.r_2> {
    public static final ResetEvent INSTANCE = new ResetEvent();

    public ResetEvent() {
        super(jf.r_2.a);
    }
}
