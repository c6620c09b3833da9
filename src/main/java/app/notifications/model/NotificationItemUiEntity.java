/*
 * Immutable row model for one notification in a list. It carries the chat and message ids, the
 * initiating profile, the read and silent flags, the source, a timestamp and a notification type.
 * It also exposes type, user, entity and createdAt as second names for four of these, so readers
 * that use different names see the same values. equals and hashCode both cover exactly the eight
 * constructor-set fields, so list diffing treats two items as the same content only when every one
 * of those fields matches.
 */
package app.notifications.model;

import app.contact.CalendarStrings;
import app.contact.PublicProfile;
import app.contract.NotificationSource;
import app.data.entity.EntityHelper;

import text.StringUtils;

import enums.ActionType;

import util.j_2;

public final class NotificationItemUiEntity implements ListEntry {
    /**
     * Nullable: hashCode maps null to 0, and equals compares it through j_2.a.
     */
    public final Long chatId;
    public final long messageId;
    public final PublicProfile initializer;
    public final boolean isRead;
    public final boolean isSilent;
    public final NotificationSource source;
    public final long timestamp;
    public final int typeOfNotification;
    /** typeOfNotification under the name the list's diff callback compares. */
    public final int type;
    /** initializer under the name the rows' binders read. */
    public final PublicProfile user;
    /** source and timestamp under the names the invite-group row reads. */
    public final NotificationSource entity;
    public final long createdAt;

    @Override
    public final int hashCode() {
        Long chatId = this.chatId;
        // Starts from the chatId hash and folds in messageId by XOR-ing its high and low 32 bits,
        // the usual reduction of a long to an int; each later field is added after multiplying by
        // 31.
        int result = (chatId == null ? 0 : chatId.hashCode()) * 31 + (int) (this.messageId ^ (this.messageId >>> 32));
        // initializer is hashed without a null check, so an item with a null initializer throws
        // NullPointerException here; the booleans count as 1 or 0.
        result = (result * 31 + this.initializer.hashCode()) * 31 + (this.isRead ? 1 : 0);
        result = (result * 31 + (this.isSilent ? 1 : 0)) * 31;
        result = (result + (this.source != null ? this.source.hashCode() : 0)) * 31 + (int) (this.timestamp ^ (this.timestamp >>> 32));
        // The type goes through ActionType.hashOf rather than being added raw, while equals
        // compares it with ==.
        return result * 31 + ActionType.hashOf(this.typeOfNotification);
    }

    @Override
    public final String toString() {
        Long chatId = this.chatId;
        long messageId = this.messageId;
        PublicProfile initializer = this.initializer;
        boolean isRead = this.isRead;
        boolean isSilent = this.isSilent;
        NotificationSource source = this.source;
        long timestamp = this.timestamp;
        int typeOfNotification = this.typeOfNotification;
        StringBuilder builder = new StringBuilder();
        builder.append("NotificationItemUiEntity(chatId=");
        builder.append(chatId);
        builder.append("");
        builder.append(messageId);
        builder.append(", initializer=");
        builder.append(initializer);
        builder.append(", isRead=");
        builder.append(isRead);
        builder.append(", isSilent=");
        builder.append(isSilent);
        builder.append(", source=");
        builder.append(source);
        StringUtils.append(builder, ", timestamp=", timestamp, ", typeOfNotification=");
        // The type is printed through CalendarStrings.getChatEventName, not as its raw int.
        builder.append(CalendarStrings.getChatEventName(typeOfNotification));
        builder.append(")");
        return builder.toString();
    }

    public NotificationItemUiEntity(Long chatId, long messageId, PublicProfile initializer, boolean isRead, boolean isSilent, NotificationSource source, long timestamp, int typeOfNotification) {
        // This check runs first, so if EntityHelper.requireNonZero throws, no instance is created.
        EntityHelper.requireNonZero(typeOfNotification, "typeOfNotification");
        this.chatId = chatId;
        this.messageId = messageId;
        this.initializer = initializer;
        this.isRead = isRead;
        this.isSilent = isSilent;
        this.source = source;
        this.timestamp = timestamp;
        this.typeOfNotification = typeOfNotification;
        // The alias fields are set from the same arguments, so they always equal their originals,
        // and equals and hashCode need not include them.
        this.type = typeOfNotification;
        this.user = initializer;
        this.entity = source;
        this.createdAt = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationItemUiEntity)) {
            return false;
        }
        NotificationItemUiEntity notificationItemUiEntity = (NotificationItemUiEntity) other;
        if (!j_2.a(this.chatId, notificationItemUiEntity.chatId)) {
            return false;
        }
        if (this.messageId != notificationItemUiEntity.messageId) {
            return false;
        }
        if (!j_2.a(this.initializer, notificationItemUiEntity.initializer)) {
            return false;
        }
        if (this.isRead != notificationItemUiEntity.isRead) {
            return false;
        }
        if (this.isSilent != notificationItemUiEntity.isSilent) {
            return false;
        }
        if (!j_2.a(this.source, notificationItemUiEntity.source)) {
            return false;
        }
        if (this.timestamp != notificationItemUiEntity.timestamp) {
            return false;
        }
        return this.typeOfNotification == notificationItemUiEntity.typeOfNotification;
    }
}
