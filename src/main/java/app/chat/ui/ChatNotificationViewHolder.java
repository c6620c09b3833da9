/*
 * RecyclerView holder for a chat notification row that keeps the view binding whose root it wraps,
 * so the row's views can be reached without lookups.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.databinding.ListItemChatNotificationBinding;

public final class ChatNotificationViewHolder extends RecyclerView.ViewHolder {

    public final ListItemChatNotificationBinding binding;

    public ChatNotificationViewHolder(ListItemChatNotificationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
