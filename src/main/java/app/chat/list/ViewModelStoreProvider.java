/*
 * Supplies the view model store for ChatsFragment's view model by passing the lazily resolved
 * owner, together with a label string, to ChatMappingsKt.viewModelStoreFor.
 */
package app.chat.list;

import function.NullaryFunction;

import app.chat.conversation.ChatMappingsKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements NullaryFunction {
    public final Lazy owner;

    public ViewModelStoreProvider(final Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ChatMappingsKt.viewModelStoreFor(this.owner, "owner.viewModelStore");
    }
}
