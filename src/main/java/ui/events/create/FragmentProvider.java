package ui.events.create;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment it was built with, unchanged. This is the start of the view model owner
 * chain.
 */
public final class FragmentProvider extends vf.k_2 implements uf.a_2 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        return (Fragment) fragment;
    }
}
