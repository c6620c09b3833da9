package ui.events.create;

import app.chat.conversation.ChatMappingsKt;

public final class ViewModelStoreProvider extends vf.k_2 implements uf.a_2 {
    public final jf.g_2 owner;

    public ViewModelStoreProvider(jf.g_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object e() {
        // Shares its owner with ViewModelExtrasProvider, so the store and the extras come from the
        // same fragment.
        return ChatMappingsKt.viewModelStoreFor(owner, "owner.viewModelStore");
    }
}
