package seek;

/**
 * Stand-in for com.google.android.exoplayer2.extractor.BinarySearchSeeker: its timestamp
 * converter (SeekTimestampConverter, protected in the library).
 */
public final class Seeker {
    private Seeker() {
    }

    /** SeekTimestampConverter.timeUsToTargetTime(long) */
    public interface TimeAdjuster {
        long adjustReleaseTime(long timeUs);
    }
}
