package flags;

/**
 * Stand-in for a play-services-measurement internal phenotype flag holder (com.google.android.gms.internal.measurement, no public name). The
 * Phenotype service is not here, so the flag gives its unset value.
 */
public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    public Value get() {
        return () -> null;
    }

    /** The holder's flag interface. */
    public interface Value {
        Object getValue();
    }
}
