package lists;

import android.view.View;

import java.util.List;

import jf.r_2;

import o.chappme.chapp.android.databinding.ListItemSharingChatsBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import app.message2.ChatType;

import app.sharing.SharingChatEntity;

import function.p_2;

public final class ChatItemBinder extends vf.k_2 implements uf.l_2 {
    public final qe.a_2<SharingChatEntity, ListItemSharingChatsBinding> delegate;
    public final p_2<Long, ChatType, r_2> onItemClick;

    @Override
    public final Object c(Object it) {
        vf.j_2.f((List) it, "it");
        final qe.a_2<SharingChatEntity, ListItemSharingChatsBinding> delegate = this.delegate;
        final ListItemSharingChatsBinding binding = delegate.t;
        final p_2<Long, ChatType, r_2> onItemClick = this.onItemClick;
        binding.nameText.setText(delegate.b().name);
        // Notes chats show the notes icon and skip the avatar bind, so their imageUrl is never
        // loaded.
        if (delegate.b().myNotes) {
            binding.avatar.showNotesIcon();
        } else {
            PersonAvatarImageView avatar = binding.avatar;
            vf.j_2.e(avatar, "shareChatItemIv");
            avatar.bind(delegate.b().imageUrl, delegate.b().name, delegate.b().id, false);
        }

        View itemView = delegate.itemView;
        vf.j_2.e(itemView, "itemView");
        // Each bind sets a new listener that replaces the previous one, so a recycled view never
        // keeps an old callback.
        itemView.setOnClickListener(new ChatItemClickListener(delegate, onItemClick));
        return r_2.a;
    }

    public ChatItemBinder(qe.a_2<SharingChatEntity, ListItemSharingChatsBinding> delegate, p_2<? super Long, ? super ChatType, r_2> onItemClick) {
        super(1);
        this.delegate = delegate;
        this.onItemClick = (p_2<Long, ChatType, r_2>) onItemClick;
    }

}
