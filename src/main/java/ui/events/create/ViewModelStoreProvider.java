/*
 * Gives the view model lazy the store of the shared owner Lazy. It goes through ChatMappingsKt
 * instead of reading the store from the owner directly.
 */
package ui.events.create;

import app.chat.conversation.ChatMappingsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ChatMappingsKt.viewModelStoreFor(owner, "owner.viewModelStore");
    }
}
