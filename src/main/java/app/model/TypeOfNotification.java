package app.model;

/**
 * The kind of a notification as the list shows it, one for each NotificationNetworkEntity.Type
 * in the same order. NotificationItemUiEntity keeps it as its code (NEW_CHAT 1 to
 * REMOVED_FROM_GROUP 10), the numbers the NotificationType*Filter objects and
 * CalendarStrings.getChatEventName read.
 */
public enum TypeOfNotification {
    NEW_CHAT,
    REJECTED_CHAT,
    JOINED_APP,
    DELETED_CHAT,
    REMOVED_FROM_CHAT,
    EVENT_START,
    GROUP_INVITE,
    REJECTED_GROUP_INVITE,
    GROUP_DELETED,
    REMOVED_FROM_GROUP;

    public int getCode() {
        return ordinal() + 1;
    }
}
