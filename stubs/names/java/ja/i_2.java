package ja;

/**
 * Stand-in for the listener wrapper (an IInterface stub) that GoogleMap builds around a camera
 * listener and hands to its delegate: holds the listener; callers use no member.
 */
public final class i_2 {
    public final Object listener;

    public i_2(Object listener) {
        this.listener = listener;
    }
}
