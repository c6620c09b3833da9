package ui.events.create;

import app.chat.list.NetworkUtils;

import androidx.lifecycle.u0_2;

public final class ViewModelExtrasProvider extends vf.k_2 implements uf.a_2 {


    public final jf.g_2 owner;

    public ViewModelExtrasProvider(jf.g_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object e() {
        // Uses the owner's default creation extras only when the owner is an
        // androidx.lifecycle.g_2 and returns a non-null value. Every other case falls back to
        // z0.a_2.a_3.b.
        u0_2 storeOwner = NetworkUtils.getViewModelStoreOwner(this.owner);
        z0.a_2 extras = null;
        androidx.lifecycle.g_2 factoryOwner;
        if (storeOwner instanceof androidx.lifecycle.g_2) {
            factoryOwner = (androidx.lifecycle.g_2) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? z0.a_2.a_3.b : extras;
    }

}
