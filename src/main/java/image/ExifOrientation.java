package image;

import androidx.exifinterface.media.ExifInterface;

/**
 * The clockwise rotation, in degrees, that turns a photo upright from the value of its EXIF
 * orientation tag; any other value (normal, undefined, mirrored) needs none.
 */
public final class ExifOrientation {

    private ExifOrientation() {
    }

    public static int orientationToDegrees(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
