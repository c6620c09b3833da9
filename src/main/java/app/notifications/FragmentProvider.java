/*
 * Zero-argument function that returns the fragment captured at construction; NotificationsFragment
 * passes itself, so the lazy view model owner resolves to that fragment.
 */
package app.notifications;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    final public Object invoke() {
        return fragment;
    }
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
