package app.chat.interlocutor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Shows a row that needs no binding of its own: the new-messages label and the deleted-message
 * rows of the chat adapters (ChatMessageAdapter view types 12, 13 and 16).
 */
public final class NewMessageViewHolder extends RecyclerView.ViewHolder {

    public NewMessageViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
