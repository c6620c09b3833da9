package video.compression;

/**
 * Stand-in for the video compressor library's CompressionListener as the app implements it
 * (app/videocompress/CompressCallbacks): d() started, c(percent) progress, a() succeeded,
 * b() failed, e() cancelled. The compressor reports through CompressionListener's names.
 */
public interface a_2 extends CompressionListener {
    /** onSuccess() */
    void a();

    /** onFailure() */
    void b();

    /** onProgress(float) */
    void c(float percent);

    /** onStart() */
    void d();

    /** onCancelled() */
    void e();

    @Override
    default void onStart() {
        d();
    }

    @Override
    default void onSuccess() {
        a();
    }

    @Override
    default void onFailure() {
        b();
    }

    @Override
    default void onProgress(float percent) {
        c(percent);
    }
}
