/*
 * Supplies the creation extras for a lazily built view model. It resolves the store owner from the
 * shared Lazy and uses that owner's default extras when the owner also has a default factory. It
 * falls back to CreationExtras.Empty when there is no such factory or it returns null.
 */
package app.group.request;

import app.chat.list.NetworkUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // This reads the same Lazy that ViewModelStoreProvider is given, so the extras and the
        // store come from one owner.
        ViewModelStoreOwner viewModelStoreOwner = NetworkUtils.getStoreOwner(this.owner);
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
