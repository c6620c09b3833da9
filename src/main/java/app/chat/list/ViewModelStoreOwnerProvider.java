/*
 * Turns the fragment provider into a store-owner provider by calling it and casting the result to
 * ViewModelStoreOwner; a result that is not an owner throws ClassCastException.
 */
package app.chat.list;

import androidx.lifecycle.ViewModelStoreOwner;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements NullaryFunction {
    public final NullaryFunction provider;

    public ViewModelStoreOwnerProvider(final ChatsFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
