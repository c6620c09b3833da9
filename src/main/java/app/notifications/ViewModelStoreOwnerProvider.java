/*
 * Calls the wrapped function and returns its result; in NotificationsFragment that function is a
 * FragmentProvider, so the lazy owner resolves to the fragment.
 */
package app.notifications;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragment;

    @Override
    final public Object invoke() {
        return fragment.invoke();
    }
    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = fragmentProvider;
    }
}
