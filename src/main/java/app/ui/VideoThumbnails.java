/*
 * Wraps ThumbnailUtils.createVideoThumbnail, which declares IOException, so callers get a
 * thumbnail of the video file at the requested size without a throws clause.
 */
package app.ui;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Size;

import java.io.File;

public final class VideoThumbnails {
    public static Bitmap getVideoThumbnail(File file, Size size) {
        try {
            // A null CancellationSignal means the call cannot be cancelled.
            return ThumbnailUtils.createVideoThumbnail(file, size, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the checked IOException without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
