package app.image;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Stands for jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0, cornerType)
 * after the shrinker dropped the margin (always 0) and unboxed the CornerType to its ordinal + 1:
 * 1 is ALL, 12 OTHER_BOTTOM_LEFT, 13 OTHER_BOTTOM_RIGHT.
 */
public final class RoundedCornersTransform extends RoundedCornersTransformation {

    public RoundedCornersTransform(int radius, int cornerType) {
        super(radius, 0, cornerType(cornerType));
    }

    /** The CornerType that an unboxed value stands for (its ordinal + 1). */
    public static CornerType cornerType(int cornerType) {
        return CornerType.values()[cornerType - 1];
    }
}
