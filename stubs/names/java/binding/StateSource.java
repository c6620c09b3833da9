package binding;

/** Stand-in for an unidentified library's listener type: a StateBinder is handed each state. */
public final class StateSource {
    public interface StateBinder {
        void bind(Object state);
    }
}
