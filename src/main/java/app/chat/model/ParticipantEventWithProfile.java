/*
 * Pairs a participant row with that participant's profile, which may be absent, as a value
 * compared and hashed over both.
 */
package app.chat.model;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dbentity.ProfileDbEntity;
import app.events.db.ParticipantDbEntity;
import util.j_2;

public final class ParticipantEventWithProfile {
    @NonNull
    public final ParticipantDbEntity participantDbEntity;
    @Nullable
    public final ProfileDbEntity profile;
    /** participantDbEntity, under the name the event summary steps read it by. */
    public final ParticipantDbEntity participant;

    /**
     * Only the participant row is passed to j_2.f, and the profile may be null. participant is the
     * same reference as participantDbEntity.
     */
    public ParticipantEventWithProfile(@NonNull final ParticipantDbEntity participantDbEntity,
                                       @Nullable final ProfileDbEntity profile) {
        j_2.f(participantDbEntity, "participantDbEntity");
        this.participantDbEntity = participantDbEntity;
        this.profile = profile;
        this.participant = participantDbEntity;
    }

    /**
     * participant is not compared separately, since it is the same object as participantDbEntity.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof ParticipantEventWithProfile)) {
            return false;
        } else {
            ParticipantEventWithProfile that = (ParticipantEventWithProfile)obj;
            if(!j_2.a(this.participantDbEntity, that.participantDbEntity)) {
                return false;
            } else if(!j_2.a(this.profile, that.profile)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Participant hash times 31 plus profile hash, where a null profile adds 0. A row hash of 9
     * with no profile gives 279.
     */
    public int hashCode() {
        int result = this.participantDbEntity.hashCode();
        result = result * 31 + Objects.hashCode(this.profile);
        return result;
    }

    /**
     * Prints the row and profile only. The participant alias would repeat the row.
     */
    public String toString() {
        return "ParticipantEventWithProfile(participantDbEntity=" + this.participantDbEntity + ", profile=" + this.profile + ")";
    }
}
