/*
 * Writes a Bitmap to a path as a JPEG at quality 100, unless a file already exists at that path,
 * in which case nothing is written. SaveBitmapParams carries the bitmap and the path, with value
 * equality over both. doWork opens a FileOutputStream, compresses into it, and closes it on both
 * success and failure, letting any exception propagate unwrapped.
 */
package app.conversation.domain;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.usecase2.UseCase;
import kotlin.io.CloseableKt;

public final class SaveBitmapUseCase extends UseCase {

    public static final class SaveBitmapParams {
        public final Bitmap bitmap;

        public final String filePath;

        public SaveBitmapParams(Bitmap bitmap, String filePath) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.bitmap = bitmap;
            this.filePath = filePath;
        }

        @Override
        public final String toString() {
            Bitmap bitmap = this.bitmap;
            String filePath = this.filePath;
            return "Params(bitmap=" + bitmap + ", filePath=" + filePath + ")";
        }

        @Override
        public final int hashCode() {
            // Bitmap does not override equals or hashCode, so two params match only when they hold
            // the same bitmap object, not the same pixels.
            int hash = this.bitmap.hashCode();
            hash = hash * 31 + this.filePath.hashCode();
            return hash;
        }

        @Override
        public final boolean equals(Object other) {
            compare: {
                if (this != other) {
                    if (other instanceof SaveBitmapParams) {
                        SaveBitmapParams that = (SaveBitmapParams)other;
                        if (Intrinsics.areEqual(this.bitmap, that.bitmap) && Intrinsics.areEqual(this.filePath, that.filePath)) {
                            break compare;
                        }
                    }

                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        try {
            SaveBitmapUseCase.SaveBitmapParams saveBitmapParams = (SaveBitmapUseCase.SaveBitmapParams)params;
            File file = new File(saveBitmapParams.filePath);
            // An existing file is left untouched even if it holds a different image, and the call
            // still returns Unit.
            if (!file.exists()) {
                // Opening the stream creates the file; a missing parent directory makes this throw
                // FileNotFoundException.
                FileOutputStream stream = new FileOutputStream(file.getAbsolutePath());

                try {
                    // The boolean that compress returns is not checked, so only an exception stops
                    // the call.
                    saveBitmapParams.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        // closeFinally closes the stream and adds any close failure to the
                        // original error as suppressed, so the compress error is the one thrown.
                        CloseableKt.closeFinally(stream, error);
                    }
                }

                // On success the stream is closed with no cause, so a failure while closing is
                // thrown by itself.
                CloseableKt.closeFinally(stream, null);
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
