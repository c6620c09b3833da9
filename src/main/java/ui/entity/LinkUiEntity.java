/*
 * Holds a link row: an icon resource id, a required URL and an optional title. Unlike the other
 * entities here, its item id is the URL itself, so two links have different ids whenever their
 * URLs differ. Equality and the hash-based diff key cover all three fields.
 */
package ui.entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 * LinkUiEntity
 *
 **/
public final class LinkUiEntity implements UiEntity {
    public final int iconRes;
    public final String url;
    public final String title;

    @Override
    public final int hashCode() {
        // Mixes in iconRes, then url, then title, multiplying by 31 between steps; a null title
        // adds 0.
        int result = iconRes * 31;
        int withUrl = StringUtils.hash(this.url, result, 31);
        String title = this.title;
        return withUrl + (title == null ? 0 : title.hashCode());
    }

    @Override
    public final String toString() {
        int iconRes = this.iconRes;
        String url = this.url;
        String title = this.title;
        return StringUtils.finish(new StringBuilder().append("LinkUiEntity(iconRes=").append(iconRes).append(", url=")
                .append(url).append(", title="), title, "");
    }

    /**
     * Only url is checked and throws on null; title may be null.
     */
    public LinkUiEntity(int iconRes, String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.iconRes = iconRes;
        this.url = url;
        this.title = title;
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
        if (!(o instanceof LinkUiEntity)) {
            return false;
        }
        LinkUiEntity other = (LinkUiEntity) o;
        if (iconRes != other.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getItemId() {
        return url;
    }
}
