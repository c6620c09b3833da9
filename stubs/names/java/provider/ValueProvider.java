package provider;

/** Stand-in for the play-services-measurement internal phenotype flag supplier interface (com.google.android.gms.internal.measurement, no public name). */
public interface ValueProvider {
    Object get();
}
