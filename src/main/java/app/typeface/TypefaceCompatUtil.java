/*
 * Prepares font data for loading in two ways: it reserves a uniquely named empty file in the app
 * cache and fills it from a raw resource or any stream, or it maps the file behind a content URI
 * read-only into memory. copyRawResource needs a file that already exists, such as one from
 * getTempFontFile. Failures come back as false or null rather than as exceptions. Streams are
 * closed through closeQuietly, so errors raised while closing are dropped.
 */
package app.typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Provides helper methods for temporary font files and in-memory font buffers. */
public final class TypefaceCompatUtil {
    private static final String TAG = "TypefaceCompatUtil";
    /**
     * Returns null when there is no cache directory or when none of the 100 candidate names can be
     * created; nothing here deletes the returned file.
     */
    public static File getTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // A process id of 1234 and a thread id of 5678 give names from .font1234-5678-0 up to
        // .font1234-5678-99.
        final String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name already exists, so two callers never
                // receive the same file.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // ignore
            }
        }
        return null;
    }
    public static void closeQuietly(Closeable stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // ignore exception
        }
    }
    /**
     * Copies the content of a {@link Resources} raw resource to a file returned by {@link
     * #getTempFontFile(Context)}.
     */
    public static boolean copyRawResource(File tempFile, Resources resources, int rawResId) {
        InputStream is = null;
        try {
            is = resources.openRawResource(rawResId);
            // The stream is closed whether or not the write succeeds, but a missing resource
            // raises Resources.NotFoundException, which is unchecked and passes through to the
            // caller.
            return writeStreamToFile(tempFile, is);
        } finally {
            closeQuietly(is);
        }
    }
    public static boolean writeStreamToFile(File file, InputStream is) {
        // Disk writes are allowed for this thread only during the copy, and the finally block
        // restores the previous policy even when the copy fails.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            // The false flag truncates the file, so any earlier contents are overwritten.
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte stream is written as
            // 1024, 1024 and 452 bytes.
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            // The input stream stays open, so the caller must close it.
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(old);
        }
    }
    /** Maps a font to an in-memory buffer. */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        // Try-with-resources closes the descriptor on every exit path, including the early null
        // return.
        try (ParcelFileDescriptor parcelFileDescriptor =
                     ContentDescriptorOpener.openFileDescriptor(context.getContentResolver(), uri, "r", null)) {
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileStream =
                         new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                FileChannel fileChannel = fileStream.getChannel();
                long size = fileChannel.size();
                // Maps the whole file from offset 0; the mapping stays valid after the stream and
                // descriptor are closed.
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            // A FileNotFoundException from opening the URI also lands here, so both a missing file
            // and a read error return null.
            return null;
        }
    }
    /** Opens file descriptors through a {@link ContentResolver}. */
    public static final class ContentDescriptorOpener {
        /**
         * Passes the signal straight to the resolver, and a null signal means the open cannot be
         * cancelled.
         */
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri, String mode,
                CancellationSignal signal) throws FileNotFoundException {
            return resolver.openFileDescriptor(uri, mode, signal);
        }
    }
}
