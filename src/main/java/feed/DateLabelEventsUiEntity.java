/*
 * A feed row carrying a date label's time text, with equality and hashing based on that text
 * alone.
 */
package feed;

import text.StringUtils;

import util.j_2;

public final class DateLabelEventsUiEntity implements FeedItem {
    public final String time;

    public DateLabelEventsUiEntity(String time) {
        this.time = time;
    }

    /**
     * Every date label reports id 1, so labels differ only by contentHash, which follows time; a
     * null time makes both hashCode and contentHash throw.
     */
    @Override // feed.FeedItem
    public long getItemId() {
        return 1L;
    }

    @Override // feed.FeedItem
    public int contentHash() {
        return hashCode();
    }

    public int hashCode() {
        return this.time.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateLabelEventsUiEntity)) {
            return false;
        }
        return j_2.a(this.time, ((DateLabelEventsUiEntity) obj).time);
    }

    public String toString() {
        return StringUtils.concat("DateLabelEventsUiEntity(time=", this.time, ")");
    }
}
