/*
 * Supplies CreationExtras for the picker's view model from the lazily resolved owner: the owner's
 * default extras when it offers them, and the empty extras when it does not or returns null.
 */
package app.location.pick;

import app.chat.list.NetworkUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy lazy;

    public ViewModelCreationExtrasGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @NonNull
    @Override
    public CreationExtras invoke() {
        final ViewModelStoreOwner owner = NetworkUtils.getViewModelStoreOwner(lazy);
        // An owner that is not a HasDefaultViewModelProviderFactory contributes no extras.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
