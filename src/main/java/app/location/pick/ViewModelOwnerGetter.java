/*
 * Returns the fragment it was built with; PickLocationFragment passes itself, making it the view
 * model's owner.
 */
package app.location.pick;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerGetter extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public ViewModelOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
