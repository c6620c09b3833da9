package app.event.groupdetail;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends vf.k_2 implements uf.a_2 {
    public final uf.a_2 supplier;

    public StoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.supplier = fragmentSupplier;
    }

    @Override
    public final Object e() {
        // The cast cannot fail for a Fragment, since every androidx Fragment is a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) supplier.e();
    }
}
