package app.notifications.model;

/**
 * A row of the notifications list: a NotificationItemUiEntity or a date marker. The adapter's
 * filters and ItemDiffCallback tell them apart with instanceof.
 */
public interface ListEntry {
}
