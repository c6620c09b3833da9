package ja;

/**
 * Stand-in for com.google.android.gms.maps.GoogleMap; only its nested camera listener d_2 is named.
 * The class that implements d_2 holds no callback method, so d_2 names none.
 */
public final class b_2 {
    private b_2() {
    }

    /** Stand-in for a GoogleMap camera listener (its method is not in the callers). */
    public interface d_2 {
    }
}
