package source;

import com.google.firebase.inject.Deferred;

/** Stand-in for com.google.firebase.inject.Deferred: whenAvailable(DeferredHandler) hands the handler on to addListener. */
public interface TaskSource extends Deferred<Object> {
    void addListener(TaskListener listener);

    @Override
    default void whenAvailable(Deferred.DeferredHandler<Object> handler) {
        addListener(TaskListener.of(handler));
    }
}
