/*
 * Updates the cover area of the create-event form whenever the observed cover data changes. It
 * shows or hides the delete button and switches the add/edit label depending on whether any cover
 * source exists. It then asks Glide to load that source into the cover image, using the fragment's
 * transformation and a placeholder drawable.
 */
package ui.events.create;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import o.chappme.chapp.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class CoverImageObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public CoverImageObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        CreateEventsViewModel.CoverData coverData = (CreateEventsViewModel.CoverData) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        // A cover counts as present if either the remote URL or the local photo path is set.
        boolean noCover = coverData.getImageUrl() == null && coverData.getPhotoPath() == null;
        View createEventDeletePhotoIv = createEventFragment.getBinding().deletePhoto;
        Intrinsics.checkNotNullExpressionValue(createEventDeletePhotoIv, "binding.createEventDeletePhotoIv");
        // noCover ^ true equals !noCover, so the delete button is visible (0) only when a cover
        // exists and gone (8) otherwise.
        createEventDeletePhotoIv.setVisibility(noCover ^ true ? 0 : 8);
        createEventFragment.getBinding().coverText.setText(createEventFragment.getString(noCover ? R.string.add_cover : R.string.edit_cover));
        RequestManager requestManager = Glide.with(createEventFragment);
        String coverUrl = coverData.getImageUrl();
        // The URL wins over the photo path when both are set. Glide.with(fragment) ties the
        // request to that fragment's lifecycle.
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(coverUrl == null ? coverData.getPhotoPath() : coverUrl)
                .transform((com.bumptech.glide.load.MultiTransformation) createEventFragment.imageLoader.getValue()).placeholder(R.drawable.ic_photo_placeholder);
        requestBuilder.into(createEventFragment.getBinding().coverImage);
    }
}
