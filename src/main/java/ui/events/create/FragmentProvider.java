/*
 * Returns the fragment it was built with on every call. CreateEventFragment uses it to make itself
 * its own view model owner.
 */
package ui.events.create;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return (Fragment) fragment;
    }
}
