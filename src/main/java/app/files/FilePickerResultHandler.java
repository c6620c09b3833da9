/*
 * Receives an activity result and routes it by mode. Mode 0 treats the result as the camera's
 * Boolean outcome for picker.photoFile; any other mode treats it as a picked Uri and hands it to
 * FilePicker.handlePickedUri. On a successful capture the photo is rotated in place to match its
 * EXIF orientation, and then its path is reported through picker.resultCallback. Failures are
 * reported through the same callback as an Error, and when the capture fails or there is no photo
 * file, no callback is made.
 */
package app.files;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import o.chappme.chapp.android.utils.file.FilePicker;

import image.BitmapCompressor;

import image.ExifOrientation;

import androidx.exifinterface.media.ExifInterface;

public final class FilePickerResultHandler implements ActivityResultCallback<Object> {
    public final int mode;
    public final FilePicker picker;

    public FilePickerResultHandler(FilePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    // Handler for the result of either the camera (mode 0) or the file picker
    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0: {
                Boolean success = (Boolean) result;
                if (success) {

                    if (this.picker.photoFile != null) {
                        try {
                            // Rotate the bitmap if needed
                            String filePath =
                                this.picker.photoFile.getAbsolutePath();

                            // A missing orientation tag yields 0, which is passed on unchanged to
                            // ExifOrientation.orientationToDegrees.
                            int orientation =
                                new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            int degrees = ExifOrientation.orientationToDegrees(orientation);
                            String file =
                                this.picker.photoFile.getAbsolutePath();
                            // The rotation rewrites the file at this path, so the Success carries
                            // the same path the camera wrote to.
                            BitmapCompressor.applyRotation(degrees, file);

                            this.picker.resultCallback.invoke(
                                new FilePicker.Result.Success(1, file));

                        } catch (Exception e) {
                            e.printStackTrace();

                            // An exception with a null message still produces an Error with a
                            // fixed fallback text, so the callback always gets a non-null message.
                            this.picker.resultCallback.invoke(
                                new FilePicker.Result.Error(e.getMessage()
                                                            != null
                                                                ? e.getMessage(): "Error while picking photo")
                            );
                        }
                    }
                }
                return;
            }
            default:
                // The cast assumes that non-zero modes were registered with a contract whose
                // result is a Uri; any other type throws ClassCastException here.
                FilePicker.handlePickedUri(this.picker, (Uri) result);
                return;
        }
    }
}
