/*
 * On every bind of a cover row, loads the item's image into the row's ImageView through
 * ImageBinder. The image is cropped to fill and rounded on all corners using the
 * cover_corner_radius dimension, and ic_placeholder_cover is passed as the last argument.
 */
package app.event.delegates;

import android.widget.ImageView;

import java.util.List;

import app.ui.AndroidUtils;
import app.image.ImageBinder;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemCoverEventBinding;
import ui.entity.CoverUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CoverEventBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CoverUiEntity, ListItemCoverEventBinding> holder;

    public CoverEventBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CoverUiEntity, ListItemCoverEventBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object list) {

        vf.j_2.f((List) list, "it");
        ImageView itemCoverImage = this.holder.getBinding().itemCoverImage;
        vf.j_2.e(itemCoverImage, "binding.itemCoverImage");
        // Only a null imageUrl falls back to imagePath; an empty imageUrl is passed on as it is.
        String imageUrl = holder.getItem().imageUrl;
        // MultiTransformation applies its parts in order, so CenterCrop sizes the bitmap first and
        // the corners are rounded on the cropped result; the 0 is the corner margin.
        ImageBinder.loadImage(itemCoverImage, imageUrl == null ? holder.getItem().imagePath : imageUrl, new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(AndroidUtils.getDimenPixelOffset(this.holder.getContext(), R.dimen.cover_corner_radius), 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL)), R.drawable.ic_placeholder_cover);

        return Unit.INSTANCE;
    }
}
