package ui.events.create;

import androidx.lifecycle.u0_2;

public final class ViewModelOwnerProvider extends vf.k_2 implements uf.a_2 {

    public final uf.a_2 provider;

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object e() {
        // Casts the provided fragment to u0_2. Anything else fails here with a ClassCastException.
        return (u0_2) provider.e();
    }
}
