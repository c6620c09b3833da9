package app.transform;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds the corners of a loaded image that corners selects, a bit mask: 1 top left, 2 top right,
 * 4 bottom left, 8 bottom right (13 rounds all but the top right).
 */
public final class CornerTransformation extends RoundedCornersTransformation {
    private static final CornerType[] BY_MASK = {
            CornerType.ALL, CornerType.TOP_LEFT, CornerType.TOP_RIGHT, CornerType.TOP,
            CornerType.BOTTOM_LEFT, CornerType.LEFT, CornerType.DIAGONAL_FROM_TOP_RIGHT, CornerType.OTHER_BOTTOM_RIGHT,
            CornerType.BOTTOM_RIGHT, CornerType.DIAGONAL_FROM_TOP_LEFT, CornerType.RIGHT, CornerType.OTHER_BOTTOM_LEFT,
            CornerType.BOTTOM, CornerType.OTHER_TOP_RIGHT, CornerType.OTHER_TOP_LEFT, CornerType.ALL};

    public CornerTransformation(int radius, int corners) {
        super(radius, 0, BY_MASK[corners & 15]);
    }
}
