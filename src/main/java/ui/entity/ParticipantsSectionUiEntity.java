/*
 * Holds an event's participants section: the chosen join status, the participant list and whether
 * a show-more control applies. The static copy builds a new section from an existing one, choosing
 * each field from the source or a default through a bit mask. Equality and hashCode cover all
 * three fields, and the hash is the diff key.
 */
package ui.entity;

import app.event.JoinEventStatus;
import text.StringUtils;
import java.util.List;
import ui.participants.ParticipantItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * ParticipantsSectionUiEntity
 *
 **/
public final class ParticipantsSectionUiEntity implements UiEntity {
    public static final Companion Companion = new Companion();
    public final JoinEventStatus selectedEventStatus;
    public final List<ParticipantItem> listOfParticipants;
    public final boolean showMoreItems;

    @Override
    public final String toString() {
        JoinEventStatus selectedEventStatus = this.selectedEventStatus;
        List<ParticipantItem> listOfParticipants = this.listOfParticipants;
        boolean showMoreItems = this.showMoreItems;
        return StringUtils.finish(new StringBuilder().append("ParticipantsSectionUiEntity(selectedEventStatus=")
                .append(selectedEventStatus).append(", listOfParticipants=").append(listOfParticipants)
                .append(", showMoreItems="), showMoreItems, ")");
    }

    public ParticipantsSectionUiEntity(JoinEventStatus selectedEventStatus, List<ParticipantItem> listOfParticipants,
            boolean showMoreItems) {
        Intrinsics.checkNotNullParameter(selectedEventStatus, "selectedEventStatus");
        this.selectedEventStatus = selectedEventStatus;
        // The list is stored without a null check, but hashCode calls
        // listOfParticipants.hashCode() directly, so a null list makes hashCode and getDiffKey
        // throw.
        this.listOfParticipants = listOfParticipants;
        this.showMoreItems = showMoreItems;
    }

    // Copies the entity; bits of mask mark the fields taken from the source
    public static ParticipantsSectionUiEntity copy(ParticipantsSectionUiEntity source, JoinEventStatus status, int mask) {
        // Bit 1 takes the status from source, bit 2 the list and bit 4 the flag; a clear bit keeps
        // the passed status, a null list or false. Mask 6 with a new status keeps the source list
        // and flag and swaps in the new status. A clear bit 2 leaves the list null, and the check
        // below then throws.
        if ((mask & 1) != 0) {
            status = source.selectedEventStatus;
        }
        List<ParticipantItem> listOfParticipants;
        if ((mask & 2) != 0) {
            listOfParticipants = source.listOfParticipants;
        } else {
            listOfParticipants = null;
        }
        boolean showMoreItems = (mask & 4) != 0 ? source.showMoreItems : false;
        Intrinsics.checkNotNullParameter(status, "selectedEventStatus");
        Intrinsics.checkNotNullParameter(listOfParticipants, "listOfParticipants");
        return new ParticipantsSectionUiEntity(status, listOfParticipants, showMoreItems);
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
        if (!(o instanceof ParticipantsSectionUiEntity)) {
            return false;
        }
        ParticipantsSectionUiEntity other = (ParticipantsSectionUiEntity) o;
        // Statuses are compared by reference rather than with equals.
        if (selectedEventStatus != other.selectedEventStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(listOfParticipants, other.listOfParticipants)) {
            return false;
        }
        return showMoreItems == other.showMoreItems;
    }

    @Override
    public final String getItemId() {
        return "1";
    }

    @Override
    public final int hashCode() {
        int result = selectedEventStatus.hashCode() * 31;
        // List hashCode and the areEqual check in equals follow the List contract, so both element
        // order and element equality matter.
        int withParticipants = (listOfParticipants.hashCode() + result) * 31;
        int showMore = this.showMoreItems ? 1 : 0;
        // The boolean adds 1 when true and 0 when false.
        return withParticipants + (showMore != 0 ? 1 : showMore);
    }

    public static final class Companion {}
}
