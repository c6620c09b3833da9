package app.event.groupdetail;

import app.chat.conversation.ChatMappingsKt;

/**
 * Supplies the view model store of the owner, resolved only when this is called rather than at
 * construction.
 */
public final class ViewModelStoreSupplier extends vf.k_2 implements uf.a_2 {
    public final jf.g_2 owner;

    public ViewModelStoreSupplier(jf.g_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object e() {
        final jf.g_2 lazy = this.owner;
        return ChatMappingsKt.viewModelStoreFor(lazy, "owner.viewModelStore");
    }
}
