/*
 * Zero-argument function that builds the avatar photo crop, a circle crop followed by a center
 * crop, applied in that order; PersonAvatarImageView passes the shared INSTANCE to a lazy, so each
 * view builds one such transformation when it first loads a photo.
 */
package o.chappme.chapp.android.ui.widgets;

import com.bumptech.glide.load.MultiTransformation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class Transformations extends Lambda implements Function0 {
    public static final Transformations INSTANCE = new Transformations();

    public Transformations() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MultiTransformation<>(new CircleCrop(), new CenterCrop());
    }
}
