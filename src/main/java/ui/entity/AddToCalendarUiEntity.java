/*
 * Holds the data for an add-to-calendar item: a required title, an optional description and
 * location, and start and end times as longs. Equality compares all five fields and hashCode mixes
 * the same fields. The hash doubles as the diff key, so two entities with equal content get equal
 * keys.
 */
package ui.entity;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * AddToCalendarUiEntity
 *
 **/
public final class AddToCalendarUiEntity implements UiEntity {
    public final String title;
    public final String description;
    public final String location;
    public final long startTime;
    public final long endTime;

    @Override
    public final int hashCode() {
        // Fields are combined in the order title, description, location, start, end, and each step
        // multiplies by 31; a null location adds 0. Each long is folded to an int as its low half
        // XOR its high half, so startTime 1 adds 1 and startTime 4294967296 also adds 1.
        int result = title.hashCode() * 31;
        int withDescription = StringUtils.hash(this.description, result, 31);
        String location = this.location;
        int withLocation = (withDescription + (location == null ? 0 : location.hashCode())) * 31;
        long startTime = this.startTime;
        long endTime = this.endTime;
        return (withLocation + (int) (startTime ^ startTime >>> 32)) * 31 + (int) (endTime ^ endTime >>> 32);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String description = this.description;
        String location = this.location;
        long startTime = this.startTime;
        long endTime = this.endTime;
        return StringUtils.builder("AddToCalendarUiEntity(title=", title, ", description=", description, ", location=")
                .append(location).append(", startTime=").append(startTime).append(", endTime=").append(endTime)
                .append(")").toString();
    }

    /**
     * Only title is checked and throws when null; description and location may be null.
     */
    public AddToCalendarUiEntity(long startTime, long endTime, String title, String description, String location) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.description = description;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final int getDiffKey() {
        return hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddToCalendarUiEntity)) {
            return false;
        }
        AddToCalendarUiEntity other = (AddToCalendarUiEntity) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        return endTime == other.endTime;
    }

    @Override
    public final String getItemId() {
        // Every instance has the item id "1"; only the hash-based diff key reflects content.
        return "1";
    }
}
