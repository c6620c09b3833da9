/*
 * Forwards a click to the listener with the holder's item. getItem is read at click time, so a
 * holder that has been rebound passes its new item, not the one present when the listener was
 * made.
 */
package app.notifications;

import android.view.View;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;

public final class ChatInviteClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final AdapterDelegateViewBindingViewHolder delegate;

    public ChatInviteClickListener(AdapterDelegateViewBindingViewHolder builder, Function1 listener) {
        this.listener = listener;
        this.delegate = builder;
    }

    @Override
    public final void onClick(View view) {
        listener.invoke(delegate.getItem());
    }
}
