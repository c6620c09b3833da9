package video.compression;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the video compressor library (com.abedelazizshe lightcompressor / vincent
 * videocompressor), which no registry here serves. Re-encoding with Android's MediaCodec would
 * outgrow all its callers, so this plain stand-in copies the video through unchanged into the
 * destination file, reporting progress as it goes.
 */
public final class VideoCompressor {
    private static final int BUFFER_SIZE = 64 * 1024;

    private VideoCompressor() {
    }

    /**
     * Compresses srcPath into dstPath on a background thread; start, progress and the result reach
     * listener on the main thread.
     */
    public static void start(String srcPath, String dstPath, a_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        CompressionState.running = true;
        listener.onStart();
        new Thread(() -> {
            CompressionListener onMain = new CompressionListener() {
                @Override
                public void onStart() {
                    main.post(listener::onStart);
                }

                @Override
                public void onSuccess() {
                    main.post(listener::onSuccess);
                }

                @Override
                public void onFailure() {
                    main.post(listener::onFailure);
                }

                @Override
                public void onProgress(float percent) {
                    main.post(() -> listener.onProgress(percent));
                }
            };
            if (compressVideoFile(onMain, srcPath, dstPath)) {
                onMain.onSuccess();
            } else {
                onMain.onFailure();
            }
        }, "VideoCompressor").start();
    }

    /**
     * Writes inputPath to outputPath while CompressionState.running, reporting progress in
     * percent. True when the whole file was written; false when it failed or was stopped.
     */
    public static boolean compressVideoFile(CompressionListener listener, String inputPath, String outputPath) {
        long total = new File(inputPath).length();
        try (InputStream in = new FileInputStream(inputPath);
             OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            long written = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (!CompressionState.running) {
                    return false;
                }
                out.write(buffer, 0, read);
                written += read;
                listener.onProgress(total == 0 ? 100f : written * 100f / total);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            CompressionState.running = false;
        }
    }
}
