package app.ui2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/** Image helpers for the location snapshots of the message holders. */
public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    /** Shows the bitmap in the view with its corners rounded by radius pixels; a null bitmap shows nothing. */
    public static void setRoundedBitmap(ImageView view, Bitmap bitmap, int radius) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        drawable.setCornerRadius(radius);
        view.setImageDrawable(drawable);
    }
}
