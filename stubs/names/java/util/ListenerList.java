package util;

import com.google.android.exoplayer2.util.ListenerSet;

/** Stand-in for com.google.android.exoplayer2.util.ListenerSet: its nested Event under the name the app uses. */
public final class ListenerList {
    private ListenerList() {
    }

    /** ListenerSet.Event: invoke(listener) hands on to bindToResponse(listener). */
    public interface Listener extends ListenerSet.Event<Object> {
        void bindToResponse(Object listener);

        @Override
        default void invoke(Object listener) {
            bindToResponse(listener);
        }
    }
}
