package source;

import com.google.firebase.inject.Deferred;

/** Stand-in for com.google.firebase.inject.Deferred.DeferredHandler: handle(Provider) is the real member's own name. */
public interface TaskListener extends Deferred.DeferredHandler<Object> {
    /** A real handler as a TaskListener. */
    static TaskListener of(Deferred.DeferredHandler<Object> handler) {
        return handler instanceof TaskListener ? (TaskListener) handler : handler::handle;
    }
}
