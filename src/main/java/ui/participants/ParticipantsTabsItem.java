/*
 * Value for the participant tabs row, holding the going, not-going and pending counts; equality
 * and hash cover all three counts.
 */
package ui.participants;

import text.StringUtils;

import text.StringUtils;

public final class ParticipantsTabsItem implements ListItem {
    public final int goingCount;
    public final int notGoingCount;
    public final int pendingCount;

    /**
     * Counts are stored as given; nothing checks that they are non-negative.
     */
    public ParticipantsTabsItem(int goingCount, int notGoingCount, int pendingCount) {
        this.goingCount = goingCount;
        this.notGoingCount = notGoingCount;
        this.pendingCount = pendingCount;
    }

    @Override
    public int contentHash() {
        return hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantsTabsItem)) {
            return false;
        }
        ParticipantsTabsItem participantsTabsItem = (ParticipantsTabsItem) obj;
        if (this.goingCount != participantsTabsItem.goingCount) {
            return false;
        }
        if (this.notGoingCount != participantsTabsItem.notGoingCount) {
            return false;
        }
        if (this.pendingCount != participantsTabsItem.pendingCount) {
            return false;
        }
        return true;
    }

    @Override
    public long getItemId() {
        // The id is constant for every instance, so it never depends on the counts; only
        // contentHash changes.
        return 1;
    }

    @Override
    public int hashCode() {
        // Example: counts 2, 1 and 3 give (2 * 31 + 1) * 31 + 3 = 1956.
        return (((this.goingCount * 31) + this.notGoingCount) * 31) + this.pendingCount;
    }

    @Override
    public String toString() {
        int going = this.goingCount;
        int notGoing = this.notGoingCount;
        int pending = this.pendingCount;
        // The output lists the three counts in field order under the label
        // TabsParticipantsGroupUiEntity.
        return StringUtils.finish(StringUtils.builder("TabsParticipantsGroupUiEntity(goingCount=", going, ", notGoingCount=", notGoing, ", pendingCount="), pending, ")");
    }
}
