package dsl;

import java.util.List;

/**
 * Stand-in for com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate, a
 * final class whose predicate ("on") is private: predicate tells whether the delegate handles the
 * item at position.
 */
public interface AdapterDelegate<I extends T, T, V> {
    boolean predicate(T item, List<? extends T> items, int position);
}
