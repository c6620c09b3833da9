package app.quote;

import dbentity.ProfileShortDbEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The message a reply quotes: the quote row's id, the quoted message's id (parentMessageId), its
 * time, its author (null when unknown), its text and an optional attachment. Value equality over
 * all six fields, as MessageContent compares its quote.
 */
public final class Quote {
    public final String id;
    public final String parentMessageId;
    public final long timestamp;
    public final ProfileShortDbEntity author;
    public final String text;
    public final QuoteAttachment attachment;
    public static final Companion Companion = new Companion();

    public Quote(String id, String parentMessageId, long timestamp, ProfileShortDbEntity author, String text, QuoteAttachment attachment) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(parentMessageId, "parentMessageId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.parentMessageId = parentMessageId;
        this.timestamp = timestamp;
        this.author = author;
        this.text = text;
        this.attachment = attachment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quote)) {
            return false;
        }
        Quote quote = (Quote) o;
        return Intrinsics.areEqual(id, quote.id) && Intrinsics.areEqual(parentMessageId, quote.parentMessageId)
                && timestamp == quote.timestamp && Intrinsics.areEqual(author, quote.author)
                && Intrinsics.areEqual(text, quote.text) && Intrinsics.areEqual(attachment, quote.attachment);
    }

    @Override
    public int hashCode() {
        int hashCode = id.hashCode() * 31 + parentMessageId.hashCode();
        hashCode = hashCode * 31 + Long.hashCode(timestamp);
        hashCode = hashCode * 31 + (author == null ? 0 : author.hashCode());
        hashCode = hashCode * 31 + text.hashCode();
        return hashCode * 31 + (attachment == null ? 0 : attachment.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Quote(id=").append(id).append(", parentMessageId=").append(parentMessageId).append(", timestamp=").append(timestamp).append(", author=").append(author).append(", text=").append(text).append(", attachment=").append(attachment).append(")").toString();
    }

    public static final class Companion {
        /**
         * The quote attachment kinds MessageCipher reads (file, location, none, by ordinal) mapped
         * to its branches: 1 file, 2 location, 0 none.
         */
        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0 = {1, 2, 0};

            private WhenMappings() {
            }
        }
    }
}
