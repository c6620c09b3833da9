/*
 * Zero-argument function that returns the fragment given at construction. The fragment's view
 * model owner chain starts here and is wrapped by StoreOwnerSupplier.
 */
package app.event.groupdetail;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
