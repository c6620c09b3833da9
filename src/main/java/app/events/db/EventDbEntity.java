/*
 * Stores an event row plus aliases for four columns. Equality and hashing cover the fourteen
 * constructor values and ignore the aliases, which only mirror cover, joinEventStatus, startTime
 * and eventStatus. toString prints the same fourteen values, showing the event status by name.
 */
package app.events.db;

import app.chat.conversation.ChatMappingsKt;
import app.event.JoinEventStatus;
import app.format.FormatUtil;
import app.location.Location2;
import text.StringUtils;
import app.db.MessageFieldAppender;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import enums.ActionType;
import kotlin.jvm.internal.Intrinsics;

/** Event entity used for internal storage */
public final class EventDbEntity {
    public final long id;
    public final long creatorId;
    public final Avatar cover;
    public final String title;
    public final String url;
    public final String urlTitle;
    public final String streamingUrl;
    public final String streamingUrlTitle;
    public final String description;
    public final long startTime;
    public final long endTime;
    public final Location2 location;
    public final int eventStatus;
    public final JoinEventStatus joinEventStatus;

    /** The event under the names the chat item mapping (MessageItemMapper) reads it by. */
    public final Avatar avatar;
    /**
     * joinStatus, startMillis and accessLevel repeat joinEventStatus, startTime and eventStatus
     * under other names. Being final and set once, they can never drift from the originals.
     */
    public final JoinEventStatus joinStatus;
    public final long startMillis;
    public final int accessLevel;

    public EventDbEntity(long id, long creatorId, Avatar cover, String title, String url, String urlTitle,
            String streamingUrl, String streamingUrlTitle, String description, long startTime, long endTime,
            Location2 location, int eventStatus, JoinEventStatus joinEventStatus) {
        this.id = id;
        this.creatorId = creatorId;
        this.cover = cover;
        this.title = title;
        this.url = url;
        this.urlTitle = urlTitle;
        this.streamingUrl = streamingUrl;
        this.streamingUrlTitle = streamingUrlTitle;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.eventStatus = eventStatus;
        this.joinEventStatus = joinEventStatus;
        // Aliases are assigned after the primary fields. A new column that needs an alias must be
        // assigned in both places.
        this.avatar = cover;
        this.joinStatus = joinEventStatus;
        this.startMillis = startTime;
        this.accessLevel = eventStatus;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to int as (int)(v ^ v >>> 32): id 5 gives 5, and id 2^32 gives 1.
        // Each step then multiplies by 31. cover is dereferenced directly, so hashCode throws on a
        // null cover even though equals accepts one.
        int result = (cover.hashCode() + ((int) (id ^ id >>> 32) * 31 + (int) (creatorId ^ creatorId >>> 32)) * 31) * 31;
        // Hashing of title is delegated to StringUtils.hash, with the running result and
        // multiplier 31.
        result = StringUtils.hash(title, result, 31);
        // Optional strings add 0 when null, which matches equals treating two nulls as equal.
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + (urlTitle == null ? 0 : urlTitle.hashCode())) * 31;
        result = (result + (streamingUrl == null ? 0 : streamingUrl.hashCode())) * 31;
        result = (result + (streamingUrlTitle == null ? 0 : streamingUrlTitle.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        // endTime >>> 32 ^ endTime gives the same value as endTime ^ endTime >>> 32 because XOR is
        // commutative.
        result = (((result + (int) (startTime ^ startTime >>> 32)) * 31 + (int) (endTime >>> 32 ^ endTime)) * 31
                + (location != null ? location.hashCode() : 0)) * 31;
        // eventStatus is hashed through ActionType.hashOf rather than by its raw int.
        result = (ActionType.hashOf(eventStatus) + result) * 31;
        // joinEventStatus is dereferenced, so it must be non-null for hashCode to succeed.
        return joinEventStatus.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = FormatUtil.newBuilder("EventDbEntity(id=", id, ", creatorId=");
        builder.append(creatorId);
        builder.append(", cover=");
        builder.append(cover);
        MessageFieldAppender.append(builder, ", title=", title, ", url=", url);
        MessageFieldAppender.append(builder, ", urlTitle=", urlTitle, ", streamingUrl=", streamingUrl);
        MessageFieldAppender.append(builder, ", streamingUrlTitle=", streamingUrlTitle, ", description=", description);
        StringUtils.append(builder, ", startTime=", startTime, ", endTime=");
        // eventStatus is printed through ChatMappingsKt.eventStatusName rather than as the int.
        return builder.append(endTime).append(", location=").append(location).append(", eventStatus=")
                .append(ChatMappingsKt.eventStatusName(eventStatus)).append(", joinEventStatus=")
                .append(joinEventStatus).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventDbEntity)) {
            return false;
        }
        EventDbEntity entity = (EventDbEntity) other;
        if (id != entity.id) {
            return false;
        }
        if (creatorId != entity.creatorId) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so null covers, strings and locations compare without
        // throwing.
        if (!Intrinsics.areEqual(cover, entity.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, entity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlTitle, entity.urlTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamingUrl, entity.streamingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamingUrlTitle, entity.streamingUrlTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, entity.description)) {
            return false;
        }
        if (startTime != entity.startTime) {
            return false;
        }
        if (endTime != entity.endTime) {
            return false;
        }
        if (!Intrinsics.areEqual(location, entity.location)) {
            return false;
        }
        if (eventStatus != entity.eventStatus) {
            return false;
        }
        // joinEventStatus is compared with ==, that is, by identity.
        return joinEventStatus == entity.joinEventStatus;
    }
}
