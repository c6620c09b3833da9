package flags;

/** Stand-in for a play-services-measurement internal phenotype flag interface (com.google.android.gms.internal.measurement, no public name). */
public interface FlagValues {
    Object value();
}
