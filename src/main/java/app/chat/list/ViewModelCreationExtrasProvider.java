/*
 * Supplies the creation extras for ChatsFragment's view model from the lazily resolved store
 * owner.
 */
package app.chat.list;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import function.NullaryFunction;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasProvider extends Lambda implements NullaryFunction {
    public final Lazy owner;

    public ViewModelCreationExtrasProvider(final Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = FragmentVmkt.getViewModelStoreOwner(this.owner);
        // An owner without a default factory and a null extras result both fall back to
        // CreationExtras.Empty, so the result is never null.
        HasDefaultViewModelProviderFactory defaultVmKt = storeOwner instanceof HasDefaultViewModelProviderFactory?(HasDefaultViewModelProviderFactory)storeOwner:null;
        CreationExtras localCreationExtras = defaultVmKt != null?defaultVmKt.getDefaultViewModelCreationExtras():null;
        if(localCreationExtras == null) {
            localCreationExtras = CreationExtras.Empty.INSTANCE;
        }

        return localCreationExtras;
    }
}
