package app.tasks;

/**
 * Stands for okhttp3.internal.concurrent.TaskQueue under the name Task types its queue with; it is
 * the TaskQueue stand-in, as NetworkUtils.log takes a task's queue as that.
 */
public final class ChatListFragment extends TaskQueue {
    public ChatListFragment(okhttp3.internal.concurrent.TaskQueue real) {
        super(real);
    }
}
