package events;

import com.google.android.exoplayer2.util.ListenerSet;

/** Stand-in for com.google.android.exoplayer2.util.ListenerSet: its nested Event under the name the app uses. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    /** ListenerSet.Event: invoke(listener) hands on to onEvent(listener). */
    public interface Listener extends ListenerSet.Event<Object> {
        void onEvent(Object listener);

        @Override
        default void invoke(Object listener) {
            onEvent(listener);
        }
    }
}
