/*
 * Action set on the empty-state placeholder. When invoked it asks the fragment's view model to
 * refresh, the same call onCreate makes. It keeps only the fragment reference.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class RetryLoadAction extends Lambda implements Function0 {
    public final NotificationsFragment fragment;

    final public Object invoke() {
        NotificationsFragment fragment = this.fragment;
        NotificationsFragment.Companion companion = NotificationsFragment.Companion;
        fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
    public RetryLoadAction(NotificationsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
