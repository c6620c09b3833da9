package registry;

import java.util.ArrayList;
import java.util.List;

import source.PendingTask;
import source.TaskListener;
import source.TaskSource;

/**
 * Stand-in for com.google.firebase.components.OptionalProvider (package-private there): delegate
 * is the source listeners go to, a PendingTask until a value is set; pending holds the listeners
 * added meanwhile.
 */
public final class ListenerRegistry {
    public volatile TaskSource delegate;
    public final List<TaskListener> pending = new ArrayList<>();

    public ListenerRegistry() {
        this(new PendingTask());
    }

    public ListenerRegistry(TaskSource delegate) {
        this.delegate = delegate;
    }
}
