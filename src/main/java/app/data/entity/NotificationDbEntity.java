/*
 * Holds one notification as stored locally: an optional chat, its id, read and silent flags,
 * source type and source id, notification type, timestamp and the id of its initializer. The
 * constructor stores its nine arguments as given. equals and hashCode cover all nine fields, and
 * toString writes their labels in constructor order.
 */
package app.data.entity;

import util.j_2;
import text.StringUtils;
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDbEntity {
    public final Long chatId;
    public final long id;
    public final long initializerId;
    public final boolean isRead;
    public final boolean isSilent;
    /**
     * sourceType, chatId and sourceId may be null. type must not be, because hashCode dereferences
     * it.
     */
    public final NotificationNetworkEntity.SourceType sourceType;
    public final Long sourceId;
    public final NotificationNetworkEntity.Type type;
    public final long timestamp;

    @Override
    public final String toString() {
        Long chatId = this.chatId;
        long id = this.id;
        boolean isRead = this.isRead;
        boolean isSilent = this.isSilent;
        NotificationNetworkEntity.SourceType sourceType = this.sourceType;
        long timestamp = this.timestamp;
        NotificationNetworkEntity.Type type = this.type;
        long initializerId = this.initializerId;
        Long sourceId = this.sourceId;
        StringBuilder sb = new StringBuilder("NotificationDbEntity(chatId=");
        sb.append(chatId);
        sb.append(", id=");
        sb.append(id);
        sb.append(", isRead=");
        sb.append(isRead);
        sb.append(", isSilent=");
        sb.append(isSilent);
        sb.append(", sourceType=");
        sb.append(sourceType);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", type=");
        sb.append(type);
        StringUtils.append(sb, ", initializerId=", initializerId, ", sourceId=");
        sb.append(sourceId);
        sb.append(")");
        return sb.toString();
    }

    public NotificationDbEntity(Long chatId, long id, boolean isRead, boolean isSilent, NotificationNetworkEntity.SourceType sourceType, long timestamp, NotificationNetworkEntity.Type type, long initializerId, Long sourceId) {
        j_2.f(type, "type");
        this.chatId = chatId;
        this.id = id;
        this.isRead = isRead;
        this.isSilent = isSilent;
        this.sourceType = sourceType;
        this.timestamp = timestamp;
        this.type = type;
        this.initializerId = initializerId;
        this.sourceId = sourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationDbEntity)) {
            return false;
        }
        NotificationDbEntity notificationDbEntity = (NotificationDbEntity) other;
        // sourceType and type are compared by reference with !=. chatId and sourceId go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.chatId, notificationDbEntity.chatId) || this.id != notificationDbEntity.id || this.isRead != notificationDbEntity.isRead || this.isSilent != notificationDbEntity.isSilent || this.sourceType != notificationDbEntity.sourceType || this.timestamp != notificationDbEntity.timestamp || this.type != notificationDbEntity.type || this.initializerId != notificationDbEntity.initializerId || !Intrinsics.areEqual(this.sourceId, notificationDbEntity.sourceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long chatId = this.chatId;
        // Starts from the chatId hash, or 0 when it is null, and multiplies by 31 before each
        // later field. Booleans add 1 or 0.
        int result = (chatId == null ? 0 : chatId.hashCode()) * 31;
        long id = this.id;
        // id folds as (int)(id ^ id >>> 32). For example, id 4294967297 folds to 0, the same as id
        // 0, so two such ids hash apart only through the other fields.
        result = (((result + ((int) (id ^ (id >>> 32)))) * 31) + (this.isRead ? 1 : 0)) * 31;
        int silentBit = this.isSilent ? 1 : 0;
        result = (result + silentBit) * 31;
        NotificationNetworkEntity.SourceType sourceType = this.sourceType;
        result = (result + (sourceType == null ? 0 : sourceType.hashCode())) * 31;
        long timestamp = this.timestamp;
        // type is added after the timestamp step has been multiplied by 31. It has no null check,
        // so hashCode needs a non-null type.
        result = (this.type.hashCode() + ((result + ((int) (timestamp ^ (timestamp >>> 32)))) * 31)) * 31;
        long initializerId = this.initializerId;
        result = result + ((int) (initializerId ^ (initializerId >>> 32)));
        Long sourceId = this.sourceId;
        // sourceId comes last and is added without a further multiply, counting as 0 when it is
        // null.
        return (result * 31) + (sourceId != null ? sourceId.hashCode() : 0);
    }
}
