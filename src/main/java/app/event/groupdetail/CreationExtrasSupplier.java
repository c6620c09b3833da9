package app.event.groupdetail;

import app.chat.list.NetworkUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the creation extras for building the view model.
 */
public final class CreationExtrasSupplier extends vf.k_2 implements uf.a_2 {
    public final jf.g_2 owner;

    public CreationExtrasSupplier(jf.g_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object e() {
        z0.a_2 creationExtras;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        jf.g_2 lazy = this.owner;
        ViewModelStoreOwner viewModelStoreOwner = NetworkUtils.getViewModelStoreOwner(lazy);
        z0.a_2 creationExtras2 = null;
        // Owners that do not provide a default factory contribute no extras.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras2 = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // A null from the owner also falls back to z0.a_2.a_3.b, so this method never returns
        // null.
        if (creationExtras2 != null) {
            creationExtras = creationExtras2;
        } else {
            creationExtras = z0.a_2.a_3.b;
        }
        return creationExtras;
    }
}
