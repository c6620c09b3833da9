/*
 * Click callback for ListItemJoinedApp rows, with the NotificationsViewModel held as the
 * reference's receiver. Given a notification item, it takes the remote id from the item's
 * initializer profile and builds a screen for it through EventFactory. It then queues that screen
 * on the view model's router.
 */
package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.pipeline.CommandQueue;
import app.eventstore.ExpiredEventDeleter;
import screens.EventFactory;

final public class OpenChatDetailsReference extends FunctionReferenceImpl implements Function1 {

    @Override
    final public Object invoke(Object obj) {
        NotificationItemUiEntity notificationItemUiEntity = (NotificationItemUiEntity) obj;
        Intrinsics.checkNotNullParameter(notificationItemUiEntity, "p0");
        NotificationsViewModel notificationsViewModel = (NotificationsViewModel) receiver;
        long remoteId = notificationItemUiEntity.initializer.remoteId;
        CommandQueue commandQueue = notificationsViewModel.router;
        // Passes null as the second constructor argument; the remote id is the only value that
        // varies per item.
        ExpiredEventDeleter expiredEventDeleter = new ExpiredEventDeleter(remoteId, null);
        com.github.terrakok.cicerone.androidx.FragmentScreen event = EventFactory.Companion.create(expiredEventDeleter);
        commandQueue.enqueueNext(event);
        return Unit.INSTANCE;
    }

    public OpenChatDetailsReference(NotificationsViewModel notificationsViewModel) {
        // The name and signature strings only describe the referenced function; invoke performs
        // the navigation itself.
        super(1, notificationsViewModel, NotificationsViewModel.class, "openChatDetails", "openChatDetails(Lo/chappme/chapp/android/ui/main/notifications/entity/NotificationItemUiEntity;)V", 0);
    }
}
