/*
 * Supplies the CreationExtras used when the notifications view model is created. It resolves the
 * ViewModelStoreOwner from the shared lazy owner and uses that owner's default extras when it
 * offers a default factory. Otherwise it falls back to CreationExtras.Empty, so the caller never
 * receives null.
 */
package app.notifications;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    final public Object invoke() {
        ViewModelStoreOwner owner = app.chat.list.NetworkUtils.getStoreOwner(this.owner);
        CreationExtras defaultViewModelCreationExtras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = null;
        }
        // Covers two cases: an owner without a default factory, and one whose default extras come
        // back null.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }
}
