/*
 * Supplies the ViewModelStore for the notifications view model by resolving the shared lazy owner
 * through ChatMappingsKt.viewModelStoreFor. The same lazy is shared with CreationExtrasProvider,
 * so the store and the extras come from one owner.
 */
package app.notifications;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    final public Object invoke() {
        ViewModelStore viewModelStore = app.chat.conversation.ChatMappingsKt.viewModelStoreFor(owner, "owner.viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }
}
