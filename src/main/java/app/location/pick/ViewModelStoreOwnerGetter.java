/*
 * Casts the fragment from ViewModelOwnerGetter to ViewModelStoreOwner; PickLocationFragment wraps
 * it in one Lazy used by both the store and extras getters.
 */
package app.location.pick;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    public final Function0<Fragment> ownerGetter;

    public ViewModelStoreOwnerGetter(ViewModelOwnerGetter ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // The cast succeeds for any AndroidX Fragment, which implements ViewModelStoreOwner.
        return (ViewModelStoreOwner) ownerGetter.invoke();
    }
}
