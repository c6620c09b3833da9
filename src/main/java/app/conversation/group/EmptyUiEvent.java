package app.conversation.group;

import app.livedata.ValueHolder;

public final class EmptyUiEvent extends ValueHolder<jf.r_2> {
    public static final EmptyUiEvent INSTANCE = new EmptyUiEvent();

    public EmptyUiEvent() {
        super(jf.r_2.a);
    }
}
