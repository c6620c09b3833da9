/*
 * Supplies the CreationExtras used when the fragment's view model is created. It resolves the
 * store owner from the same lazy that the store producer reads, so both see one owner, and takes
 * that owner's default creation extras when it implements HasDefaultViewModelProviderFactory.
 */
package app.events.group;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.chat.list.NetworkUtils;

import function.NullaryFunction;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class GroupEventListFragment$special$$inlined$viewModels$default$4 extends Lambda implements NullaryFunction {
    public final Lazy owner;

    public GroupEventListFragment$special$$inlined$viewModels$default$4(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = NetworkUtils.viewModelStoreOwner(owner);
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            defaultsOwner = null;
        }
        // An owner without defaults, or one whose getDefaultViewModelCreationExtras returns null,
        // leaves extras null and reaches the empty fallback below.
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to empty extras when the owner provides no defaults.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
