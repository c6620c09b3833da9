/*
 * Holds a URL and an optional title as an immutable value and converts it to a PreviewProto.
 * EventAttachment.fromProto builds it from the same message type, so toProto is the reverse path.
 */
package chat.attachment;

import app.messages.PreviewProto;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class LinkAttachment {
    public static final Companion Companion = new Companion();

    public final String url;
    public final String title;

    // Builds the link message; the title is only set when present.
    public final PreviewProto toProto() {
        PreviewProto.Builder builder = (PreviewProto.Builder) PreviewProto.DEFAULT_INSTANCE.toBuilder();
        String url = this.url;
        // copyOnWrite must come before each write to builder.instance, so the builder stops
        // sharing the default instance before that instance is changed.
        builder.copyOnWrite();
        PreviewProto instance = (PreviewProto) builder.instance;
        instance.getClass();
        url.getClass();
        instance.url = url;
        String title = this.title;
        if (title != null) {
            builder.copyOnWrite();
            PreviewProto titledInstance = (PreviewProto) builder.instance;
            titledInstance.getClass();
            titledInstance.title = title;
        }
        return (PreviewProto) builder.build();
    }

    @Override
    public final int hashCode() {
        // A null title adds 0, so hashCode agrees with equals, which treats two null titles as
        // equal.
        int hashCode = this.url.hashCode() * 31;
        String str = this.title;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.concat("LinkEventAttachment(url=", this.url, ", title=", this.title, ")");
    }

    /**
     * Only url is checked; title may be null, and toProto then leaves the proto's title at its
     * default.
     */
    public LinkAttachment(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkAttachment)) {
            return false;
        }
        LinkAttachment linkAttachment = (LinkAttachment) obj;
        return Intrinsics.areEqual(this.url, linkAttachment.url) && Intrinsics.areEqual(this.title, linkAttachment.title);
    }

    public static final class Companion {
    }
}
