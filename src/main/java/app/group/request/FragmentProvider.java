package app.group.request;

import androidx.fragment.app.Fragment;

import function.a_2;

import util.k_2;

/**
 * Supplies this fragment as the source of the view-model store owner.
 */
public final class FragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        return this.fragment;
    }
}
