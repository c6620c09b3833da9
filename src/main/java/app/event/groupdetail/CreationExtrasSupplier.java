/*
 * Supplies the CreationExtras used when the event detail view model is created. It resolves the
 * store owner from the shared lazy. When that owner offers a default factory, it returns the
 * owner's default extras; otherwise it returns the empty extras.
 */
package app.event.groupdetail;

import app.chat.list.NetworkUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    /**
     * The same Lazy is handed to ViewModelStoreSupplier. It is resolved on each invoke, not at
     * construction.
     */
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        Lazy lazy = this.owner;
        ViewModelStoreOwner viewModelStoreOwner = NetworkUtils.getViewModelStoreOwner(lazy);
        CreationExtras creationExtras2 = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras2 = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // A failed type check and a null result from the owner both fall back to
        // CreationExtras.Empty, so the caller never receives null.
        if (creationExtras2 != null) {
            creationExtras = creationExtras2;
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
