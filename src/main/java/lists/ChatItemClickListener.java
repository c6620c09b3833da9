package lists;

import android.view.View;

import app.sharing.SharingChatEntity;

import function.p_2;

public final class ChatItemClickListener implements View.OnClickListener {
    public final p_2 onItemClick;
    public final qe.a_2 delegate;

    /**
     * Reads id and chatType from delegate.b() when the click happens, not when the row is bound.
     * The clicked view is not used.
     */
    @Override
    public final void onClick(View it) {
        this.onItemClick.A(((SharingChatEntity) this.delegate.b()).id, ((SharingChatEntity) this.delegate.b()).chatType);
    }

    public ChatItemClickListener(qe.a_2 delegate, p_2 onItemClick) {
        super();
        this.onItemClick = onItemClick;
        this.delegate = delegate;
    }
}
