/*
 * Holds an optional cover image, given as a URL, a path, or neither. Equality and hashCode cover
 * both fields and treat null as a value, and the hash serves as the diff key.
 */
package ui.entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 * CoverUiEntity
 *
 **/
public final class CoverUiEntity implements UiEntity {
    public final String imageUrl;
    public final String imagePath;

    // Bits of defaultMask mark arguments that fall back to null
    public CoverUiEntity(String imageUrl, String imagePath, int defaultMask) {
        // Bit 1 forces the URL to null and bit 2 the path, whatever was passed. Mask 2 keeps the
        // URL and drops the path, and the no-argument constructor passes 3 to get both null.
        String url = (defaultMask & 1) != 0 ? null : imageUrl;
        String path = (defaultMask & 2) != 0 ? null : imagePath;
        this.imageUrl = url;
        this.imagePath = path;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("CoverUiEntity(imageUrl=", imageUrl, ", imagePath=", imagePath, ")");
    }

    public CoverUiEntity() {
        this(null, null, 3);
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
        if (!(o instanceof CoverUiEntity)) {
            return false;
        }
        CoverUiEntity other = (CoverUiEntity) o;
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(imagePath, other.imagePath)) {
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
        String imageUrl = this.imageUrl;
        // A null field adds 0, so a cover with both fields null hashes to 0.
        int result = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String imagePath = this.imagePath;
        return result + (imagePath != null ? imagePath.hashCode() : 0);
    }
}
