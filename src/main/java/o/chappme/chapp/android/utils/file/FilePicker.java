/*
 * Copies what the camera, the gallery or a picker returns into files from fileFactory, and reports
 * each outcome to resultCallback as a Result. register, called by init and tagged for ON_CREATE,
 * stores four launchers from the registry, and each of their callbacks ends in onPicked. onPicked
 * reads the MIME type and turns it into a file type. It sends images to copyImageToCache, which
 * also rotates the copy by its EXIF orientation, and every other type to copyFileToCache. The
 * launchers stay null until register runs, so it must come before launchCamera or launchGallery.
 */
package o.chappme.chapp.android.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

import chat.attachment.AttachmentUtils;

import mime.AttachmentHelper;

import enums.ActionType;

import image.BitmapCompressor;
import image.ExifOrientation;

import app.files.FileStore;

import app.utils.MediaUtils;
import androidx.exifinterface.media.ExifInterface;

/**
 * File picker handles file picking from camera or gallery.
 */
public final class FilePicker implements LifecycleObserver {

    public static final Companion Companion = new Companion();

    public final ActivityResultRegistry registry;
    public final Context context;
    public final ContentResolver contentResolver;
    public final BitmapCompressor fileNamer;
    public final FileStore fileFactory;
    /**
     * Null until register assigns it, so a launch before init throws NullPointerException.
     */
    public ActivityResultLauncher cameraPhotoLauncher;
    public ActivityResultLauncher filePickerLauncher;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher photoOrVideoLauncher;
    /**
     * The camera's target file, shared by launchCamera, launchGallery, onPicked and the camera
     * callback.
     */
    public File photoFile;
    /**
     * Starts as a callback that drops every result, so nothing reaches the caller until this is
     * replaced.
     */
    public Function1<? super Result, Unit> resultCallback;

    public FilePicker(
            ActivityResultRegistry registry,
            Context context,
            ContentResolver contentResolver,
            BitmapCompressor fileNamer,
            FileStore fileFactory
    ) {
        this.registry = registry;
        this.context = context;
        this.contentResolver = contentResolver;
        this.fileNamer = fileNamer;
        this.fileFactory = fileFactory;
        resultCallback = FilePickerIgnoreCallback.INSTANCE;
    }

    /**
     * Gets the new photoFile to load the camera image and launches camera activity
     */
    public final void launchCamera() {
        // Deletes the previous camera file so that each launch writes into a fresh file.
        if (photoFile != null) {
            photoFile.delete();
        }
        // Kept in photoFile because the camera callback only gets a Boolean and rebuilds the uri
        // from this field.
        File file = photoFile = newImageFile(fileFactory);
        // The authority must match a FileProvider configured for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(
                context,
                "o.chappme.chapp.android.fileprovider",
                file
        );
        if (photoURI != null) {
            cameraPhotoLauncher.launch(photoURI, null);
        }
    }

    // The image file for the camera; an IOException reaches the caller unchanged, unchecked as
    // in the code this was compiled from.
    private static File newImageFile(FileStore store) {
        // createImageFile throws a checked IOException; sneakyThrow rethrows it as it is, with no
        // wrapper, so launchCamera needs no throws clause.
        try {
            return store.createImageFile();
        } catch (IOException e) {
            throw FilePicker.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown and the method never
        // returns; the throw at the call site only satisfies the compiler.
        throw (T) thrown;
    }

    /**
     * The camera, as the group screen calls it once the camera permissions are granted.
     */
    public final void open() {
        launchCamera();
    }

    /**
     * Launches gallery application
     */
    public final void launchGallery() {
        if (this.photoFile != null) {
            this.photoFile.delete();
        }
        galleryLauncher.launch("*/*", null);
    }

    public final void copyImageToCache(Uri uri) throws IOException {
        File imageFile = fileFactory.createImageFile();

        // The first stream is used up by the copy, so reading EXIF needs a second stream opened
        // from the same uri.
        try (InputStream stream = contentResolver.openInputStream(uri)) {
            // With no stream nothing is copied, yet the method goes on and still reports Success.
            if (stream != null) {
                MediaUtils.copyStreamToFile(imageFile, stream);
            }
        }

        int orientation;
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            // Orientation is 0 when there is no stream or the tag is missing, because 0 is the
            // default passed to getAttributeInt.
            orientation = inputStream != null
                    ? new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                    : 0;
        }
        int rotationInDegrees = ExifOrientation.orientationToDegrees(orientation);

        String path = imageFile.getAbsolutePath();
        // The rotation is applied to the copy at path; the source behind uri is left as it is.
        BitmapCompressor.applyOrientation(
                rotationInDegrees,
                path
        );

        // Images are always reported with file type 1, whatever the fileType onPicked computed.
        resultCallback.invoke(new FilePicker.Result.Success(
                1,
                path
        ));
    }

    public final void copyFileToCache(Uri uri, int fileType) throws IOException {
        // fileFactory picks the target file from the uri; the copy goes there and its absolute
        // path is reported with the caller's fileType.
        File file = fileFactory.buildFileForUri(uri);
        try (InputStream stream = contentResolver.openInputStream(uri)) {
            if (stream != null) {
                MediaUtils.copyStreamToFile(file, stream);
            }
        }
        resultCallback.invoke(new FilePicker.Result.Success(
                fileType,
                file.getAbsolutePath()
        ));
    }

    /** The same as onPicked, under the name the result handler calls. */
    public static void handlePickedUri(FilePicker picker, Uri uri) {
        onPicked(picker, uri);
    }

    /**
     * Copies the picked content into the photoFile, if there is one, and then copies it to the
     * local cache according to its file type
     */
    public static void onPicked(FilePicker picker, Uri uri) {
        // Every exception thrown inside, including IOException from the copy methods, is turned
        // into a Result.Error.
        try {
            ContentResolver contentResolver = picker.context.getContentResolver();
            // A null uri, as GetContent returns when the user cancels, ends the call without any
            // callback.
            if (uri != null) {
                try (InputStream stream = contentResolver.openInputStream(uri)) {
                    // If photoFile is set, the raw bytes of whatever uri arrived are written into
                    // it, for gallery and picker results too.
                    if (stream != null && picker.photoFile != null) {
                        FilesKt.writeBytes(
                                picker.photoFile,
                                ByteStreamsKt.readBytes(stream)
                        );
                    }
                }

                String mimeType = MediaUtils.getMimeType(picker.contentResolver, uri);
                int fileType = AttachmentHelper.getFileType(mimeType);
                // the first file type is the image type
                switch (ActionType.ordinal(fileType)) {
                    case 0:
                        picker.copyImageToCache(uri);
                        break;
                    // Every other ordinal, including any that is unknown, takes the generic file
                    // copy.
                    default:
                        picker.copyFileToCache(uri, fileType);
                        break;
                }
            }
        } catch (Exception exception) {
            String msg = exception.getMessage();
            // A fallback message, so Error never carries a null message from this path.
            if (msg == null) {
                msg = "Error while picking photo";
            }
            picker.resultCallback.invoke(new Result.Error(
                    msg
            ));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void register() {
        cameraPhotoLauncher = registry.register(
                "LAUNCH_CAMERA_PHOTO_KEY",
                new e.g_2(0),
                selected -> {
                    // The result is cast to Boolean, and onPicked runs only when it is true, with
                    // a file uri built from photoFile.
                    if ((Boolean) selected) {
                        onPicked(this, Uri.fromFile(photoFile));
                    }
                }
        );
        galleryLauncher = registry.register(
                "LAUNCH_GALLERY_KEY",
                new ActivityResultContracts.GetContent(),
                uri -> onPicked(this, uri)
        );
        photoOrVideoLauncher = registry.register(
                "LAUNCH_PHOTO_OR_VIDEO",
                new e.g_2(1),
                uri -> onPicked(this, (Uri) uri)
        );
        filePickerLauncher = registry.register(
                "LAUNCH_FILE_PICKER_KEY",
                new e.b_2(0),
                uri -> onPicked(this, (Uri) uri)
        );
    }

    public final void init() {
        // Must run before any launch, because it is what assigns the four launcher fields.
        register();
    }

    public static final class Companion {
    }

    @SuppressWarnings("WeakerAccess")
    public abstract static class Result {

        public static final class Success extends Result {
            public final int fileType;
            public final String path;

            public Success(int fileType, String path) {
                this.fileType = fileType;
                this.path = path;
            }

            @Override
            public final String toString() {
                // The type is shown through AttachmentUtils.typeName instead of as the raw int.
                return "Success(fileType=" + AttachmentUtils.typeName(fileType) + ", path=" + path + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Success)) return false;
                Success other = (Success) o;

                if (fileType != other.fileType) return false;
                return Objects.equals(path, other.path);
            }

            @Override
            public final int hashCode() {
                // Hashes the ActionType ordinal of fileType and folds in path with the usual
                // multiplier of 31.
                int result = ActionType.ordinal(fileType);
                result = 31 * result + path.hashCode();
                return result;
            }
        }

        public static final class Error extends Result {
            public final String error;

            public Error(String error) {
                this.error = error;
            }

            @Override
            public final String toString() {
                return "Error(error=" + error + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Error)) return false;
                Error other = (Error) o;
                return Objects.equals(this.error, other.error);
            }

            @Override
            public final int hashCode() {
                // Messages built in onPicked are never null because of the fallback, so this call
                // does not throw for those.
                return error.hashCode();
            }
        }
    }
}
