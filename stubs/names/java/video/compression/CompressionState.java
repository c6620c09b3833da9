package video.compression;

/**
 * Stand-in for the video compressor library's running flag: set when a compression starts,
 * cleared when it ends; clearing it earlier stops the compression.
 */
public final class CompressionState {
    public static volatile boolean running;

    private CompressionState() {
    }
}
