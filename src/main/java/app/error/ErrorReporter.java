/*
 * Holds the two-argument callback that ErrorMessageResolver invokes for code-3 API errors. It
 * stays null until onAuth sets it.
 */
package app.error;

import app.host.ForceUpdateRef;
import app.network.AuthListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorReporter implements app.session.AuthListenerImpl {

    public static final Companion Companion = new Companion();

    public Function2<? super String, ? super String, Unit> listener;

    @Override
    public final void onAuth(ForceUpdateRef forceUpdate) {
        listener = forceUpdate;
    }

    public static final class Companion {
    }

}
