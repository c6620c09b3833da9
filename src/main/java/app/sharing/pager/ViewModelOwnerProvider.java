/*
 * Resolves the view model store owner by invoking the wrapped fragment provider and casting its
 * result; a Fragment satisfies the cast because it implements ViewModelStoreOwner.
 */
package app.sharing.pager;

import androidx.lifecycle.ViewModelStoreOwner;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"ClassCanBeRecord"})
public final class ViewModelOwnerProvider extends Lambda implements NullaryFunction {
    public final NullaryFunction provider;
    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }
    @Override public Object invoke() { return (ViewModelStoreOwner) provider.invoke(); }
}
