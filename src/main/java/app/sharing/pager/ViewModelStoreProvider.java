/*
 * Supplies the owner's view model store from the shared owner lazy, through
 * ChatMappingsKt.viewModelStoreFor, which also receives the string argument as given.
 */
package app.sharing.pager;

import app.chat.conversation.ChatMappingsKt;

import kotlin.Lazy;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"ClassCanBeRecord"})
public final class ViewModelStoreProvider extends Lambda implements NullaryFunction {
    public final Lazy ownerLazy;
    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override public Object invoke() {
        return ChatMappingsKt.viewModelStoreFor(this.ownerLazy, "owner.viewModelStore");
    }
}
