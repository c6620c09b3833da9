/*
 * Supplies the CreationExtras for the view model store owner, which it obtains from ownerLazy
 * through NetworkUtils.getViewModelStoreOwner.
 */
package app.sharing.pager;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import app.chat.list.NetworkUtils;

@SuppressWarnings({"ClassCanBeRecord"})
public final class CreationExtrasProvider extends Lambda implements NullaryFunction {
    public final Lazy ownerLazy;
    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = NetworkUtils.getViewModelStoreOwner(ownerLazy);
        // An owner without a default factory yields no extras, and a null result falls back to
        // CreationExtras.Empty, so the caller never receives null.
        CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : CreationExtras.Empty.INSTANCE;
    }
}
