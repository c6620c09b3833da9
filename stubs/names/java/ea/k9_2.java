package ea;

/**
 * Stand-in for a play-services-measurement internal phenotype flag holder (com.google.android.gms.internal.measurement, no public name): u is
 * its singleton, zza() its flags. The Phenotype service is not here, so each flag gives its
 * unset value.
 */
public final class k9_2 {
    public static final k9_2 u = new k9_2();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    /** The holder's flag interface. */
    public static final class Flags {
        public long zzb() {
            return 0L;
        }

        public Object k() {
            return null;
        }
    }
}
