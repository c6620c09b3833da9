/*
 * Supplies the creation extras for the chat request view model. When the lazily resolved owner
 * implements HasDefaultViewModelProviderFactory, its default extras are used; when it does not, or
 * when it returns null, CreationExtras.Empty is used instead.
 */
package app.chat.request;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
	public final Lazy ownerLazy;

	public DefaultCreationExtrasProvider(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@Override
	public Object invoke() {
		// Reading the Lazy yields the same owner instance that ViewModelStoreProvider uses.
		ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
		CreationExtras extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
		return extras == null ? CreationExtras.Empty.INSTANCE : extras;
	}
}
