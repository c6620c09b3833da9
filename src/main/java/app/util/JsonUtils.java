package app.util;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;

/**
 * Room type converter of notifications.source_type: a notification's source type is stored as its
 * ordinal, or NULL when it has none, so the order of NotificationNetworkEntity.SourceType constants
 * is part of the stored format. NotificationDaoImpl inlines these conversions and keeps an instance
 * only as its converter holder.
 */
public final class JsonUtils {
    public Integer fromSourceType(NotificationNetworkEntity.SourceType sourceType) {
        return sourceType == null ? null : sourceType.ordinal();
    }

    public NotificationNetworkEntity.SourceType toSourceType(Integer value) {
        return value == null ? null : NotificationNetworkEntity.SourceType.values()[value];
    }
}
