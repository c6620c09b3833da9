/*
 * Retry callback for the notifications screen: it fetches the fragment's view model and calls
 * refresh, which launches a new load.
 */
package app.notifications;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RetryClickHandler extends Lambda implements Function0 {

    public final NotificationsFragment notificationsViewModel;

    public RetryClickHandler(NotificationsFragment notificationsViewModel) {
        super(0);
        this.notificationsViewModel = notificationsViewModel;
    }

    @Override
    public final Object invoke() {
        this.notificationsViewModel.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
