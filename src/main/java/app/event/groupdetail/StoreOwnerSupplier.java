/*
 * Turns the fragment supplier into a ViewModelStoreOwner supplier by casting what it returns.
 * EventDetailFragment wraps it in a Lazy, so the owner is fetched once and shared.
 */
package app.event.groupdetail;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.supplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
