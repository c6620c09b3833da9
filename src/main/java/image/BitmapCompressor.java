package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a picked or captured photo upright: the image at a path is rotated by the degrees its EXIF
 * orientation gives and written back to the same file as a JPEG. The app provides one instance
 * (no state) to the file pickers; the work is done by the static members.
 */
public final class BitmapCompressor {

    /** JPEG quality of the rewritten file, on the 0-100 scale. */
    private static final int QUALITY = 100;

    /**
     * Rotates the image at {@code path} by {@code degrees} and saves it in place. Zero degrees, or a
     * file that is not an image, leaves the file as it is.
     */
    public static void applyRotation(int degrees, String path) throws IOException {
        if (degrees % 360 == 0) {
            return;
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            if (rotated != source) {
                rotated.recycle();
            }
            source.recycle();
        }
    }

    /** The same as {@link #applyRotation}, under the name the gallery pick uses. */
    public static void applyOrientation(int degrees, String path) throws IOException {
        applyRotation(degrees, path);
    }
}
