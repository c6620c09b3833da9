package app.event.groupdetail;

import androidx.fragment.app.Fragment;

/**
 * Supplies this fragment as the owner whose view model store and creation extras are used.
 */
public final class FragmentSupplier extends vf.k_2 implements uf.a_2 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        return fragment;
    }
}
