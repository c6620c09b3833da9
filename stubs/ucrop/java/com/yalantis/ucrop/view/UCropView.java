// Stand-in for the uCrop library (com.yalantis:ucrop), which is not served here: written from the
// app's calls, with only the members the app uses.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The crop widget the layouts hold: the movable image with the crop-area overlay on top of it,
 * both filling this view, so the two share one coordinate space.
 */
public class UCropView extends FrameLayout {
    private final GestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropImageView = new GestureCropImageView(context);
        overlayView = new OverlayView(context);
        addView(cropImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(overlayView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cropImageView.setOverlay(overlayView);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The overlay is laid out after the image, so its crop area is only known now.
        cropImageView.fitIfCropAreaChanged();
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }

    /** The part of the image inside the crop area, or null while no image is shown. */
    public Bitmap getCroppedBitmap() {
        return cropImageView.cropToBitmap();
    }
}
