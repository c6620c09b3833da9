package observable;

/**
 * Stand-in for an unidentified library's listener-dispatch type: a Listener is called once for
 * each registered object, with that object.
 */
public final class Observable {
    public interface Listener {
        void attachTo(Object target);
    }
}
