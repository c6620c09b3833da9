package app.sharing;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Title row in the sharing list. Rows with the same text are equal and share a hash.
 */
public final class SharingTitleEntity implements ListItem {
    public final String text;

    public SharingTitleEntity(String text) {
        // Null text is refused here, so hashCode can call text.hashCode() directly.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SharingTitleEntity)) {
            return false;
        }

        SharingTitleEntity that = (SharingTitleEntity) other;
        if (!Intrinsics.areEqual(text, that.text)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return ((text.hashCode()));
    }

    public final String toString() {
        return StringUtils.concat("SharingTitleUiEntity(text=", text, ")");
    }
}
