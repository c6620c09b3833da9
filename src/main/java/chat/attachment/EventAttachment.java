/*
 * Holds a chat event as an immutable value with value equality: ids, cover avatar, title,
 * description, start and end times, an optional link, streaming link and location, and a status
 * code. Companion.fromProto is the path in from the wire. It reads a ContentProto, turns unset
 * link, streaming and location messages into nulls, and picks the status from
 * ActionType.values(2). It then passes everything to the constructor, which rejects a null cover
 * or title. equals and hashCode cover every field, so two events built from equal protos compare
 * equal.
 */
package chat.attachment;

import app.chat.conversation.ChatMappingsKt;
import app.data.entity.EntityHelper;
import app.messages.ContentProto;
import app.messages.Identity;
import app.messages.LinkPreviewProto;
import app.messages.PreviewProto;
import enums.ActionType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class EventAttachment implements Attachment {
    public static final Companion Companion = new Companion();

    /** Companion.fromProto, as Kotlin callers ask the class itself for it. */
    public static EventAttachment fromProto(ContentProto contentProto) {
        return Companion.fromProto(contentProto);
    }

    public final long id;
    public final long creatorId;

    /**
     * Never null: the constructor checks it, and fromProto builds it from the default Identity
     * when the proto has no cover.
     */
    public final Avatar cover;

    public final String title;
    public final String description;
    public final long startTime;
    public final long endTime;

    /**
     * link and linkForStreaming are null when fromProto finds the proto's message absent or equal
     * to its default instance; location follows the same rule.
     */
    public final LinkAttachment link;
    public final LinkAttachment linkForStreaming;

    public final LocationEventAttachment location;

    /**
     * A status code taken from ActionType.values(2) in fromProto; hashCode uses its
     * ActionType.ordinal, and toString prints it through ChatMappingsKt.legacyStatusName.
     */
    public final int eventStatus;

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XORing its high and low halves; for example, id
        // 0x100000002 gives 1 ^ 2 = 3.
        int idHash = (int) (this.id ^ (this.id >>> 32));
        int creatorIdHash = (int) (this.creatorId ^ (this.creatorId >>> 32));
        Avatar avatar = this.cover;
        // cover is hashed without a null check, which holds because the constructor rejects a null
        // cover; title is folded in through StringUtils.hash with the running sum as seed.
        int hashCode = StringUtils.hash(this.title, (avatar.hashCode() + ((idHash * 31) + creatorIdHash) * 31) * 31, 31);
        String str = this.description;
        // Nullable fields add 0 when null, matching equals, where two nulls count as equal.
        int descriptionHash = str == null ? 0 : str.hashCode();
        int startTimeHash = (int) (this.startTime ^ (this.startTime >>> 32));
        int endTimeHash = (int) (this.endTime ^ (this.endTime >>> 32));
        LinkAttachment linkAttachment = this.link;
        int linkHash = linkAttachment == null ? 0 : linkAttachment.hashCode();
        LinkAttachment streamingAttachment = this.linkForStreaming;
        int streamingHash = streamingAttachment == null ? 0 : streamingAttachment.hashCode();
        LocationEventAttachment locationEventAttachment = this.location;
        int locationHash = locationEventAttachment != null ? locationEventAttachment.hashCode() : 0;
        // The status enters as its ActionType ordinal rather than the raw code, added last to the
        // 31-based running sum.
        return ActionType.ordinal(this.eventStatus) + (((((((hashCode + descriptionHash) * 31 + startTimeHash) * 31 + endTimeHash) * 31 + linkHash) * 31 + streamingHash) * 31 + locationHash) * 31);
    }

    @Override
    public final String toString() {
        return "EventAttachment(id=" + this.id + ", creatorId=" + this.creatorId + ", cover=" + this.cover + ", title=" + this.title + ", description=" + this.description + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", link=" + this.link + ", linkForStreaming=" + this.linkForStreaming + ", location=" + this.location + ", eventStatus=" + ChatMappingsKt.legacyStatusName(this.eventStatus) + ")";
    }

    public EventAttachment(long id, long creatorId, Avatar cover, String title, String description, long startTime, long endTime, LinkAttachment link, LinkAttachment linkForStreaming, LocationEventAttachment location, int eventStatus) {
        // Only cover and title are null-checked; description, both links and location may be null.
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(title, "title");
        EntityHelper.requireNonZero(eventStatus, "eventStatus");
        this.id = id;
        this.creatorId = creatorId;
        this.cover = cover;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.link = link;
        this.linkForStreaming = linkForStreaming;
        this.location = location;
        this.eventStatus = eventStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventAttachment)) {
            return false;
        }
        EventAttachment eventAttachment = (EventAttachment) obj;
        // Compares the fields in declaration order and stops at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal, so events that both lack a link or
        // location still match.
        return this.id == eventAttachment.id && this.creatorId == eventAttachment.creatorId && Intrinsics.areEqual(this.cover, eventAttachment.cover) && Intrinsics.areEqual(this.title, eventAttachment.title) && Intrinsics.areEqual(this.description, eventAttachment.description) && this.startTime == eventAttachment.startTime && this.endTime == eventAttachment.endTime && Intrinsics.areEqual(this.link, eventAttachment.link) && Intrinsics.areEqual(this.linkForStreaming, eventAttachment.linkForStreaming) && Intrinsics.areEqual(this.location, eventAttachment.location) && this.eventStatus == eventAttachment.eventStatus;
    }

    public static final class Companion {
        public static EventAttachment fromProto(ContentProto contentProto) {
            long id = contentProto.id;
            long creatorId = contentProto.creatorId;
            String title = contentProto.title;
            String description = contentProto.description;
            long startTime = contentProto.startTime;
            long endTime = contentProto.endTime;
            Identity identity = contentProto.cover;
            // A missing cover falls back to Identity.DEFAULT_INSTANCE, so the Avatar gets the
            // default key and blur hash instead of a null dereference.
            String avatarKey = (identity == null ? Identity.DEFAULT_INSTANCE : identity).key;
            String avatarBlurHash = (identity == null ? Identity.DEFAULT_INSTANCE : identity).blurHash;
            Avatar cover = new Avatar(avatarKey, avatarBlurHash);

            // A message equal to its default instance means the field is not set.
            LinkAttachment linkAttachment = null;
            PreviewProto previewProto = contentProto.link;
            if (previewProto == null) {
                previewProto = PreviewProto.DEFAULT_INSTANCE;
            }
            // A link that is present on the wire but equal to the default message is treated as
            // absent too, and leaves linkAttachment null.
            if (!Intrinsics.areEqual(previewProto, previewProto.getDefaultInstanceForType())) {
                PreviewProto previewProto2 = contentProto.link;
                if (previewProto2 == null) {
                    previewProto2 = PreviewProto.DEFAULT_INSTANCE;
                }
                Intrinsics.checkNotNullExpressionValue(previewProto2, "protoEvent.link");
                linkAttachment = new LinkAttachment(previewProto2.url, previewProto2.title);
            }

            LinkAttachment streamingAttachment = null;
            PreviewProto previewProto3 = contentProto.streamingUrl;
            if (previewProto3 == null) {
                previewProto3 = PreviewProto.DEFAULT_INSTANCE;
            }
            if (!Intrinsics.areEqual(previewProto3, previewProto3.getDefaultInstanceForType())) {
                PreviewProto previewProto4 = contentProto.streamingUrl;
                if (previewProto4 == null) {
                    previewProto4 = PreviewProto.DEFAULT_INSTANCE;
                }
                Intrinsics.checkNotNullExpressionValue(previewProto4, "protoEvent.streamingUrl");
                streamingAttachment = new LinkAttachment(previewProto4.url, previewProto4.title);
            }

            LocationEventAttachment locationEventAttachment = null;
            LinkPreviewProto linkPreviewProto = contentProto.location;
            if (linkPreviewProto == null) {
                linkPreviewProto = LinkPreviewProto.DEFAULT_INSTANCE;
            }
            // Copies address, name, latitude and longitude into a LocationEventAttachment only
            // when the location differs from its default.
            if (!Intrinsics.areEqual(linkPreviewProto, linkPreviewProto.getDefaultInstanceForType())) {
                LinkPreviewProto linkPreviewProto2 = contentProto.location;
                if (linkPreviewProto2 == null) {
                    linkPreviewProto2 = LinkPreviewProto.DEFAULT_INSTANCE;
                }
                locationEventAttachment = new LocationEventAttachment(linkPreviewProto2.address, linkPreviewProto2.name, linkPreviewProto2.latitude, linkPreviewProto2.longitude);
            }

            // Proto status 0 and 1 map to the first two values; anything else maps to ordinal 3.
            int status = 2;
            int[] statusValues = ActionType.values(2);
            int protoStatus = contentProto.status;
            // status acts as a selector: 1 for proto 0, it stays 2 for proto 1, and 0 marks any
            // other value.
            if (protoStatus != 0) {
                if (protoStatus != 1) {
                    status = 0;
                }
            } else {
                status = 1;
            }
            // The marker 0 is swapped for 3 before ActionType.ordinal. Proto status 5 therefore
            // reads statusValues[ActionType.ordinal(3)], and proto 0 reads
            // statusValues[ActionType.ordinal(1)].
            int eventStatus = statusValues[ActionType.ordinal(status == 0 ? 3 : status)];
            // A null proto title fails here, with a message naming title, before the constructor
            // is reached.
            Intrinsics.checkNotNullExpressionValue(title, "title");
            return new EventAttachment(id, creatorId, cover, title, description, startTime, endTime, linkAttachment, streamingAttachment, locationEventAttachment, eventStatus);
        }
    }
}
