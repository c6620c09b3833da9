package app.transform;

import app.image.RoundedCornersTransform;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds the corners of a loaded image that cornerType selects: the same unboxed CornerType
 * (ordinal + 1) that app.image.RoundedCornersTransform reads, so 13 rounds all but the bottom
 * right, as the other images of one's own messages do.
 */
public final class CornerTransformation extends RoundedCornersTransformation {

    public CornerTransformation(int radius, int cornerType) {
        super(radius, 0, RoundedCornersTransform.cornerType(cornerType));
    }
}
