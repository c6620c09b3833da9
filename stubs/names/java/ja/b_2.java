package ja;

/**
 * Stand-in for com.google.android.gms.maps.GoogleMap; only its nested listener d_2 is named.
 */
public final class b_2 {
    private b_2() {
    }

    /** Stand-in for GoogleMap.OnInfoWindowClickListener (DispatchCallback kind 15). */
    public interface d_2 extends com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener {
    }
}
