/*
 * Holds one required description string for display. The constructor throws on null, so equality
 * and hashCode can use the string directly. The hash equals the string's own hashCode and is also
 * the diff key, while the item id is the constant "1" for every instance.
 */
package ui.entity;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * DescriptionUiEntity
 *
 **/
public final class DescriptionUiEntity implements UiEntity {
    public final String description;

    @Override
    public final String toString() {
        return StringUtils.concat("DescriptionUiEntity(description=", description, ")");
    }

    public DescriptionUiEntity(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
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
        if (!(o instanceof DescriptionUiEntity)) {
            return false;
        }
        DescriptionUiEntity other = (DescriptionUiEntity) o;
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getItemId() {
        return "1";
    }

    @Override
    public final int hashCode() {
        return description.hashCode();
    }
}
