package flags;

import java.util.function.Supplier;

/**
 * Stand-in for a play-services-measurement internal phenotype flag holder (com.google.android.gms.internal.measurement, no public name). The
 * Phenotype service is not here, so the flag gives its unset value.
 */
public final class FlagHolder {
    public static final FlagHolder DEFAULT = new FlagHolder();

    public final Supplier<Flag> supplier = () -> () -> null;
}
