/*
 * Immutable value for one participant row: id, names, join status and avatar. getItemId returns
 * the participant id, so a row keeps its identity while its content changes. contentHash reuses
 * hashCode, which mixes in every field, so a change in any field normally gives a different hash.
 */
package ui.participants;

import text.StringUtils;

import app.event.JoinEventStatus;

import o.chappme.chapp.android.data.entity.accounts.Avatar;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantItem implements ListItem {
    public final Avatar avatar;
    public final String firstName;
    public final JoinEventStatus joinEventStatus;
    public final String lastName;
    public final long participantId;

    /**
     * firstName and joinEventStatus must be non-null; lastName and avatar may be null.
     */
    public ParticipantItem(long id, String firstName, String lastName, JoinEventStatus joinEventStatus, Avatar avatar) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(joinEventStatus, "joinEventStatus");
        this.participantId = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.joinEventStatus = joinEventStatus;
        this.avatar = avatar;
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
        if (!(obj instanceof ParticipantItem)) {
            return false;
        }
        ParticipantItem participantItem = (ParticipantItem) obj;
        if (this.participantId != participantItem.participantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, participantItem.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, participantItem.lastName)) {
            return false;
        }
        // Join status is compared by identity, not by equals.
        if (this.joinEventStatus != participantItem.joinEventStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, participantItem.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public long getItemId() {
        return this.participantId;
    }

    @Override
    public int hashCode() {
        long id = this.participantId;
        // Starts from the id folded to 32 bits as Long.hashCode does, multiplies it by 31, then
        // passes it with firstName and 31 to StringUtils.hash.
        int b = StringUtils.hash(this.firstName, (((int) (id ^ (id >>> 32))) * 31) + 0, 31);
        String lastName = this.lastName;
        // Each further field is added and the sum multiplied by 31; a null lastName or avatar adds
        // 0.
        int hashCode = (((b + (lastName == null ? 0 : lastName.hashCode())) * 31) + this.joinEventStatus.hashCode()) * 31;
        Avatar avatar = this.avatar;
        return hashCode + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    public String toString() {
        long id = this.participantId;
        String firstName = this.firstName;
        String lastName = this.lastName;
        JoinEventStatus joinEventStatus = this.joinEventStatus;
        Avatar avatar = this.avatar;
        // The text is labeled ParticipantUiEntity and prints participantId under the key id.
        return "ParticipantUiEntity(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", joinEventStatus=" + joinEventStatus + ", avatar=" + avatar + ")";
    }
}
