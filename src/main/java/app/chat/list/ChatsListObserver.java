/*
 * Casts each emitted value to a List and sets it as the items of the ChatListAdapter read through
 * the fragment's adapter.getValue(). An emission that is not a List fails with ClassCastException.
 */
package app.chat.list;

import androidx.lifecycle.Observer;

import chat.list.adapters.ChatListAdapter;

import java.util.List;

/** Pushes each observed chat list into the fragment's adapter. */
public final class ChatsListObserver<T> implements Observer {
    public final ChatsFragment this$0;

    public ChatsListObserver(ChatsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The raw List is passed on without copying or filtering, so the adapter receives exactly
        // what the observed source emitted.
        List list = (List) o;
        ((ChatListAdapter) this.this$0.adapter.getValue()).setItems(list);
    }
}
