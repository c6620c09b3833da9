package lists;

import jf.r_2;

import app.message2.ChatType;

import function.p_2;

public final class ChatItemDelegate extends vf.k_2 implements uf.l_2 {
    public final p_2<Long, ChatType, r_2> onItemClick;

    /**
     * Passes the builder and the stored click callback to a new ChatItemBinder. The callback
     * receives the chat id and ChatType.
     */
    @Override
    public final Object c(Object builder) {
        qe.a_2 $this$adapterDelegateViewBinding = (qe.a_2) builder;
        vf.j_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.a(new ChatItemBinder($this$adapterDelegateViewBinding, this.onItemClick));
        return r_2.a;
    }

    public ChatItemDelegate(p_2<? super Long, ? super ChatType, r_2> onItemClick) {
        super(1);
        this.onItemClick = (p_2<Long, ChatType, r_2>) onItemClick;
    }
}
