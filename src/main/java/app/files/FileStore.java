package app.files;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import text.FileNames;

import text.StringUtils;

public final class FileStore {
    public final Context context;

    public FileStore(Context context) {
        this.context = context;
    }

    /** Creates a file for the content at the given uri, named by a timestamp and its display name */
    @SuppressLint("SimpleDateFormat")
    public final File buildFileForUri(Uri uri) {
        // Create a file name
        String timeStamp =
            new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

        // getExternalFilesDir returns null when shared storage is unavailable, so this method
        // throws rather than build a path with no storage directory.
        File storageDir = context.getExternalFilesDir("chap_files");
        if (storageDir == null) {
            throw new RuntimeException();
        }

        // The name stays empty when the provider returns no cursor or no rows.
        String displayName = "";

        // Extract original name from Uri
        String[] projection = new String[] { OpenableColumns.DISPLAY_NAME };
        try (Cursor cursor =
                context.getContentResolver().query(uri, projection,
                                                   null, null, null)
        ) {
            if (cursor != null) {
                // This throws IllegalArgumentException if the provider's result lacks
                // DISPLAY_NAME, and that exception reaches the caller.
                int displayNameIndex =
                    cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(displayNameIndex);
                }
            }
        }

        // Keep only the last path segment of the reported name
        if (displayName != null) {
            // getName drops any directory part of the reported name, e.g. "a/b/c.pdf" becomes
            // "c.pdf", so the file is created directly in storageDir.
            displayName = new File(displayName).getName();
        }

        // The timestamp has seconds precision, so two calls in the same second for the same
        // display name give the same File.
        String fileName = StringUtils.concat(timeStamp, "_", displayName);
        return new File(storageDir, fileName);
    }


    // Audio files

    public final File getAudioFile(String key) {
        File path = context.getExternalFilesDir("chap_files/audio");
        // If the storage directory is null, the empty parent makes new File resolve the name
        // against the system default directory, not app storage.
        String pathString = path != null ? path.getPath() : "";
        String newFileName = FileNames.withExtension(key, ".mp4");

        return new File(pathString, newFileName);
    }

    public final void deleteAudioFile(String key) {
        File path = context.getExternalFilesDir("chap_files/audio");
        String pathString = path != null ? path.getPath() : "";
        // This must build the same path as getAudioFile, or deletes miss the file that was
        // written.
        String newFileName = FileNames.withExtension(key, ".mp4");

        File file = new File(pathString, newFileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Told when a recording is stopped without being sent (RecordAudioUseCase command 3, the
     * cancel of both conversations): its file is dropped. A sent recording is only released.
     */
    public final void onRecordingFinished(String key) {
        deleteAudioFile(key);
    }


    // Folders

    public final File getFileInSubdirectory(String subDir, String fileName) {
        File file = context.getExternalFilesDir("chap_files");
        String path = file != null ? file.getPath() : "";

        File dir = new File(path, subDir);
        String dirPath;

        if (dir.exists()) {
            dirPath = dir.getAbsolutePath();
        } else {
            // Create the storage directory if it does not exist
            // If directory can not be created, dirPath is set to path
            dirPath = dir.mkdir() ? dir.getAbsolutePath() : path;
        }

        return new File(dirPath, fileName);
    }


    /** Creates a temporal file where photo should go. */
    @SuppressLint("SimpleDateFormat")
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp =
            new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        File storageDir =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            throw new RuntimeException();
        }
        // createTempFile puts generated characters between prefix and suffix and creates the empty
        // file, so two photos taken in the same second still get distinct files.
        return File.createTempFile("JPEG_" + timeStamp + "_", /* prefix */
                                   ".jpg",                    /* suffix */
                                   storageDir         /* directory */
        );
    }
}
