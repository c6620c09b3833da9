package app.data.entity;

import dbentity.ProfileDbEntity;

import java.util.Objects;

/**
 * One row of the notifications queries (ChatStorage): the notification with what its source and
 * initializer point at, read through LEFT JOINs, so chat and group are null when the row has none;
 * profile is the public profile of the notification's initializer.
 */
public final class NotificationWithDetails {
    public final NotificationDbEntity notification;

    public final ChatState chat;

    public final GroupDbEntity group;

    public final ProfileDbEntity profile;

    public NotificationWithDetails(NotificationDbEntity notification, ChatState chat, GroupDbEntity group,
                                   ProfileDbEntity profile) {
        this.notification = notification;
        this.chat = chat;
        this.group = group;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationWithDetails)) {
            return false;
        }
        NotificationWithDetails that = (NotificationWithDetails) other;
        return Objects.equals(notification, that.notification) && Objects.equals(chat, that.chat)
                && Objects.equals(group, that.group) && Objects.equals(profile, that.profile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(notification, chat, group, profile);
    }

    @Override
    public String toString() {
        return "NotificationWithDetails(notification=" + notification + ", chat=" + chat + ", group=" + group
                + ", profile=" + profile + ")";
    }
}
