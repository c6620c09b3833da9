package oa;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the play-services-measurement internal phenotype flag list (com.google.android.gms.internal.measurement, no public name). The
 * Phenotype service is not here, so the list of registered flags stays empty.
 */
public final class g1_2 {
    public static final List<Object> a = new ArrayList<>();

    private g1_2() {
    }
}
