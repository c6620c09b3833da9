/*
 * Supplies the store for the chat request view model by passing the shared owner Lazy and a label
 * string to ViewModelStoreHelper.getStore.
 */
package app.chat.request;

import app.lifecycle.ViewModelStoreHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final Lazy ownerLazy;

	public ViewModelStoreProvider(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@Override
	public Object invoke() {
		return ViewModelStoreHelper.getStore(this.ownerLazy, "owner.viewModelStore");
	}
}
