/*
 * View action carrying a non-null subtitle string, with equality and hashing based on that string
 * alone.
 */
package app.chat.conversation;

import app.ui3.ViewAction;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleTextAction implements ViewAction {
    public final String subtitleText;

    @Override
    public final String toString() {
        // Produces SubTitleTextAction(subtitleText=...) with the text placed between the two fixed
        // parts.
        return StringUtils.concat("SubTitleTextAction(subtitleText=", this.subtitleText, ")");
    }

    /** The text under the name the view model's reducer reads. */
    public final String getText() {
        return this.subtitleText;
    }

    public SubtitleTextAction(String subtitleText) {
        // Null text is rejected here, so getText, equals and hashCode never see null.
        Intrinsics.checkNotNullParameter(subtitleText, "subtitleText");
        this.subtitleText = subtitleText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleTextAction)) {
            return false;
        }
        SubtitleTextAction that = (SubtitleTextAction) other;
        if (!Intrinsics.areEqual(this.subtitleText, that.subtitleText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.subtitleText.hashCode();
    }
}
