package provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the play-services-measurement internal phenotype flag list (com.google.android.gms.internal.measurement, no public name). The
 * Phenotype service is not here, so the list of registered flags stays empty.
 */
public final class ProviderRegistry {
    public static final List<Object> entries = new ArrayList<>();

    private ProviderRegistry() {
    }
}
