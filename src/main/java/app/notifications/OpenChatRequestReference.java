/*
 * Click callback for chat-invitation rows, bound to a NotificationsViewModel as receiver. When the
 * item carries a chat id, it queues a chat-request screen built from the message id, the chat id
 * and the initiator's profile. When chatId is null, it posts a ShowErrorMessage UI event instead,
 * with text taken from the view model's resource provider, which NotificationEventHandler then
 * displays.
 */
package app.notifications;

import app.notifications.model.NotificationItemUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceSource;
import app.contact.PublicProfile;
import app.screen.ChatRequestFactory;
import screens.EventFactory;

public final class OpenChatRequestReference extends FunctionReferenceImpl implements Function1 {

    @Override
    final public Object invoke(Object obj) {
        NotificationItemUiEntity notificationItemUiEntity = (NotificationItemUiEntity) obj;
        Intrinsics.checkNotNullParameter(notificationItemUiEntity, "p0");
        NotificationsViewModel notificationsViewModel = (NotificationsViewModel) receiver;
        Long nullableChatId = notificationItemUiEntity.chatId;
        // i becomes 1 when chatId is present and stays 0 otherwise; those are its only two values,
        // so exactly one branch runs.
        int i = 0;
        if (nullableChatId != null) {
            i = 1;
        }
        if (i != 1) {
            if (i == 0) {
                // The message text is looked up through resourceProvider by the literal resource
                // id.
                notificationsViewModel.setUiEvent(new ShowErrorMessage(ResourceSource.Helper.getString(notificationsViewModel.resourceProvider, 2131886148)));
            }
        } else {
            long messageId = notificationItemUiEntity.messageId;
            // chatId was checked for null above, so the unboxing here cannot throw.
            long chatId = notificationItemUiEntity.chatId.longValue();
            PublicProfile publicProfile = notificationItemUiEntity.initializer;
            Intrinsics.checkNotNullParameter(publicProfile, "publicProfile");
            ChatRequestFactory chatRequestFactory = new ChatRequestFactory(messageId, chatId, publicProfile);
            notificationsViewModel.router.enqueueNext(EventFactory.Companion.create(chatRequestFactory));
        }
        return Unit.INSTANCE;
    }
    public OpenChatRequestReference(NotificationsViewModel notificationsViewModel) {
        super(1, notificationsViewModel, NotificationsViewModel.class, "openChatRequest", "openChatRequest(Lo/chappme/chapp/android/ui/main/notifications/entity/NotificationItemUiEntity;)V", 0);
    }
}
