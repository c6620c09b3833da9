package quote;

import chat.db.entity.QuoteDbEntity;
import chat.db.entity.QuoteFileDbEntity;
import chat.db.entity.QuoteLocationDbEntity;
import dbentity.ProfileShortDbEntity;

import java.util.Objects;

/**
 * A quote as a message row carries it: the quotes row (quote_message_id = the quoting message) with
 * what it points at, each read by its own key and null when there is none: the quoted author's
 * short profile (profileId = public_profiles.remoteId), the quoted message's state
 * (parentMessageId = messages.client_id), and the quoted file or location (quote_file and
 * quote_locations, keyed by the quoting message).
 */
public final class QuoteWithProfile {
    public final QuoteDbEntity quotedMessage;

    public final ProfileShortDbEntity profile;

    public final QuoteState state;

    public final QuoteFileDbEntity file;

    public final QuoteLocationDbEntity location;

    public QuoteWithProfile(QuoteDbEntity quotedMessage, ProfileShortDbEntity profile, QuoteState state,
                            QuoteFileDbEntity file, QuoteLocationDbEntity location) {
        this.quotedMessage = quotedMessage;
        this.profile = profile;
        this.state = state;
        this.file = file;
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuoteWithProfile)) {
            return false;
        }
        QuoteWithProfile that = (QuoteWithProfile) other;
        return Objects.equals(quotedMessage, that.quotedMessage) && Objects.equals(profile, that.profile)
                && Objects.equals(state, that.state) && Objects.equals(file, that.file)
                && Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(quotedMessage, profile, state, file, location);
    }

    @Override
    public String toString() {
        return "QuoteWithProfile(quotedMessage=" + quotedMessage + ", profile=" + profile + ", state=" + state
                + ", file=" + file + ", location=" + location + ")";
    }
}
