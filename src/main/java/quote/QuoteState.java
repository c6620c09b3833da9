package quote;

import java.util.Objects;

/**
 * The state of the message a quote points at (quotes.parentMessageId = messages.client_id): its
 * deleted flag. A quote whose message is gone has no state and counts as deleted.
 */
public final class QuoteState {
    public final String messageId;

    public final boolean deleted;

    public QuoteState(String messageId, boolean deleted) {
        this.messageId = messageId;
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuoteState)) {
            return false;
        }
        QuoteState that = (QuoteState) other;
        return deleted == that.deleted && Objects.equals(messageId, that.messageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, deleted);
    }

    @Override
    public String toString() {
        return "QuoteState(messageId=" + messageId + ", deleted=" + deleted + ")";
    }
}
