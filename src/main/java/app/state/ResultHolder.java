package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mutable holder pairing a no-argument callback with a loading flag.
 */
public final class ResultHolder {
    public Function0<Unit> data;
    public boolean loading;
}
