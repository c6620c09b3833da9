/*
 * Yields the ViewModelStore for the picker's view model from the lazily resolved owner held in the
 * Lazy, which PickLocationFragment shares with the extras getter so both read the same owner.
 */
package app.location.pick;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

import app.chat.conversation.ChatMappingsKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Lazy lazy;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @NonNull
    @Override
    public ViewModelStore invoke() {
        return ChatMappingsKt.viewModelStoreOf(lazy, "owner.viewModelStore");
    }
}
