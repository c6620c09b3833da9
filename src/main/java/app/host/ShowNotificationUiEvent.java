/*
 * A UI event carrying one NotificationNetworkEntity, posted by NotificationReceiver for
 * notifications that are not silent. The entity goes both to ValueHolder and to its own field, and
 * that field alone decides equality, hashing and toString.
 */
package app.host;

import app.livedata.ValueHolder;

import o.chappme.chapp.android.data.entity.NotificationNetworkEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNotificationUiEvent extends ValueHolder<NotificationNetworkEntity> {
    public final NotificationNetworkEntity notificationNetworkEntity;
    
    public ShowNotificationUiEvent(NotificationNetworkEntity notificationNetworkEntity) {
        super(notificationNetworkEntity);
        this.notificationNetworkEntity = notificationNetworkEntity;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNotificationUiEvent)) {
            return false;
        }
        ShowNotificationUiEvent event = (ShowNotificationUiEvent) other;
        // areEqual is null-safe and defers to the entity's own equals whenever the first side is
        // non-null.
        if (!Intrinsics.areEqual(notificationNetworkEntity, event.notificationNetworkEntity)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Returns the entity's own hash, so equal events hash alike. A null entity throws
        // NullPointerException.
        return notificationNetworkEntity.hashCode();
    }
    
    @Override
    public final String toString() {
        return "ShowNotificationUiEvent(notificationNetworkEntity=" + notificationNetworkEntity + ")";
    }

    // The Kotlin property getters callers read these fields by.
    public final NotificationNetworkEntity getNotificationNetworkEntity() {
        return notificationNetworkEntity;
    }
}
