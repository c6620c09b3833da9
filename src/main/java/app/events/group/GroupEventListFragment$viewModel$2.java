/*
 * Owner producer that returns the fragment it was built with; the fragment wraps it in a lazy, and
 * the viewModels helpers then treat the fragment as the ViewModelStoreOwner.
 */
package app.events.group;

import androidx.fragment.app.Fragment;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class GroupEventListFragment$viewModel$2 extends Lambda implements NullaryFunction {
    public final Fragment fragment;

    public GroupEventListFragment$viewModel$2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
