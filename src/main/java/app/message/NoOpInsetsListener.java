package app.message;

import app.ui.InsetsParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An insets callback that leaves the banner as it is. */
public final class NoOpInsetsListener implements Function1<InsetsParams, Unit> {
    public static final NoOpInsetsListener INSTANCE = new NoOpInsetsListener();

    @Override
    public Unit invoke(InsetsParams params) {
        return Unit.INSTANCE;
    }
}
