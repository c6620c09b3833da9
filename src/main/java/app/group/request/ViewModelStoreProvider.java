/*
 * Supplies the view model store by handing the shared Lazy owner to
 * ChatMappingsKt.viewModelStoreFor; CreationExtrasProvider is given the same Lazy.
 */
package app.group.request;

import app.chat.conversation.ChatMappingsKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ChatMappingsKt.viewModelStoreFor(this.owner, "owner.viewModelStore");
    }
}
