/*
 * Zero-argument function that returns the fragment given at construction; the pager fragment wraps
 * itself in one to resolve its view model store owner.
 */
package app.sharing.pager;

import androidx.fragment.app.Fragment;

import function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"ClassCanBeRecord"})
public final class FragmentProvider extends Lambda implements NullaryFunction {
    public final Fragment fragment;
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override public Object invoke() { return fragment; }
}
