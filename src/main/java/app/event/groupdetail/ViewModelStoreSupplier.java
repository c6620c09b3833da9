/*
 * Supplies the ViewModelStore of the owner held in the shared lazy by way of
 * ChatMappingsKt.viewModelStoreFor. In EventDetailFragment it reads the same Lazy as
 * CreationExtrasSupplier.
 */
package app.event.groupdetail;

import app.chat.conversation.ChatMappingsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        final Lazy lazy = this.owner;
        return ChatMappingsKt.viewModelStoreFor(lazy, "owner.viewModelStore");
    }
}
