package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.contact.EntityMappers;
import app.notifications.model.NotificationItemUiEntity;
import app.resources.ResourceSource;
import app.screen.GroupFragmentFactory;
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity;

/**
 * Bound reference to the view model's openGroupRequest, with the view model as receiver: opens the
 * group request screen for a group invite, with the notification's id, the group and the inviter.
 */
public final class OpenGroupRequestRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        NotificationItemUiEntity notificationItemUiEntity = (NotificationItemUiEntity) obj;
        Intrinsics.checkNotNullParameter(notificationItemUiEntity, "p0");
        NotificationsViewModel notificationsViewModel = (NotificationsViewModel) receiver;
        // Without the group the invite is about, only an error message event is raised.
        if (!(notificationItemUiEntity.source instanceof GroupNetworkEntity)) {
            notificationsViewModel.setUiEvent(new ShowErrorMessage(ResourceSource.Helper.getString(notificationsViewModel.resourceProvider, 2131886148)));
            return Unit.INSTANCE;
        }
        GroupFragmentFactory groupFragmentFactory = new GroupFragmentFactory(notificationItemUiEntity.messageId,
                EntityMappers.groupFromNetwork((GroupNetworkEntity) notificationItemUiEntity.source), notificationItemUiEntity.initializer);
        notificationsViewModel.router.enqueueNext(screens.EventFactory.Companion.create(groupFragmentFactory));
        return Unit.INSTANCE;
    }

    public OpenGroupRequestRef(NotificationsViewModel notificationsViewModel) {
        super(1, notificationsViewModel, NotificationsViewModel.class, "openGroupRequest", "openGroupRequest(Lo/chappme/chapp/android/ui/main/notifications/entity/NotificationItemUiEntity;)V", 0);
    }
}
