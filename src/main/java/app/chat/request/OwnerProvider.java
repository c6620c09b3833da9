/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner. With the FragmentProvider
 * the fragment passes in, that owner is the fragment itself.
 */
package app.chat.request;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
	public final Function0 fragmentProvider;

	public OwnerProvider(FragmentProvider fragmentProvider) {
		super(0);
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	public Object invoke() {
		return (ViewModelStoreOwner) this.fragmentProvider.invoke();
	}
}
