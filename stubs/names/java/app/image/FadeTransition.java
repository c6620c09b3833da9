package app.image;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Stands for com.bumptech.glide.load.resource.bitmap.CenterCrop: the first transformation of a
 * holder's MultiTransformation, before the rounded corners.
 */
public final class FadeTransition extends CenterCrop {
}
