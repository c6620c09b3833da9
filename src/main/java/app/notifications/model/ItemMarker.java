package app.notifications.model;

/**
 * The date label row of the notifications list: the start of a day in milliseconds. The diff
 * callback reads it as date, the label delegate as timestamp.
 */
public final class ItemMarker implements ListEntry {
    public final long date;
    public final long timestamp;

    public ItemMarker(long date) {
        this.date = date;
        this.timestamp = date;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemMarker && ((ItemMarker) other).date == date;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(date);
    }

    @Override
    public String toString() {
        return "ItemMarker(date=" + date + ")";
    }
}
