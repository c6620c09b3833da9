package app.group.request;

import app.chat.conversation.ChatMappingsKt;

import jf.g_2;

import function.a_2;

import util.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final g_2 owner;

    public ViewModelStoreProvider(g_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object e() {
        // The store is looked up from the owner each time this is called, so the owner is only
        // resolved on first use.
        return ChatMappingsKt.viewModelStoreFor(this.owner, "owner.viewModelStore");
    }
}
