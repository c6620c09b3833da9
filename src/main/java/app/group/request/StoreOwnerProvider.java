package app.group.request;

import androidx.lifecycle.ViewModelStoreOwner;

import function.a_2;

import util.k_2;

public final class StoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 ownerProducer;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final Object e() {
        // With FragmentProvider this is the fragment. Any other producer must return a
        // ViewModelStoreOwner, or the cast throws ClassCastException.
        return (ViewModelStoreOwner) this.ownerProducer.e();
    }
}
