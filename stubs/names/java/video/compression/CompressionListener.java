package video.compression;

/**
 * Stand-in for the video compressor library's CompressionListener, as its compression job
 * (CompressVideoCoroutine) and VideoCompressor call it.
 */
public interface CompressionListener {
    void onStart();

    void onSuccess();

    void onFailure();

    void onProgress(float percent);
}
