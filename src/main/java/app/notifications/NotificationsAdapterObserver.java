/*
 * Reacts to items inserted into the notifications adapter. It marks the second-to-last row as
 * changed so it is rebound, then smoothly scrolls the list to the first inserted position.
 * NotificationsFragment registers it in onViewCreated and unregisters it in onDestroyView.
 */
package app.notifications;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

final public class NotificationsAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final NotificationsFragment fragment;

    @Override
    final public void onItemRangeInserted(int i, int i2) {
        AsyncListDifferDelegationAdapter adapter = fragment.getAdapter();
        // With 5 items this gives position 3, the row just before the last one.
        int itemCount = fragment.getAdapter().getItemCount() - 2;
        adapter.notifyItemChanged(itemCount);
        fragment.getBinding().list.smoothScrollToPosition(i);
    }
    public NotificationsAdapterObserver(NotificationsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
