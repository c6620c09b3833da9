/*
 * Binds one sharing-chat row: it writes the chat name, shows either the notes icon or a person
 * avatar, and attaches a tap listener that reports the chat's id and type. ChatItemDelegate
 * creates one instance per view holder and registers it as that holder's bind step, so invoke runs
 * every time the holder is bound to an item, reading the item from the holder each time.
 */
package lists;

import android.view.View;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.databinding.ListItemSharingChatsBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import app.message2.ChatType;

import app.sharing.SharingChatEntity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SharingChatEntity, ListItemSharingChatsBinding> delegate;
    /**
     * Receives the chat id and chat type on a tap; the same callback is handed to every row by
     * ChatItemDelegate.
     */
    public final Function2<Long, ChatType, Unit> onItemClick;

    @Override
    public final Object invoke(Object it) {
        // The argument is the payload list; its contents are ignored, so every bind redraws the
        // whole row.
        vf.j_2.f((List) it, "it");
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SharingChatEntity, ListItemSharingChatsBinding> delegate = this.delegate;
        final ListItemSharingChatsBinding binding = delegate.getBinding();
        final Function2<Long, ChatType, Unit> onItemClick = this.onItemClick;
        binding.nameText.setText(delegate.getItem().name);
        // Notes rows skip the image URL and id and show a fixed icon instead.
        if (delegate.getItem().myNotes) {
            binding.avatar.showNotesIcon();
        } else {
            PersonAvatarImageView avatar = binding.avatar;
            vf.j_2.e(avatar, "shareChatItemIv");
            avatar.bind(delegate.getItem().imageUrl, delegate.getItem().name, delegate.getItem().id, false);
        }

        View itemView = delegate.itemView;
        vf.j_2.e(itemView, "itemView");
        // A fresh listener is set on every bind; it reads the holder's item at click time, so a
        // tap after a rebind reports the newly bound chat.
        itemView.setOnClickListener(new ChatItemClickListener(delegate, onItemClick));
        return Unit.INSTANCE;
    }

    public ChatItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SharingChatEntity, ListItemSharingChatsBinding> delegate, Function2<? super Long, ? super ChatType, Unit> onItemClick) {
        super(1);
        this.delegate = delegate;
        this.onItemClick = (Function2<Long, ChatType, Unit>) onItemClick;
    }

}
