/*
 * Handles one-off UI events from the notifications view model. A ShowErrorMessage event has its
 * message shown through the fragment's message controller, and any other event is ignored.
 * NotificationsFragment registers it in onCreate.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui3.BaseFragment;
import app.livedata.ValueHolder;
import messages.MessageUtils;

final public class NotificationEventHandler extends Lambda implements Function1 {
    public final NotificationsFragment fragment;

    @Override
    final public Object invoke(Object obj) {
        ValueHolder event = (ValueHolder) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        // Events of any other type fall through with no effect, so a new event kind needs its own
        // branch here.
        if (event instanceof ShowErrorMessage) {
            BaseFragment fragment = this.fragment;
            MessageUtils.show(fragment.getMessageController(), ((ShowErrorMessage) event).errorMessage);
        }
        return Unit.INSTANCE;
    }

    public NotificationEventHandler(NotificationsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
