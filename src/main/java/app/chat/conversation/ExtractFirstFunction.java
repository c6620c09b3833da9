package app.chat.conversation;

import function.Function1;
import util.Intrinsics;
import util.Lambda;

/**
 * Shared stateless function that returns field a of its argument and rejects a null argument.
 */
public final class ExtractFirstFunction extends Lambda implements Function1 {
    public static final ExtractFirstFunction INSTANCE = new ExtractFirstFunction();

    @Override
    public final Object invoke(Object obj) {
        d1.w_2 state = (d1.w_2) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        return state.a;
    }

    public ExtractFirstFunction() {
        super(1);
    }
}
