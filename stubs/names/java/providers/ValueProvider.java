package providers;

/**
 * Stand-in for the play-services-measurement internal phenotype flag supplier interface (com.google.android.gms.internal.measurement, no public
 * name). Implementers give one of get and getValue; each answers through the other.
 */
public interface ValueProvider {
    default Object get() {
        return getValue();
    }

    default Object getValue() {
        return get();
    }
}
