package app.sharing.pager;

import androidx.lifecycle.g_2;
import androidx.lifecycle.u0_2;

import core.Lazy;

import extras.ViewModelExtras;

import function.NullaryFunction;

import util.Lambda;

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
        u0_2 owner = NetworkUtils.getViewModelStoreOwner(ownerLazy);
        // Owners that are not g_2, or that return null extras, fall back to ViewModelExtras.Empty.
        // This method never returns null.
        ViewModelExtras defaultViewModelCreationExtras = owner instanceof g_2 ? ((g_2) owner).getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : ViewModelExtras.Empty.INSTANCE;
    }
}
